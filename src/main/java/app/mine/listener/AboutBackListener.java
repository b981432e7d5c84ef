/*
 * Routes a debounced tap on the About screen's back control to AboutActivity.onClickBack. The
 * debouncing base class drops taps that follow too quickly, so a fast double tap leaves the screen
 * once.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity_ViewBinding;

public class AboutBackListener extends DebouncingOnClickListener {

    public final AboutActivity activity;
    public final AboutActivity_ViewBinding binding;

    public AboutBackListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
