/*
 * Passes each checked-state change of the fingerprint switch on the biology identify screen to
 * BiologyIdentifyActivity.onFingerChange(boolean). It fires for user taps and for programmatic
 * setChecked calls that change the state.
 */
package app.mine.listener;

import android.widget.CompoundButton;

import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity_ViewBinding;

public class BiologyFingerSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final BiologyIdentifyActivity activity;
    public final BiologyIdentifyActivity_ViewBinding binding;

    public BiologyFingerSwitchListener(BiologyIdentifyActivity_ViewBinding binding, BiologyIdentifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onFingerChange(isChecked);
    }
}
