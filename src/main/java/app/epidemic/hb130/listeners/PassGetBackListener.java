/*
 * Debounced back handler for PassHb130GetActivity that sends each accepted click to goBack.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130GetActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130GetActivity_ViewBinding;

public class PassGetBackListener extends DebouncingOnClickListener {

    public final PassHb130GetActivity_ViewBinding binding;
    public final PassHb130GetActivity activity;

    public PassGetBackListener(PassHb130GetActivity_ViewBinding binding, PassHb130GetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * A click dropped by the base class's debounce never reaches this method, so goBack is not
     * called twice for one quick double tap.
     */
    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
