/*
 * Debounced back handler for PassHb130DetailActivity that forwards each accepted click to the
 * activity's goBack.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130DetailActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130DetailActivity_ViewBinding;

public class PassDetailBackListener extends DebouncingOnClickListener {

    public final PassHb130DetailActivity_ViewBinding binding;
    public final PassHb130DetailActivity activity;

    public PassDetailBackListener(PassHb130DetailActivity_ViewBinding binding, PassHb130DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * The DebouncingOnClickListener base drops rapid repeat taps before doClick, so goBack runs
     * once per burst.
     */
    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
