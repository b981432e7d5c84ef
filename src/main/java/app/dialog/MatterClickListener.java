/*
 * Handles a tap on one row of the business scope list. It is fixed to one adapter position and
 * reports the label at that position and the dialog's key at the same index. It does nothing when
 * the adapter holds no listener.
 */
package app.dialog;

import android.view.View;

public class MatterClickListener implements View.OnClickListener {
    public final BusinessScopeDialog.MatterAdapter adapter;
    public final int position;

    public MatterClickListener(BusinessScopeDialog.MatterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (BusinessScopeDialog.MatterAdapter.getListener(adapter) != null) {
            BusinessScopeDialog.MatterAdapter.getListener(adapter)
                    .onConfirm(BusinessScopeDialog.MatterAdapter.getMatters(adapter)[position], adapter.outer.matterKeys[position]);
        }
    }
}
