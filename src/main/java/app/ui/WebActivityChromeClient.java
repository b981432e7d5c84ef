/*
 * WebChromeClient for the web activity. When a page asks for a file, it stores the page's
 * file-chooser callback on the activity and shows a loading dialog, leaving the activity to
 * deliver the chosen file later. It also logs each received page title.
 */
package app.ui;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;

import app.log.Logger;

public class WebActivityChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public WebActivityChromeClient(WebActivity activity){
        this.activity = activity;
    }


    /**
     * This is not an override of the public API. It keeps a single-Uri callback in
     * filePathCallback, separate from the array callback that onShowFileChooser stores.
     */
    public void openFileChooser(ValueCallback<Uri> filePathCallback,
                                String acceptType, String capture) {
        activity.filePathCallback = filePathCallback;
        activity.showLoadingDialog();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
            filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        activity.filePathCallbacks = filePathCallback;
        activity.showLoadingDialog();
        // Returning true tells WebView that the chooser is handled, so the stored callback must
        // later receive a value or null.
        return true;
    }

    /**
     * This only delegates to the default, so progress is not shown anywhere.
     */
    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        Logger.logDefault("onReceivedTitle = " + title);
    }
}
