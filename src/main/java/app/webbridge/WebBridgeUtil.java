package app.webbridge;

import android.annotation.SuppressLint;
import android.webkit.WebView;

/**
 * Registers a JS bridge object on a {@link WebView}, by default under the
 * name "AndroidLocalFunc".
 */
public class WebBridgeUtil {

    public static void addBridge(WebView webView, JsBridgeObject bridge) {
        addBridge(webView, bridge, null);
    }

    @SuppressLint("JavascriptInterface")
    public static void addBridge(WebView webView, JsBridgeObject bridge, String name) {
        if (webView != null) {
            webView.addJavascriptInterface(bridge,
                    name == null ? "AndroidLocalFunc" : name);
        }
    }
}
