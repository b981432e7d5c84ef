/*
 * Debounced click handler for the back control of PassHb130BusinessInfoActivity, forwarding each
 * click it accepts to the activity's goBack. As a DebouncingOnClickListener, it drops a repeat
 * click that arrives before the main thread re-enables clicking.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130BusinessInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130BusinessInfoActivity_ViewBinding;

public class PassBusinessBackListener extends DebouncingOnClickListener {

    public final PassHb130BusinessInfoActivity_ViewBinding binding;
    public final PassHb130BusinessInfoActivity activity;

    public PassBusinessBackListener(PassHb130BusinessInfoActivity_ViewBinding binding, PassHb130BusinessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
