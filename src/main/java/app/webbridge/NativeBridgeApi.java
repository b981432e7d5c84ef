/*
 * Declares the methods that JavaScript in the WebView may call on the registered bridge object.
 * Each method carries @JavascriptInterface, since only annotated methods are exposed to page
 * scripts. Two methods are overloaded, with one form taking a region code and one without.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

/**
 * JavaScript ⇄ Java bridge surface, called from the WebView's JS code via
 * {@code window.AndroidLocalFunc.<method>()}.
 */
public interface NativeBridgeApi extends JsBridgeObject {

    /** Closes the H5 page; equivalent to {@link android.app.Activity#finish()}. */
    @JavascriptInterface
    void backToNative();

    @JavascriptInterface
    void closeCurrentPage();

    @JavascriptInterface
    void downLoadLicenseDetailPic(String url);

    @JavascriptInterface
    String getAppPrincipal();

    @JavascriptInterface
    String getAppToken();

    @JavascriptInterface
    void getAppTruckPic();

    @JavascriptInterface
    void getAppTruckPic(String regionCode);

    @JavascriptInterface
    String getStateForNotification();

    @JavascriptInterface
    void jumpToAllInspect();

    @JavascriptInterface
    void jumpToLicenseList(int type);

    @JavascriptInterface
    void jumpToLoginPage();

    @JavascriptInterface
    void jumpToProgressList(String type);

    @JavascriptInterface
    void setStateForNotification();

    /**
     * The implementation keeps both arguments, and they decide how the taken picture is uploaded
     * and reported back to the page.
     */
    @JavascriptInterface
    void takeCertificatePic(String region, String certType);

    @JavascriptInterface
    void takeLeqiPic();

    @JavascriptInterface
    void takeLeqiPic(String regionCode);
}
