/*
 * Shows AMapAssociateResponse suggestions in a RecyclerView, one item_amap_associate row each.
 * Callers replace the whole list through setItems and may register an ItemClickListener. Binding
 * picks one of two row looks, depending on whether the item carries a LatLonPoint. When a listener
 * is set, each row's click goes to an AssociateClickListener built from this adapter and the row's
 * position.
 */
package app.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AMapAssociateAdapter extends RecyclerView.Adapter<AMapAssociateAdapter.AssociateViewHolder> {
    /**
     * Used both to inflate rows and as the Glide context for the row icon.
     */
    public Context context;
    /**
     * Owned by the adapter: setItems copies elements into it and does not keep the caller's list.
     */
    public List<AMapAssociateResponse> items = new ArrayList<>();
    /**
     * May be null; onBindViewHolder then attaches no click handler to the row.
     */
    public ItemClickListener itemClickListener;

    class AssociateViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView addressText;
        public ImageView iconImage;
        public TextView roadText;
        public AssociateViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_associate_name);
            addressText = itemView.findViewById(R.id.item_associate_address);
            iconImage = itemView.findViewById(R.id.iv_loc_pot);
            roadText = itemView.findViewById(R.id.tv_Img_road);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public AMapAssociateAdapter(Context ctx) {
        context = ctx;
    }

    // Accessor for the item click listener of this package
    public static ItemClickListener getItemClickListener(AMapAssociateAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Clears, then copies newItems and redraws every row. A null argument throws from addAll after
     * the old items are already cleared.
     */
    public void setItems(List<AMapAssociateResponse> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AssociateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_amap_associate, parent, false);
        return new AssociateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AssociateViewHolder holder, final int position) {
        // Both branches set the visibility of the address and road views, so a recycled holder
        // never keeps the previous row's look.
        if (items.get(position).getLatLonPoint() != null) {
            holder.nameText.setText(items.get(position).getName());
            holder.addressText.setText(items.get(position).getAddress());
            holder.addressText.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.icon_loc_pot).dontAnimate().into(holder.iconImage);
            holder.roadText.setVisibility(View.VISIBLE);
        } else {
            // Rows without a point show only the name, with the search icon in place of the
            // location pin.
            holder.nameText.setText(items.get(position).getName());
            holder.addressText.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.icon_loc_search).dontAnimate().into(holder.iconImage);
            holder.roadText.setVisibility(View.GONE);
        }

        if (itemClickListener != null) {
            // The handler keeps the position this row was bound with and passes it on when
            // clicked.
            holder.itemView.setOnClickListener(new AssociateClickListener(this, position));
        }
    }
}
