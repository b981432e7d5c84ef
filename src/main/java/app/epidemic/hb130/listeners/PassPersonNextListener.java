/*
 * Debounced click handler that forwards each accepted click to onNext on
 * PassHb130PersonInfoActivity.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130PersonInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130PersonInfoActivity_ViewBinding;

public class PassPersonNextListener extends DebouncingOnClickListener {

    public final PassHb130PersonInfoActivity_ViewBinding binding;
    public final PassHb130PersonInfoActivity activity;

    public PassPersonNextListener(PassHb130PersonInfoActivity_ViewBinding binding, PassHb130PersonInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * Everything done on this click happens inside onNext; this method only relays the click, and
     * taps made while the base class has clicks disabled never arrive.
     */
    @Override
    public void doClick(View v) {
        activity.onNext();
    }
}
