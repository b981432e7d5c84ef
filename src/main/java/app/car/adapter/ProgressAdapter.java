/*
 * Shows certificate application progress items in a RecyclerView with three row layouts.
 * getItemViewType sorts each NewProgressItem into a group by comparing its certificate type code
 * with fixed code lists. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it according to which holder class it received. Status text, progress image and the
 * visibility of the opinion and check areas come from ProgressUtils, keyed on the item's accept
 * progress, as does the hint area except on business rows. Each row's check text gets a per-group
 * click listener built from this adapter and the row position.
 */
package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.NewProgressItem;

import app.certificate.ProgressUtils;

import java.util.ArrayList;
import java.util.List;

public class ProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only used to build the inflater in the constructor.
     */
    public androidx.appcompat.app.AppCompatActivity context;
    /**
     * Created once in the constructor and reused for every onCreateViewHolder call.
     */
    public LayoutInflater inflater;
    /**
     * Never null; setItems treats a null argument as an empty list.
     */
    public List<NewProgressItem> items = new ArrayList<>();
    /**
     * Only stored here and returned by getItemClickListener. onBindViewHolder never reads it, and
     * check listeners are attached whether it is set or not.
     */
    public ItemClickListener itemClickListener;
    /**
     * Default notice shown in the hint area of job and road rows until setNotice replaces it.
     * Business rows also receive it, but their hint area stays hidden.
     */
    public String receiptNotice = "若您已提交照片，需要到证照核发机关窗口进行照片审核，审核完成后进行证照审批。";

    public ProgressAdapter(androidx.appcompat.app.AppCompatActivity context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    // Accessors for the click listeners of this package
    public static List getItems(ProgressAdapter adapter) {
        // Returns the live list, not a copy, with a raw List type, so callers must cast elements
        // to NewProgressItem. Changes made through it do not call notifyDataSetChanged.
        return adapter.items;
    }

    public static ItemClickListener getItemClickListener(ProgressAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Every row is redrawn because the same notice text is bound into each of them.
     */
    public void setNotice(String text){
        receiptNotice = text;
        notifyDataSetChanged();
    }

    /**
     * Unlike the other adapters' setItems, a null list here clears the rows instead of throwing.
     */
    public void setItems(List<NewProgressItem> newItems) {
        items.clear();
        if (newItems != null){
            items.addAll(newItems);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 1: job layout, 2: road layout, 3: business layout, 0: none
    @Override
    public int getItemViewType(int position) {
        // getCertTypeCode must return non-null, since equals is called on it. A code in none of
        // the lists returns 0. For example, a code ending D073 returns 2 and one ending D079
        // returns 3.
        if (items.get(position).getCertTypeCode().equals("11100000000019713D071")
                || items.get(position).getCertTypeCode().equals("11100000000019713D072")
                || items.get(position).getCertTypeCode().equals("11100000000019713D075")){
            return 1;
        }else if (items.get(position).getCertTypeCode().equals("11100000000019713D013")
                || items.get(position).getCertTypeCode().equals("11100000000019713D073")){
            return 2;
        }else if (items.get(position).getCertTypeCode().equals("11100000000019713D008")
                || items.get(position).getCertTypeCode().equals("11100000000019713D016")
                || items.get(position).getCertTypeCode().equals("11100000000019713D074")
                || items.get(position).getCertTypeCode().equals("11100000000019713D079")){
            return 3;
        } else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to one layout and holder; any other type gets the business layout,
        // as onBindViewHolder expects. Keep this in step with getItemViewType.
        if ( viewType == 1) {
            return new JobViewHolder(inflater.inflate(R.layout.item_progress_job_new, parent, false));
        } else if ( viewType == 2 ){
            return new RoadViewHolder(inflater.inflate(R.layout.item_progress_road_new, parent, false));
        }else if ( viewType == 3 ){
            return new BusinessViewHolder(inflater.inflate(R.layout.item_progress_business_new, parent, false));
        }
        return new BusinessViewHolder(inflater.inflate(R.layout.item_progress_business_new, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class, not the item's view type, picks the branch. The final else casts
        // without a check, which holds because onCreateViewHolder only returns the three holder
        // classes.
        if (holder instanceof JobViewHolder) {
            JobViewHolder jobHolder = (JobViewHolder)holder;
            jobHolder.nameText.setText(items.get(position).getCertTypeName());//证照名称
            jobHolder.statusText.setText(ProgressUtils.getStatusText(items.get(position).getAcceptProgress()));//状态
            jobHolder.serialText.setText(items.get(position).getBusinessSn());//受理号
            jobHolder.dateText.setText(items.get(position).getApplyDate());//日期
            // One accept progress value drives the status text, the image and all three area
            // visibilities, so they stay consistent for an item.
            jobHolder.progressImage.setImageResource(ProgressUtils.getProgressImage(items.get(position).getAcceptProgress()));//状态图

            //意见
            jobHolder.adviseLayout.setVisibility(ProgressUtils.isAdviseVisible(items.get(position).getAcceptProgress()) ? View.VISIBLE : View.GONE);
            // The opinion text is set even when its layout is hidden, so a recycled row never
            // shows a stale opinion once the layout becomes visible.
            jobHolder.adviseText.setText(items.get(position).getReviewOpinion());//意见

            jobHolder.hintLayout.setVisibility(ProgressUtils.isHintVisible(items.get(position).getAcceptProgress()) ? View.VISIBLE : View.GONE);
            // Reads the current receiptNotice, which is why setNotice must redraw every row.
            jobHolder.hintText.setText(receiptNotice);//通知

            jobHolder.checkLayout.setVisibility(ProgressUtils.isCheckVisible(items.get(position).getAcceptProgress()) ? View.VISIBLE : View.GONE);
            // A new listener is made on each bind, holding this adapter and the bound position. It
            // is attached whether or not the check area is visible.
            jobHolder.checkText.setOnClickListener(new JobCheckClickListener(this, position));
        } else if (holder instanceof RoadViewHolder) {
            RoadViewHolder roadHolder = (RoadViewHolder)holder;
            roadHolder.nameText.setText(items.get(position).getCertTypeName());//证照名称
            roadHolder.statusText.setText(ProgressUtils.getStatusText(items.get(position).getAcceptProgress()));//状态
            roadHolder.serialText.setText(items.get(position).getBusinessSn());//受理号
            roadHolder.dateText.setText(items.get(position).getApplyDate());//日期
            // Only road rows show the vehicle plate number.
            roadHolder.vehicleText.setText(items.get(position).getVehiclePlateNumber());//号牌
            roadHolder.progressImage.setImageResource(ProgressUtils.getProgressImage(items.get(position).getAcceptProgress()));//状态图

            //意见
            roadHolder.adviseLayout.setVisibility(ProgressUtils.isAdviseVisible(items.get(position).getAcceptProgress()) ? View.VISIBLE : View.GONE);
            roadHolder.adviseText.setText(items.get(position).getReviewOpinion());//意见

            roadHolder.hintLayout.setVisibility(ProgressUtils.isHintVisible(items.get(position).getAcceptProgress()) ? View.VISIBLE : View.GONE);
            roadHolder.hintText.setText(receiptNotice);//通知

            roadHolder.checkLayout.setVisibility(ProgressUtils.isCheckVisible(items.get(position).getAcceptProgress()) ? View.VISIBLE : View.GONE);
            // Road rows use their own listener class, also given the bound position.
            roadHolder.checkText.setOnClickListener(new RoadCheckClickListener(this, position));
        } else{
            // Reached for BusinessViewHolder, which covers view types 3 and 0.
            BusinessViewHolder busHolder = (BusinessViewHolder)holder;
            busHolder.nameText.setText(items.get(position).getCertTypeName());//证照名称
            busHolder.statusText.setText(ProgressUtils.getStatusText(items.get(position).getAcceptProgress()));//状态
            busHolder.serialText.setText(items.get(position).getBusinessSn());//受理号
            busHolder.dateText.setText(items.get(position).getApplyDate());//日期
            // Only business rows show the owner name.
            busHolder.ownerText.setText(items.get(position).getOwnerName());//车主

            busHolder.progressImage.setImageResource(ProgressUtils.getProgressImage(items.get(position).getAcceptProgress()));//状态图

            busHolder.adviseLayout.setVisibility(ProgressUtils.isAdviseVisible(items.get(position).getAcceptProgress()) ? View.VISIBLE : View.GONE);
            busHolder.adviseText.setText(items.get(position).getReviewOpinion());//意见

            // The hint area is hidden on every business row regardless of progress, though its
            // text is still filled in.
            busHolder.hintLayout.setVisibility(View.GONE);
            busHolder.hintText.setText(receiptNotice);//通知

            busHolder.checkLayout.setVisibility(ProgressUtils.isCheckVisible(items.get(position).getAcceptProgress()) ? View.VISIBLE : View.GONE);
            // Business rows use BusinessCheckClickListener, also given the bound position.
            busHolder.checkText.setOnClickListener(new BusinessCheckClickListener(this, position));
        }
    }

    /**
     * Receives the whole NewProgressItem, not a position.
     */
    public interface ItemClickListener {
        void onItemClick(NewProgressItem item);
    }

    /**
     * Holder for view type 1, inflated from item_progress_job_new.
     */
    class JobViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView statusText;
        public TextView serialText;
        public TextView dateText;
        public ImageView progressImage;
        public LinearLayout adviseLayout;
        public TextView adviseText;
        public LinearLayout hintLayout;
        public TextView hintText;
        public LinearLayout checkLayout;
        public TextView checkText;

        public JobViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.id_item_progress_job_new_tv_name);
            statusText = itemView.findViewById(R.id.id_item_progress_job_new_tv_status);
            serialText = itemView.findViewById(R.id.id_item_progress_job_new_tv_liushui);
            dateText = itemView.findViewById(R.id.id_item_progress_job_new_tv_date);
            progressImage = itemView.findViewById(R.id.id_item_progress_job_new_tv_progress);
            adviseLayout = itemView.findViewById(R.id.id_item_progress_job_new_lay_advise);
            adviseText = itemView.findViewById(R.id.id_item_progress_job_new_tv_advise);
            hintLayout = itemView.findViewById(R.id.id_item_progress_job_new_lay_hint);
            hintText = itemView.findViewById(R.id.id_item_progress_job_new_tv_hint);
            checkLayout = itemView.findViewById(R.id.id_item_progress_job_new_tv_check_lay);
            checkText = itemView.findViewById(R.id.id_item_progress_job_new_tv_check);
        }
    }

    /**
     * Holder for view type 2. Its layout reuses the job layout's id names and adds a vehicle id.
     */
    class RoadViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView statusText;
        public TextView serialText;
        public TextView dateText;
        public TextView vehicleText;

        public ImageView progressImage;
        public LinearLayout adviseLayout;
        public TextView adviseText;
        public LinearLayout hintLayout;
        public TextView hintText;
        public LinearLayout checkLayout;
        public TextView checkText;

        public RoadViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.id_item_progress_job_new_tv_name);
            statusText = itemView.findViewById(R.id.id_item_progress_job_new_tv_status);
            serialText = itemView.findViewById(R.id.id_item_progress_job_new_tv_liushui);
            dateText = itemView.findViewById(R.id.id_item_progress_job_new_tv_date);
            vehicleText = itemView.findViewById(R.id.id_item_progress_job_new_tv_vehicle);

            progressImage = itemView.findViewById(R.id.id_item_progress_job_new_tv_progress);
            adviseLayout = itemView.findViewById(R.id.id_item_progress_job_new_lay_advise);
            adviseText = itemView.findViewById(R.id.id_item_progress_job_new_tv_advise);
            hintLayout = itemView.findViewById(R.id.id_item_progress_job_new_lay_hint);
            hintText = itemView.findViewById(R.id.id_item_progress_job_new_tv_hint);
            checkLayout = itemView.findViewById(R.id.id_item_progress_job_new_tv_check_lay);
            checkText = itemView.findViewById(R.id.id_item_progress_job_new_tv_check);
        }
    }

    /**
     * Holder for view type 3 and for any unmatched code. It adds an owner view to the shared id
     * set.
     */
    class BusinessViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView statusText;
        public TextView serialText;
        public TextView dateText;
        public TextView ownerText;
        public ImageView progressImage;

        public LinearLayout adviseLayout;
        public TextView adviseText;

        public LinearLayout hintLayout;
        public TextView hintText;
        public LinearLayout checkLayout;
        public TextView checkText;

        public BusinessViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.id_item_progress_job_new_tv_name);
            statusText = itemView.findViewById(R.id.id_item_progress_job_new_tv_status);
            serialText = itemView.findViewById(R.id.id_item_progress_job_new_tv_liushui);
            dateText = itemView.findViewById(R.id.id_item_progress_job_new_tv_date);
            ownerText = itemView.findViewById(R.id.id_item_progress_job_new_tv_owner);
            progressImage = itemView.findViewById(R.id.id_item_progress_job_new_tv_progress);
            adviseLayout = itemView.findViewById(R.id.id_item_progress_job_new_lay_advise);
            adviseText = itemView.findViewById(R.id.id_item_progress_job_new_tv_advise);
            hintLayout = itemView.findViewById(R.id.id_item_progress_job_new_lay_hint);
            hintText = itemView.findViewById(R.id.id_item_progress_job_new_tv_hint);
            checkLayout = itemView.findViewById(R.id.id_item_progress_job_new_tv_check_lay);
            checkText = itemView.findViewById(R.id.id_item_progress_job_new_tv_check);
        }
    }
}
