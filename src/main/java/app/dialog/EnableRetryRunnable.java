/*
 * Re-enables the install text of the host's AppUpdateDialog: the text becomes clickable, is tinted
 * primary_blue, and gets a RetryClickListener tied back to this runnable's host. It changes views,
 * so it must run on the UI thread.
 */
package app.dialog;

import com.cyrelio.rtec_standard.R;

public class EnableRetryRunnable implements Runnable {

    public final ApkDownloadListener host;

    public EnableRetryRunnable(ApkDownloadListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        AppUpdateDialog.getInstallText(host.dialog).setClickable(true);
        AppUpdateDialog.getInstallText(host.dialog).setTextColor(host.dialog.getResources().getColor(R.color.primary_blue));
        AppUpdateDialog.getInstallText(host.dialog).setOnClickListener(new RetryClickListener(this));
    }
}
