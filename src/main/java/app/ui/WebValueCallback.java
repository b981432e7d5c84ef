/*
 * Receives a string value for WebActivity and sends its WebView back one page when the value is
 * empty, null or the text "null".
 */
package app.ui;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.cyrelio.rtec_standard.ui.activity.WebActivity;

public class WebValueCallback implements ValueCallback<String> {

    private final WebActivity activity;

    public WebValueCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        if (TextUtils.isEmpty(value) || value.equals("null")) {
            activity.mWebView.goBack();
        }
    }
}
