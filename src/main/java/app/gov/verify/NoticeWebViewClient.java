/*
 * Ties the notice WebView's load events to the activity's loading indicator and promise bar. A
 * page start shows loading and hides the bar. A finish, or an error on the main page, hides
 * loading and shows the bar again. Each callback calls super first and then updates the activity.
 */
package app.gov.verify;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrelio.rtec_standard.ui.activity.government.GovNoticeWebActivity;

/**
 * 功能描述：
 * <p>页面加载时隐藏底部栏，加载结束或出错后再显示
 */
public class NoticeWebViewClient extends WebViewClient {

    public final GovNoticeWebActivity activity;

    public NoticeWebViewClient(GovNoticeWebActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);
        activity.hideLoading();
        // This runs after an error as well as after a success, so the bar may be made visible
        // twice for one load.
        activity.setPromiseVisible(true);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        super.onPageStarted(view, url, favicon);
        activity.showLoading();
        activity.setPromiseVisible(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        // This form is also called for subresources, so only a main-frame error ends the load
        // and restores the bar.
        super.onReceivedError(view, request, error);
        if (!request.isForMainFrame()) {
            return;
        }
        activity.hideLoading();
        activity.setPromiseVisible(true);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

        // The super call comes first, then the same main-frame filter as onReceivedError; a 404 on
        // an image, for example, leaves the loading state as it is.
        super.onReceivedHttpError(view, request, errorResponse);
        if (!request.isForMainFrame()) {
            return;
        }
        activity.hideLoading();
        activity.setPromiseVisible(true);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        // The default WebViewClient cancels the load on an SSL error. There is no main-frame check
        // here, so an SSL error on any resource restores the bar.
        super.onReceivedSslError(view, handler, error);
        activity.hideLoading();
        activity.setPromiseVisible(true);
    }
}
