package app.webbridge;

/**
 * Marker interface for objects registered through
 * {@link android.webkit.WebView#addJavascriptInterface(Object, String)}.
 */
public interface JsBridgeObject {

}
