/*
 * Calls PassXz540GetActivity.apply for a tap that ButterKnife's DebouncingOnClickListener lets
 * through. The listener reads nothing from the tapped view, so every input apply needs must
 * already be held by the activity.
 */
package app.epidemic.xz540.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540GetActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540GetActivity_ViewBinding;

/**
 * Submits through apply. Debouncing keeps a double tap from making two apply calls.
 */
public class GetApplyClickListener extends DebouncingOnClickListener {

    public final PassXz540GetActivity_ViewBinding binding;
    public final PassXz540GetActivity activity;

    public GetApplyClickListener(PassXz540GetActivity_ViewBinding binding, PassXz540GetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.apply();
    }
}
