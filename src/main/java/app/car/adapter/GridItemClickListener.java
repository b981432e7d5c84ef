/*
 * Handles a tap on one DialogGridAdapter cell by reporting the item, then marking it selected and
 * rebinding every cell.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.model.government.DialogBottomGridItemData;

public class GridItemClickListener implements View.OnClickListener {
    public final DialogGridAdapter adapter;
    public final int position;

    public GridItemClickListener(DialogGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener sees the item before the selection changes; notifyDataSetChanged then moves
        // the highlight to this cell.
        DialogGridAdapter.getListener(adapter).onItemSelected((DialogBottomGridItemData) DialogGridAdapter.getItems(adapter).get(position));
        DialogGridAdapter.setSelectedItem(adapter, (DialogBottomGridItemData) DialogGridAdapter.getItems(adapter).get(position));
        adapter.notifyDataSetChanged();
    }
}
