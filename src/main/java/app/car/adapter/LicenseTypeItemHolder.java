package app.car.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

/**
 * One licence type cell of the show-manage grids. A tap goes to the adapter's listener with the
 * cell's current position, so it stays right after the cells are dragged.
 */
public class LicenseTypeItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView title;
    public ImageView icon;
    public ImageView selectIcon;
    public LicenseTypeItemListener listener;

    public LicenseTypeItemHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_item);
        icon = itemView.findViewById(R.id.iv_icon);
        selectIcon = itemView.findViewById(R.id.iv_select);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(getAdapterPosition());
        }
    }
}
