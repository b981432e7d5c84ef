/*
 * Writes the given text into the view that getTotalText returns for the host's AppUpdateDialog; as
 * a view update, it must run on the UI thread.
 */
package app.dialog;

public class ShowTextRunnable implements Runnable {

    public final ApkDownloadListener host;
    public final String text;

    public ShowTextRunnable(ApkDownloadListener host, String text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public void run() {
        AppUpdateDialog.getTotalText(host.dialog).setText(text);
    }
}
