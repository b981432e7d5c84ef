/*
 * Mirrors a WebView's load progress onto a progress bar and hides the bar once loading completes.
 * QrWebViewClient shows the bar again when the next page starts.
 */
package license.verify.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cyrelio.rtec_standard.ui.activity.license.verify.QrWebResultActivity;

public class QrWebChromeClient extends WebChromeClient {

    public final QrWebResultActivity activity;
    public final ProgressBar progressBar;

    public QrWebChromeClient(QrWebResultActivity activity, ProgressBar progressBar) {
        super();
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        progressBar.setProgress(newProgress);
        // Only exactly 100 hides the bar; smaller values just move it, so 60 sets the bar to 60
        // and leaves it shown.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
