package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.model.mine.NewProgressItem;

/**
 * "Check" link of a job progress row: hands that row's item to the screen's listener.
 */
public class JobCheckClickListener implements View.OnClickListener {
    public final ProgressAdapter adapter;
    public final int position;

    public JobCheckClickListener(ProgressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The screen sets the listener before the list is filled.
        ProgressAdapter.getItemClickListener(adapter).onItemClick((NewProgressItem) ProgressAdapter.getItems(adapter).get(position));
    }
}
