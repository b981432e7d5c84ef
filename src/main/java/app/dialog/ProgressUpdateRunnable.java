/*
 * Applies one download progress step to the host's AppUpdateDialog. The progress value goes to the
 * progress bar and to the number text with a percent sign, so 45 becomes "45%". The text goes to
 * the view returned by getCurrentText. It changes views, so it must run on the UI thread.
 */
package app.dialog;

public class ProgressUpdateRunnable implements Runnable {

    public final ApkDownloadListener host;
    public final int progress;
    public final String text;

    public ProgressUpdateRunnable(ApkDownloadListener host, int progress, String text) {
        this.host = host;
        this.progress = progress;
        this.text = text;
    }

    @Override
    public void run() {
        AppUpdateDialog.getProgressBar(host.dialog).setProgress(progress);
        AppUpdateDialog.getProgressNumText(host.dialog).setText(progress + "%");
        AppUpdateDialog.getCurrentText(host.dialog).setText(text);
    }
}
