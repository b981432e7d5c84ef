package app.dialog;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final EnableRetryRunnable parent;

    public RetryClickListener(EnableRetryRunnable parent) {
        this.parent = parent;
    }

    /**
     * Calls dismiss(), then passes the host's apkPath to onDownloadFail, which installs that
     * file, if a listener is set.
     */
    @Override
    public void onClick(View v) {
        parent.host.dialog.dismiss();
        if (AppUpdateDialog.getListener(parent.host.dialog) != null) {
            AppUpdateDialog.getListener(parent.host.dialog).onDownloadFail(parent.host.apkPath);
        }
    }
}
