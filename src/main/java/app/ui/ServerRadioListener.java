/*
 * Switches the app's base server when a radio button on the hidden setting screen is checked. Each
 * of the three known button ids sets its own base address. The selection is then recorded on the
 * activity and in AppSettings.
 */
package app.ui;

import android.widget.RadioGroup;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.HiddenSettingActivity;

import app.config.AppSettings;

public class ServerRadioListener implements RadioGroup.OnCheckedChangeListener {

    private final HiddenSettingActivity activity;

    public ServerRadioListener(HiddenSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_online_server:
                AppSettings.setBaseServerIp("https://api.example/");
                break;
            case R.id.rb_test_service:
                AppSettings.setBaseServerIp("https://192.168.1.187:8081/");
                break;
            case R.id.rb_pre_server:
                AppSettings.setBaseServerIp("http://203.0.113.10:18443/");
                break;
        }
        // Any other checkedId leaves the base address as it was but is still recorded as the
        // selection.
        HiddenSettingActivity.setSelectedChoice(activity, checkedId);
        HiddenSettingActivity.applyServerChoice(activity, checkedId);

        AppSettings.setRadioGroupSelectedId(checkedId);
    }

}
