/*
 * Makes the load progress bar visible whenever the WebView starts a page, undoing the hide that
 * QrWebChromeClient applies at 100.
 */
package license.verify.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cyrelio.rtec_standard.ui.activity.license.verify.QrWebResultActivity;

public class QrWebViewClient extends WebViewClient {

    public final QrWebResultActivity activity;
    public final ProgressBar progressBar;

    public QrWebViewClient(QrWebResultActivity activity, ProgressBar progressBar) {
        super();
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Visibility is set before delegating, so each new navigation reopens the bar even after
        // an earlier load hid it.
        progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }
}
