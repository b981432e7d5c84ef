/*
 * Relays download events from DownloadUtil to the update dialog. Start, progress and success are
 * each posted to the UI thread as a small runnable that holds this object, and failure closes the
 * dialog directly. When no activity was available at download start, those UI-thread updates are
 * dropped.
 */
package app.dialog;

import android.app.Activity;

import app.download.DownloadUtil;

public class ApkDownloadListener implements DownloadUtil.DownloadListener2 {

    /**
     * Package-private, unlike activity, so other classes in app.dialog can read the dialog and the
     * target file path through this object.
     */
    final AppUpdateDialog dialog;
    final String apkPath;
    private final Activity activity;

    public ApkDownloadListener(AppUpdateDialog dialog, Activity activity, String apkPath) {
        this.dialog = dialog;
        this.activity = activity;
        this.apkPath = apkPath;
    }

    @Override
    public void onSuccess(String path) {
        // activity comes from getActivity() at download start and is null if the fragment was
        // detached then.
        if (activity != null) {
            activity.runOnUiThread(new EnableRetryRunnable(this));
        }

    }

    @Override
    public void onProgress(String fileName, int progress) {
        if (activity != null) {
            // The runnable receives the raw progress and file name as reported; any formatting for
            // the progress views happens there.
            activity.runOnUiThread(new ProgressUpdateRunnable(this, progress, fileName));
        }

    }

    @Override
    public void onFailure(String error) {
        // This runs on the reporting thread, not through runOnUiThread. dismiss() runs before the
        // listener callback.
        dialog.dismiss();
        if (AppUpdateDialog.getListener(dialog) != null) {
            AppUpdateDialog.getListener(dialog).onInstall();
        }
    }

    @Override
    public void onStart(String message) {
        if (activity != null) {
            // The start message is handed to the UI thread unchanged.
            activity.runOnUiThread(new ShowTextRunnable(this, message));
        }
    }
}
