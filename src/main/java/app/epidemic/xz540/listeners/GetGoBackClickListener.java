/*
 * Forwards a debounced tap on the get page's back control to PassXz540GetActivity.goBack. The base
 * onClick screens out a tap arriving right after another, so a burst of taps triggers goBack only
 * once.
 */
package app.epidemic.xz540.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540GetActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540GetActivity_ViewBinding;

/**
 * Back button of the Tibet pass get page.
 */
public class GetGoBackClickListener extends DebouncingOnClickListener {

    public final PassXz540GetActivity_ViewBinding binding;
    public final PassXz540GetActivity activity;

    public GetGoBackClickListener(PassXz540GetActivity_ViewBinding binding, PassXz540GetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
