/*
 * Forwards a tap on the back button of the authorisation screen to PsychologyActivity.goBack,
 * through ButterKnife's debouncing base class, which passes only the first tap of a quick burst to
 * doClick.
 */
package app.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity;
import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity_ViewBinding;

/**
 * Back button of the third-party service authorisation screen.
 */
public class PsychologyBackClick extends DebouncingOnClickListener {
    public final PsychologyActivity_ViewBinding binding;
    public final PsychologyActivity activity;

    public PsychologyBackClick(PsychologyActivity_ViewBinding binding, PsychologyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is not read; the activity alone decides where back leads.
        activity.goBack();
    }
}
