/*
 * Sends a debounced tap to PassXz540PersonInfoActivity.onNext. Because the ButterKnife base class
 * drops closely spaced taps, a double tap cannot run onNext twice.
 */
package app.epidemic.xz540.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540PersonInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540PersonInfoActivity_ViewBinding;

/**
 * Checks the person page and moves on.
 */
public class PersonNextClickListener extends DebouncingOnClickListener {

    public final PassXz540PersonInfoActivity_ViewBinding binding;
    public final PassXz540PersonInfoActivity activity;

    public PersonNextClickListener(PassXz540PersonInfoActivity_ViewBinding binding, PassXz540PersonInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onNext();
    }
}
