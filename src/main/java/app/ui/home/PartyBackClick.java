/*
 * Forwards a tap to the activity's goBack without the tapped view, leaving all back handling to
 * the activity.
 */
package app.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.PartyActivity;
import com.cyrelio.rtec_standard.ui.activity.PartyActivity_ViewBinding;

/**
 * Back button of the party list screen.
 */
public class PartyBackClick extends DebouncingOnClickListener {
    public final PartyActivity_ViewBinding binding;
    public final PartyActivity activity;

    public PartyBackClick(PartyActivity_ViewBinding binding, PartyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The base class's static flag drops a second tap on any debounced control until it is
        // re-enabled, so this runs once per burst.
        activity.goBack();
    }
}
