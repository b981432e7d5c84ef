/*
 * Adapts DialogGridAdapter's item-selection callback to a BottomGridDialog. Each selected item is
 * stored as the dialog's selected value, which the dialog's confirm button reports later.
 */
package app.dialog;

import com.cyrelio.rtec_standard.model.government.DialogBottomGridItemData;

import app.car.adapter.DialogGridAdapter;

public class GridSelectForwarder implements DialogGridAdapter.OnItemSelectListener {

    public final BottomGridDialog dialog;

    public GridSelectForwarder(BottomGridDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(DialogBottomGridItemData item) {
        BottomGridDialog.selectItem(dialog, item);
    }
}
