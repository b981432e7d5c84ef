/*
 * Renders a grid of selectable options as text cells, highlighting the one whose item code equals
 * the currently selected item's code. updateItems sets the selection and appends options. Each
 * bound cell gets a GridItemClickListener, which reports the tapped item to the
 * OnItemSelectListener, stores it as the new selection through setSelectedItem and rebinds all
 * cells so the highlight moves.
 */
package app.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.DialogBottomGridItemData;

import java.util.ArrayList;
import java.util.List;

public class DialogGridAdapter extends RecyclerView.Adapter<DialogGridAdapter.GridHolder> {

    public List<DialogBottomGridItemData> items = new ArrayList<>();
    public Context context;
    public OnItemSelectListener listener;
    /**
     * Must be non-null before the first bind, since onBindViewHolder reads its code for every
     * cell.
     */
    public DialogBottomGridItemData selectedItem;

    /**
     * Appends to the existing options rather than replacing them, so calling it twice shows both
     * batches.
     */
    public void updateItems(DialogBottomGridItemData selectedItem, List<DialogBottomGridItemData> items) {
        this.selectedItem = selectedItem;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull GridHolder holder, int position) {

        DialogBottomGridItemData item = items.get(position);
        // A cell is highlighted only when the selected code is non-empty and equal to the cell's
        // code. With selected code B among A, B and C, only B gets white text on the "on"
        // background. An empty selected code highlights no cell.
        if (!TextUtils.isEmpty(selectedItem.getItemCode()) && items.get(position).getItemCode().equals(selectedItem.getItemCode())) {
            holder.nameText.setText(item.getItemName());
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_plate_color_on));
        } else {
            // Both branches set text, colour and background, so a recycled cell drops an earlier
            // highlight.
            holder.nameText.setText(item.getItemName());
            holder.nameText.setTextColor(context.getResources().getColor(R.color.text_main));
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_plate_color_off));
        }
        holder.itemView.setOnClickListener(new GridItemClickListener(this, position));
    }

    public DialogGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before any cell is tapped, because GridItemClickListener calls it without a null
     * check.
     */
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public GridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_grid_bottom, parent, false);
        return new GridHolder(view);
    }

    public interface OnItemSelectListener {
        void onItemSelected(DialogBottomGridItemData dialogBottomGridItemData);
    }

    class GridHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public GridHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_training);
        }
    }

    /**
     * Returns its argument so a caller can chain it; GridItemClickListener uses it to move the
     * selection.
     */
    public static DialogBottomGridItemData setSelectedItem(DialogGridAdapter adapter, DialogBottomGridItemData selectedItem) {
        adapter.selectedItem = selectedItem;
        return selectedItem;
    }

    public static List getItems(DialogGridAdapter adapter) {
        return adapter.items;
    }

    public static OnItemSelectListener getListener(DialogGridAdapter adapter) {
        return adapter.listener;
    }
}
