/*
 * Passes a row selection from DialogBottomAdapter into ListBottomDialog by storing it as
 * selectedItem. Nothing reaches the dialog's listener until confirm is tapped.
 */
package app.dialog;

import com.cyrelio.rtec_standard.model.government.DialogBottomRvItemData;

import app.car.adapter.DialogBottomAdapter;

public class ItemSelectForwarder implements DialogBottomAdapter.OnItemSelectedListener {
    public final ListBottomDialog dialog;

    public ItemSelectForwarder(ListBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(DialogBottomRvItemData itemData) {
        ListBottomDialog.selectItem(dialog, itemData);
    }
}
