package app.car.adapter;

import android.view.View;

/**
 * Forwards a suggestion row click with the position captured at bind time.
 */
public class AssociateClickListener implements View.OnClickListener {
    public final AMapAssociateAdapter adapter;
    public final int position;

    public AssociateClickListener(AMapAssociateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only attached while a listener is set.
        AMapAssociateAdapter.getItemClickListener(adapter).onItemClick(view, position);
    }
}
