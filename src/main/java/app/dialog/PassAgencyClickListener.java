/*
 * Row click handler that AgencySelectDialog.AgencyAdapter builds with the row's index. On a tap it
 * takes the item at that index from the adapter's list, casts it to PassAgency and hands it to the
 * adapter's listener if one is set; the list must still hold that index.
 */
package app.dialog;

import android.view.View;

import com.cyrelio.rtec_standard.model.epidemic.PassAgency;

public class PassAgencyClickListener implements View.OnClickListener {

    public final AgencySelectDialog.AgencyAdapter listener;
    public final int position;

    public PassAgencyClickListener(AgencySelectDialog.AgencyAdapter listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (AgencySelectDialog.AgencyAdapter.getListener(listener) != null) {
            AgencySelectDialog.AgencyAdapter.getListener(listener).onAgencySelected((PassAgency) AgencySelectDialog.AgencyAdapter.getAgencies(listener).get(position));
        }
    }
}
