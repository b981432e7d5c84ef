package app.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity;
import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity_ViewBinding;

/**
 * "Agree" button of the third-party service authorisation screen: records the consent and opens the service.
 */
public class PsychologyAgreeClick extends DebouncingOnClickListener {
    public final PsychologyActivity_ViewBinding binding;
    public final PsychologyActivity activity;

    public PsychologyAgreeClick(PsychologyActivity_ViewBinding binding, PsychologyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onAgree();
    }
}
