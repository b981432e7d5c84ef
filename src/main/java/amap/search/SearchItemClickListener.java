/*
 * Turns a tap on a result row into a selection: it looks up the response at the tapped position in
 * the dialog's list and, when that entry is non-null, hands it to the dialog to post and dismiss.
 */
package amap.search;

import android.view.View;

import app.car.adapter.AMapAssociateAdapter;

import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;

public class SearchItemClickListener implements AMapAssociateAdapter.ItemClickListener {

    public final AmapSearchDialog dialog;

    public SearchItemClickListener(AmapSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View itemView, int pos) {
        AMapAssociateResponse response = AmapSearchDialog.getResponses(dialog).get(pos);
        if (response == null) return;
        AmapSearchDialog.selectResponse(dialog, response);
    }
}
