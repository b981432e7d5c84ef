/*
 * Forwards a row tap to the adapter's LicenseSelectListener, passing the item at the position
 * captured when the row was bound.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;

public class LicenseItemClickListener implements View.OnClickListener {
    private final LicenseListAdapter adapter;
    private final int position;

    public LicenseItemClickListener(LicenseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // setListener must have been called before any tap. The item is looked up at tap time.
        adapter.listener.onSelect(adapter.items.get(position));
    }
}
