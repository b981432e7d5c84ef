/*
 * Forwards a debounced tap on the About screen's service telephone entry to
 * AboutActivity.onServiceTelephoneClick. The binding is stored next to the activity, but only the
 * activity is called when a tap arrives.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity_ViewBinding;

public class AboutTelephoneListener extends DebouncingOnClickListener {

    public final AboutActivity activity;
    public final AboutActivity_ViewBinding binding;

    public AboutTelephoneListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onServiceTelephoneClick();
    }
}
