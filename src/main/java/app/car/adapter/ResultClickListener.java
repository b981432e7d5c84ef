/*
 * Forwards a tap on an AMapResultAdapter row to the adapter's current OnResultClickListener,
 * passing the clicked view and the position stored at bind time.
 */
package app.car.adapter;

import android.view.View;

public class ResultClickListener implements View.OnClickListener {
    public final AMapResultAdapter adapter;
    public final int position;

    public ResultClickListener(AMapResultAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AMapResultAdapter.getListener(adapter).onResultClick(view, position);
    }
}
