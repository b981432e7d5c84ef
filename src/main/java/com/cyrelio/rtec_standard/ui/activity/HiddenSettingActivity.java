package com.cyrelio.rtec_standard.ui.activity;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;
import app.certificate.AppUtil;
import app.config.AppSettings;
import app.config.UserSessionHelper;
import app.ui.HiddenSettingClickListener;
import app.ui.ServerRadioListener;

/**
 * Hidden server choice (online, pre-release, test). ServerRadioListener stores a pick in
 * AppSettings; HiddenSettingClickListener closes the screen and, when the pick differs from the
 * one the screen opened with, clears what belongs to the old server. The base address is read
 * once per process, so a new choice is used from the next start, and only in a debug build.
 */
public class HiddenSettingActivity extends BaseActivity {

    public RadioGroup rgServer;

    public TextView tvServerAddress;

    /** The radio id stored when the screen opened. */
    public int originalChoice;

    /** The radio id picked last. */
    public int selectedChoice;

    public static int getSelectedChoice(HiddenSettingActivity activity) {
        return activity.selectedChoice;
    }

    public static int getOriginalChoice(HiddenSettingActivity activity) {
        return activity.originalChoice;
    }

    public static void setSelectedChoice(HiddenSettingActivity activity, int choice) {
        activity.selectedChoice = choice;
    }

    public static void applyServerChoice(HiddenSettingActivity activity, int choice) {
        activity.showServerAddress(choice);
    }

    public static void invokeClearServerAddress(HiddenSettingActivity activity) {
        activity.clearServerAddress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hidden_setting;
    }

    @Override
    public void initViews() {
        rgServer = findViewById(R.id.rg_server);
        tvServerAddress = findViewById(R.id.tv_server_address);
        originalChoice = AppSettings.getRadioGroupSelectedId();
        selectedChoice = originalChoice;
        // Checked before the listener is set, so opening the screen stores nothing.
        rgServer.check(originalChoice);
        showServerAddress(originalChoice);
        rgServer.setOnCheckedChangeListener(new ServerRadioListener(this));
        findViewById(R.id.btn_confirm).setOnClickListener(new HiddenSettingClickListener(this));
    }

    /**
     * Shows the address a debug build uses for the choice; nothing is called.
     */
    public final void showServerAddress(int choice) {
        tvServerAddress.setText(AppUtil.getServerUrl(true, choice));
    }

    /**
     * The session was opened on the old server, so its token and user data go with it.
     */
    public final void clearServerAddress() {
        UserSessionHelper.clearUserData();
    }
}
