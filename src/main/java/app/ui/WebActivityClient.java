/*
 * WebViewClient for the web activity. It shows the activity's loading view when a page starts and
 * hides it when the page finishes or an SSL, HTTP or main-frame error occurs. It sends tel: links
 * to the dialer. It watches the current page URL for two completion pages: one triggers a logout
 * through the activity's presenter, the other dismisses a dialog, and a shared flag lets only one
 * of them fire.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;

import presenter.LogoutPresenter;
import app.certificate.UrlParams;

public class WebActivityClient extends WebViewClient {

    public final WebActivity activity;

    /**
     * Set when either completion page is detected and never cleared, so at most one logout or
     * dismissal happens for the life of this client.
     */
    private boolean logoutRequested;

    public WebActivityClient(WebActivity activity){
        this.activity = activity;
    }

    /**
     * 打开每个新链接都会执行这个方法
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // tel: links open the dialer instead of loading. Any failure to start it is swallowed, and
        // the URL is still reported as handled.
        if(url.startsWith("tel:")) {
            try{
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                activity.startActivity(intent);
            }catch (Exception e){

            }
            return true;
        }
        // Other URLs fall back to the default, which lets the WebView load them itself.
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Every page start shows the loading view; onPageFinished or one of the error callbacks
        // below hides it again.
        super.onPageStarted(webView, url, bitmap);

        //加载网页之前弹出loadingview
        activity.showLoading();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        //关闭tv_loadding
        activity.hideLoading();
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        // Uses the page URL, not the resource URL, so this matches on every resource loaded while
        // that page is shown; logoutRequested makes each action run only once.
        String realUrl=webView.getUrl();
        //个人信息  更换手机号码流程完毕 强制注销
        if(!logoutRequested && !TextUtils.isEmpty(realUrl) && realUrl.contains("change-mobile-number/complete")
                && "true".equals(UrlParams.parseQuery(realUrl).get("lastPage"))){
            // Reached when the page URL contains change-mobile-number/complete and its lastPage
            // value is the string true. Comparing from the literal side means a null lookup fails
            // the test instead of throwing.
            logoutRequested = true;
            LogoutPresenter logoutPresenter = activity.presenter;
            logoutPresenter.logout();
        }

        //手机号在网离网 离网完毕
        if(!logoutRequested && !TextUtils.isEmpty(realUrl) && realUrl.contains("cancel-mobile/complete")
                && "true".equals(UrlParams.parseQuery(realUrl).get("lastPage"))){
            logoutRequested = true;
            // The cancel-mobile completion uses the same flag, so if a logout already ran this
            // dismissal is skipped, and the reverse also holds.
            activity.dismissDialog();
        }
        super.onLoadResource(webView, url);

    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The default SSL handling cancels the load, so the loading view is hidden to keep it from
        // staying up.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        activity.hideLoading();
    }

    @Override
    public void onReceivedHttpError(WebView activity, WebResourceRequest request, WebResourceResponse errorResponse) {
        // The WebView parameter is named activity, so this.activity is needed below to reach the
        // field.
        super.onReceivedHttpError(activity, request, errorResponse);
        this.activity.hideLoading();
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        // Failures of sub-resources such as images or scripts are ignored. Only a main-frame
        // failure hides loading, forces the header and its line visible, and sets the title to a
        // network-error text.
        if (!request.isForMainFrame()) {
            return;
        }
        activity.hideLoading();
        activity.mRlWebHeader.setVisibility(View.VISIBLE);
        activity.mLineWebHeader.setVisibility(View.VISIBLE);
        activity.mTextViewTitle.setText("网络错误");
    }

}
