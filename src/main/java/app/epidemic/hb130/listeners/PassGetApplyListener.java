/*
 * Debounced click handler that calls apply on PassHb130GetActivity when its control is tapped.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130GetActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130GetActivity_ViewBinding;

public class PassGetApplyListener extends DebouncingOnClickListener {

    public final PassHb130GetActivity_ViewBinding binding;
    public final PassHb130GetActivity activity;

    public PassGetApplyListener(PassHb130GetActivity_ViewBinding binding, PassHb130GetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * The debounce in DebouncingOnClickListener stops a fast double tap from calling apply twice
     * within the same main-loop pass.
     */
    @Override
    public void doClick(View v) {
        activity.apply();
    }
}
