/*
 * Debounced click handler that triggers onReload on PassHb130DetailActivity.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130DetailActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130DetailActivity_ViewBinding;

public class PassDetailReloadListener extends DebouncingOnClickListener {

    public final PassHb130DetailActivity_ViewBinding binding;
    public final PassHb130DetailActivity activity;

    public PassDetailReloadListener(PassHb130DetailActivity_ViewBinding binding, PassHb130DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * Because of the debounce, a burst of taps on this control issues a single onReload call, not
     * one per tap, until the base class re-enables clicks on the main thread.
     */
    @Override
    public void doClick(View v) {
        activity.onReload();
    }
}
