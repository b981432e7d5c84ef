/*
 * Sends a debounced tap on the About screen's version check entry to
 * AboutActivity.onVersionCheckClick. Taps that come in quick succession after the first are
 * dropped by the debouncing base class.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity_ViewBinding;

public class AboutVersionCheckListener extends DebouncingOnClickListener {

    public final AboutActivity activity;
    public final AboutActivity_ViewBinding binding;

    public AboutVersionCheckListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onVersionCheckClick();
    }
}
