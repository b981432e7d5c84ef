/*
 * Handles a tap on one row of a DialogBottomAdapter. It first hands the tapped item to the
 * adapter's listener, then records the item as the selection and redraws all rows so the highlight
 * moves to it.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.model.government.DialogBottomRvItemData;

public class DialogBottomItemClickListener implements View.OnClickListener {
    public final DialogBottomAdapter adapter;
    public final int position;

    public DialogBottomItemClickListener(DialogBottomAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up by the stored index in the adapter's current list.
        DialogBottomAdapter.getListener(adapter).onItemSelected((DialogBottomRvItemData) DialogBottomAdapter.getItems(adapter).get(position));
        DialogBottomAdapter.setSelectedItem(adapter, (DialogBottomRvItemData) DialogBottomAdapter.getItems(adapter).get(position));
        adapter.notifyDataSetChanged();
    }
}
