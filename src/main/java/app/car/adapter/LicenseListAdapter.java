/*
 * Lists licenses in one of three row layouts fixed at construction: 1 for qualification, 2 for
 * road, 3 for business. getItemViewType returns that same value for every position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the fields that
 * layout has. Each row tap goes through LicenseItemClickListener, which reads items and listener
 * from this adapter and reports the tapped license to the LicenseSelectListener.
 */
package app.car.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;

import java.util.ArrayList;
import java.util.List;

public class LicenseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AppCompatActivity host;
    private LayoutInflater inflater;
    List<LicenseDatasetBean> items = new ArrayList<LicenseDatasetBean>();
    /**
     * Must be 1, 2 or 3. Any other value makes every row type 0, for which onCreateViewHolder
     * returns null.
     */
    private int viewType;
    LicenseSelectListener listener;

    public LicenseListAdapter(AppCompatActivity host, int viewType) {
        this.host = host;
        this.viewType = viewType;
        inflater = LayoutInflater.from(host);
    }

    public void setListener(LicenseSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Copies into the adapter's own list. notifyDataSetChanged rebinds every row, so the positions
     * stored in click listeners match the new contents.
     */
    public void replaceItems(List<LicenseDatasetBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (viewType == 1) {
            return 1;
        } else if (viewType == 2) {
            return 2;
        } else if (viewType == 3) {
            return 3;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // All three strings are built for every row, although each holder type uses only some of
        // them.
        String name = items.get(position).getName();
        // Built from getBusinessId and shown only by road rows.
        String id = "车牌号：" + items.get(position).getBusinessId();
        // Shown only by business rows, in their idView.
        String owner = "业户名称：" + items.get(position).getOwnerName();
        if (holder instanceof QualificationViewHolder) {
            String qualificationCertificateCategory = "从业类别：" + items.get(position).getQualificationCertificateCategory();
            // An empty or null category hides the field with INVISIBLE, which keeps its space in
            // the layout, and clears its text so a recycled row does not show the previous item's
            // category. Otherwise visibility is restored, because a recycled holder may have been
            // hidden.
            if (TextUtils.isEmpty(items.get(position).getQualificationCertificateCategory())) {
                ((QualificationViewHolder) holder).idView.setVisibility(View.INVISIBLE);
                qualificationCertificateCategory = "";
            } else {
                ((QualificationViewHolder) holder).idView.setVisibility(View.VISIBLE);
            }
            ((QualificationViewHolder) holder).nameView.setText(name);
            ((QualificationViewHolder) holder).idView.setText(qualificationCertificateCategory);
            ((QualificationViewHolder) holder).provinceView.setText("签发省份：" + items.get(position).getProvinceName());
        } else if (holder instanceof RoadViewHolder) {
            ((RoadViewHolder) holder).nameView.setText(name);
            ((RoadViewHolder) holder).idView.setText(id);
        } else if (holder instanceof BusinessViewHolder) {
            ((BusinessViewHolder) holder).nameView.setText(name);
            ((BusinessViewHolder) holder).idView.setText(owner);
        }
        // The position is fixed at bind time. It stays correct after replaceItems because that
        // call rebinds all rows.
        holder.itemView.setOnClickListener(new LicenseItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_license_job, parent, false);
            return new QualificationViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_license_road, parent, false);
            return new RoadViewHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_license_business, parent, false);
            return new BusinessViewHolder(view);
        }
        return null;
    }

    class QualificationViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView idView;
        TextView provinceView;

        QualificationViewHolder(View itemView) {
            super(itemView);
            idView = itemView.findViewById(R.id.tv_id);
            nameView = itemView.findViewById(R.id.tv_name);
            provinceView = itemView.findViewById(R.id.tv_province);
        }
    }

    class RoadViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView idView;

        RoadViewHolder(View itemView) {
            super(itemView);
            idView = itemView.findViewById(R.id.tv_id);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    class BusinessViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView idView;

        BusinessViewHolder(View itemView) {
            super(itemView);
            idView = itemView.findViewById(R.id.tv_id);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface LicenseSelectListener {
        void onSelect(LicenseDatasetBean license);
    }
}
