/*
 * Debounced click handler that forwards each accepted click to showRqCode on
 * PassHb130DetailActivity.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130DetailActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130DetailActivity_ViewBinding;

public class PassDetailRqCodeListener extends DebouncingOnClickListener {

    public final PassHb130DetailActivity_ViewBinding binding;
    public final PassHb130DetailActivity activity;

    public PassDetailRqCodeListener(PassHb130DetailActivity_ViewBinding binding, PassHb130DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * A tap that arrives while the base class has clicks disabled skips this call entirely, so
     * showRqCode is not invoked twice for one quick double tap.
     */
    @Override
    public void doClick(View v) {
        activity.showRqCode();
    }
}
