package app.dialog;

import android.view.View;

import app.download.DownloadUtil;

public class SubmitClickListener implements View.OnClickListener {

    public final AppUpdateDialog owner;

    public SubmitClickListener(AppUpdateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Calls dismiss(), then sets DownloadUtil's cancelled flag before telling any listener the
        // download was cancelled (onInstall, the call without a file to install).
        owner.dismiss();
        DownloadUtil.setCancelled(true);
        if (AppUpdateDialog.getListener(owner) != null) {
            AppUpdateDialog.getListener(owner).onInstall();
        }
    }
}
