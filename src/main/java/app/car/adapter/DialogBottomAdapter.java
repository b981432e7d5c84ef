/*
 * Shows a list of named options in a bottom dialog and marks the selected one with a highlight
 * color and a visible check icon. The host fills the list with updateItems, which also sets the
 * selection, and registers an OnItemSelectedListener. Each bound row gets a
 * DialogBottomItemClickListener. That listener reaches back into this adapter through the static
 * accessors to notify the listener, move the selection and redraw every row.
 */
package app.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.DialogBottomRvItemData;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomAdapter extends RecyclerView.Adapter<DialogBottomAdapter.DialogBottomViewHolder> {
    /**
     * Rows are drawn from this list in order; it starts empty and updateItems appends to it.
     */
    public List<DialogBottomRvItemData> items = new ArrayList<>();
    /**
     * Rows are matched against this by name, not by identity, so it must be set before the first
     * bind.
     */
    public DialogBottomRvItemData selectedItem;

    public Context context;

    public OnItemSelectedListener listener;

    public DialogBottomAdapter(Context context) {
        this.context = context;
    }

    // static accessors used by DialogBottomItemClickListener
    public static DialogBottomRvItemData setSelectedItem(DialogBottomAdapter adapter, DialogBottomRvItemData selectedItem) {
        adapter.selectedItem = selectedItem;
        return selectedItem;
    }

    public static List getItems(DialogBottomAdapter adapter) {
        return adapter.items;
    }

    public static OnItemSelectedListener getListener(DialogBottomAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Appends rather than replaces, so two calls with two items each leave four rows. The
     * selection is overwritten and all rows are redrawn.
     */
    public void updateItems(DialogBottomRvItemData selectedItem, List<DialogBottomRvItemData> items) {
        this.selectedItem = selectedItem;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public DialogBottomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_dialog_bottom,parent,false);
        return new DialogBottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DialogBottomViewHolder holder, int position) {
        DialogBottomRvItemData item=items.get(position);
        // A row is highlighted when the selection has a non-empty name equal to the row's name, so
        // every row sharing that name is marked. An empty selected name highlights none.
        if(!TextUtils.isEmpty(selectedItem.getItemName())&&items.get(position).getItemName().equals(selectedItem.getItemName())){
           holder.nameText.setText(item.getItemName());
            holder.nameText.setTextColor(context.getResources().getColor(R.color.primary_blue));
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }else {
            holder.nameText.setText(item.getItemName());
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black_text_two));
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout on unselected rows.
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }



        // The position is captured at bind time, and the click later reads the item at that index.
        holder.itemView.setOnClickListener(new DialogBottomItemClickListener(this, position));

    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(DialogBottomRvItemData item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class DialogBottomViewHolder extends RecyclerView.ViewHolder {
       public TextView nameText;
         public ImageView selectedIcon;

        public DialogBottomViewHolder(View itemView) {
            super(itemView);
             nameText=itemView.findViewById(R.id.tv_item_value);
             selectedIcon=itemView.findViewById(R.id.iv_item_select);
        }
    }
}
