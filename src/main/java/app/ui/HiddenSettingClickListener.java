/*
 * Closes the hidden server setting screen after comparing the selected choice with the original
 * one. An unchanged choice only shows the server_not_change toast, while a changed one shows
 * server_change_already and clears the stored server address. The activity finishes in both cases.
 */
package app.ui;

import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.HiddenSettingActivity;

import app.util.ToastUtils;

public class HiddenSettingClickListener implements View.OnClickListener {

    private final HiddenSettingActivity activity;

    public HiddenSettingClickListener(HiddenSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (HiddenSettingActivity.getSelectedChoice(activity) == HiddenSettingActivity.getOriginalChoice(activity)) {
            ToastUtils.showToast(activity, activity.getString(R.string.server_not_change));
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.server_change_already));
            HiddenSettingActivity.invokeClearServerAddress(activity);
        }
        activity.finish();
    }
}
