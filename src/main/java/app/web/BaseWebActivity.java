/*
 * Base activity that adds a WebView to the ll_content container of its layout and loads the URL
 * passed in the intent extras under "url". onCreate creates the view, then applies settings,
 * cookie policy and finally the load, since the first two need the WebView in place and take
 * effect before the page is requested. Subclasses can swap the chrome and view clients through the
 * setters; back presses walk the WebView history before leaving the activity.
 */
package app.web;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.base.BaseActivity;
import app.log.Logger;
import com.cyrelio.rtec_standard.R;

/**
 * 基础WebView页面
 */
public abstract class BaseWebActivity extends BaseActivity {

    /**
     * Created in onCreate and set to null in onDestroy.
     */
    public WebView webView;

    public WebSettings webSettings;

    public String url;

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The WebView is built with the application context rather than this activity and fills
        // the container through these match-parent params.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // 构建WebView 控件
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(layoutParams);

        ViewGroup viewGroup = findViewById(R.id.ll_content);

        viewGroup.addView(webView);

        // Without extras url stays null and loadUrl only shows an error toast.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            url = arguments.getString("url");
        }

        setupWebSettings();

        setupCookies();

        loadUrl();
    }

    @Override
    public void onDestroy() {

        if (webView != null) {
            // A blank page and cleared history come first; then the view is detached from its
            // parent before destroy() and the field is cleared.
            webView.loadDataWithBaseURL(null,"","text/html","utf-8",null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history; otherwise the activity
        // handles it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // 将剩余未处理的按键操作交给系统接管
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setupCookies() {

        // createInstance must run before CookieSyncManager.getInstance() is used on older
        // versions; third-party cookies are allowed from LOLLIPOP on.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        cookieManager.setAcceptCookie(true);
        // Session cookies are dropped each time the page opens while persistent cookies stay; sync
        // or flush then writes the store to disk.
        cookieManager.removeSessionCookie();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    public void setupWebSettings() {
        webView.setBackgroundColor(getResources().getColor(R.color.color_status_bar));
        webSettings = webView.getSettings();
        // App cache, database and DOM storage let pages keep data locally; LOAD_DEFAULT follows
        // HTTP cache headers.
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Wide viewport with overview mode lays pages out at their declared width and zooms out to
        // fit the screen.
        webSettings.setUseWideViewPort(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // MIXED_CONTENT_ALWAYS_ALLOW: 允许从任何来源加载内容，即使起源是不安全的；
            // MIXED_CONTENT_NEVER_ALLOW: 不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
            // MIXED_CONTENT_COMPATIBILITY_MODE: 当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
    }

    public void loadUrl() {
        Logger.logTagged("BaseWebActivity", "url: " + url);
        if (url != null) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                webView.loadUrl("http://" + url);
            } else if (url.startsWith("http://") || url.startsWith("https://")){
                webView.loadUrl(url);
            }
        } else {
            showToast("数据出错");
        }
    }
}
