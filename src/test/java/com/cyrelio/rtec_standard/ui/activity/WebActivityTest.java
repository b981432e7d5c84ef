/*
 * Robolectric tests for WebActivity that start it through intents and drive its WebView's shadow
 * clients directly. Each test reads the results back from shadows: the URL last loaded, registered
 * JavaScript interfaces, started intents, DownloadManager requests, registered receivers and the
 * stored TOKEN preference. The back-press test runs in order: each session-ending case clears
 * TOKEN, so the next case stores a freshly opened session token before it opens its page.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import app.webbridge.WebBridge;
import standin.server.Accounts;
import standin.server.StandInServer;

/** J58: the in-app web page — what it loads, its header, tel: links, file chooser, downloads and back. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Puts the three extras these tests depend on into the intent and runs the full
     * create/start/resume sequence through setup(), so mWebView and the header views exist when
     * the activity is returned.
     */
    static WebActivity open(String url, String title, boolean headerHidden) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("URL", url).putExtra("WEB_TITLE", title).putExtra("HEADER_HIDDEN", headerHidden);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageWithItsHeaderAndBridge() throws Exception {
        WebActivity web = open("https://csh5.portal.example/guide?x=1", "办事指南", false);
        // The shadow records what was loaded and which clients and interfaces were set, so no real
        // browser engine is needed.
        ShadowWebView page = shadowOf(web.mWebView);
        assertEquals("https://csh5.portal.example/guide?x=1", page.getLastLoadedUrl());
        assertEquals("办事指南", web.mTextViewTitle.getText().toString());
        assertEquals(View.VISIBLE, web.mRlWebHeader.getVisibility());
        assertEquals(View.VISIBLE, web.mIvCancel.getVisibility());
        assertTrue(web.mWebView.getSettings().getJavaScriptEnabled());
        // assertSame requires the very singleton returned by WebBridge.getInstance() to be
        // registered under "AndroidLocalFunc", not an equal copy.
        assertSame(WebBridge.getInstance(), page.getJavascriptInterface("AndroidLocalFunc"));

        // A second, independent activity with headerHidden true; all three header views must be
        // GONE, not just invisible.
        WebActivity bare = open("http://h5.example/webview/secret", "隐藏", true);
        assertEquals(View.GONE, bare.mRlWebHeader.getVisibility());
        assertEquals(View.GONE, bare.mLineWebHeader.getVisibility());
        assertEquals(View.GONE, bare.mIvCancel.getVisibility());

        // a tel: link goes to the dialer, not into the page
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.mWebView, "tel:12328"));
        // The dialer intent is read from the first activity because its WebViewClient handled the
        // link; the true return value above means the WebView does not load tel: itself.
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12328", dial.getDataString());
    }

    @Test
    public void fileChooserAndDownloads() throws Exception {
        WebActivity web = open("https://h5.example/form", "表单", false);
        ShadowWebView page = shadowOf(web.mWebView);
        // The lambda can only capture effectively final locals, so one-slot arrays carry its
        // results out; chosen[0] stays null when the page is given no files.
        Uri[][] chosen = new Uri[1][];
        boolean[] answered = {false};
        ValueCallback<Uri[]> callback = uris -> {
            answered[0] = true;
            chosen[0] = uris;
        };

        // cancelled pick: the page is told no file
        assertTrue(page.getWebChromeClient().onShowFileChooser(web.mWebView, callback, null));
        // The picker dialog is added asynchronously, so the test polls until it is attached before
        // it looks up its buttons.
        AppRun.until(() -> web.loadingDialog2.isAdded());
        AppRun.click(web.loadingDialog2.getView().findViewById(R.id.dialog_cancel));
        // Both checks are needed: answered shows the callback ran, and a null array is how the
        // page learns that nothing was picked.
        assertTrue(answered[0]);
        assertNull(chosen[0]);

        // picked from the gallery: the page gets the picture
        page.getWebChromeClient().onShowFileChooser(web.mWebView, callback, null);
        AppRun.until(() -> web.loadingDialog2.isAdded());
        AppRun.click(web.loadingDialog2.getView().findViewById(R.id.dialog_gallery));
        // The gallery button starts ACTION_PICK; receiveResult sends RESULT_OK with the picture
        // URI back through the activity, which hands the page a one-element array.
        Intent pick = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(picture, chosen[0][0]);

        // a download needs the storage permission, then goes to the system DownloadManager
        DownloadManager dm = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        String file = "https://static.example/download/guide.pdf";
        // Arguments are URL, user agent, an empty content disposition, MIME type and length 10;
        // without WRITE_EXTERNAL_STORAGE nothing is queued, so the count stays 0.
        page.getDownloadListener().onDownloadStart(file, "ua", "", "application/pdf", 10);
        assertEquals(0, shadowOf(dm).getRequestCount());
        // After the grant, the same call queues exactly one request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.getDownloadListener().onDownloadStart(file, "ua", "", "application/pdf", 10);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(Uri.parse(file), shadowOf(shadowOf(dm).getRequest(0)).getUri());
        // The destination file name matches the URL's last segment, so .../download/guide.pdf is
        // saved as guide.pdf.
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getDestination().toString().endsWith("/guide.pdf"));
        // Broadcasting completion for id 1 reaches the activity's receiver; the toast may appear
        // later, hence the polling.
        web.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        AppRun.until(() -> "下载完成！".equals(AppRun.toast()));
    }

    @Test
    public void oneDownloadReceiverWhileThePageIsOpen() {
        // Used only to look up receivers registered for the completion action.
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("URL", "https://h5.example/a")).setup();
        // A second URL arrives on the same instance, and the count must stay at 1, so onNewIntent
        // must not register another receiver.
        page.newIntent(new Intent().putExtra("URL", "https://h5.example/b"));
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(done).size());
        // Running the lifecycle through destroy must unregister the receiver, which brings the
        // count to 0.
        page.pause().stop().destroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(done).size());
    }

    @Test
    public void backAsksThePageOrEndsTheSession() throws Exception {
        WebActivity web = open("https://h5.example/a", "页", false);
        // With two history entries the WebView can go back, so back is handed to the page script
        // instead of navigating or finishing; the page opened below has no pushed history, and
        // there back finishes.
        shadowOf(web.mWebView).pushEntryToHistory("https://h5.example/a");
        shadowOf(web.mWebView).pushEntryToHistory("https://h5.example/b");
        web.onBackPressed();
        assertEquals("javascript:rtecWebviewBack()", shadowOf(web.mWebView).getLastEvaluatedJavascript());
        WebActivity first = open("https://h5.example/a", "页", false);
        first.onBackPressed();
        assertTrue(first.isFinishing());

        // the number was given up: the user logs in again
        StandInServer server = AppRun.login(AppRun.PHONE);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        WebActivity cancel = open("https://h5.example/cancel-mobile/start", "离网", false);
        shadowOf(cancel.mWebView).pushEntryToHistory("https://h5.example/cancel-mobile/start");
        // The last history entry is on the cancel-mobile path with finish=true; back then starts
        // the login action with other_to_login=modify_login, empties TOKEN and finishes.
        shadowOf(cancel.mWebView).pushEntryToHistory("https://h5.example/cancel-mobile/complete?finish=true");
        cancel.onBackPressed();
        Intent relogin = shadowOf(cancel).getNextStartedActivity();
        assertEquals("com.cyrelio.rtec_standard.login", relogin.getAction());
        assertEquals("modify_login", relogin.getStringExtra("other_to_login"));
        assertEquals("", prefs.getStringOrEmpty("TOKEN"));
        assertTrue(cancel.isFinishing());

        // the same pages tell it while loading: "lastPage=true" gives up the number as well
        prefs.putString("TOKEN", server.accounts.open(server.accounts.user(AppRun.PHONE)).token);
        WebActivity loading = open("https://h5.example/cancel-mobile/start", "离网", false);
        // Only one entry is pushed, and the loaded resource is an unrelated script whose URL
        // carries no flag, so the lastPage=true check depends on the history entry and is
        // triggered by the resource load.
        shadowOf(loading.mWebView).pushEntryToHistory("https://h5.example/cancel-mobile/complete?lastPage=true");
        shadowOf(loading.mWebView).getWebViewClient().onLoadResource(loading.mWebView, "https://h5.example/app.js");
        assertEquals("com.cyrelio.rtec_standard.login", shadowOf(loading).getNextStartedActivity().getAction());
        assertEquals("", prefs.getStringOrEmpty("TOKEN"));

        // the number was changed: the session ends on the server first
        Accounts.Session session = server.accounts.open(server.accounts.user(AppRun.PHONE));
        prefs.putString("TOKEN", session.token);
        WebActivity change = open("https://h5.example/change-mobile-number/start", "换号", false);
        shadowOf(change.mWebView).pushEntryToHistory("https://h5.example/change-mobile-number/start");
        shadowOf(change.mWebView).pushEntryToHistory("https://h5.example/change-mobile-number/complete?finish=true");
        change.onBackPressed();
        // Finishing waits on the server call, so the test polls instead of asserting at once.
        AppRun.until(change::isFinishing);
        // A null session means the server no longer knows the token; the login screen is opened
        // only after that.
        assertNull(server.accounts.session(session.token));
        assertEquals("com.cyrelio.rtec_standard.login", shadowOf(change).getNextStartedActivity().getAction());
    }
}
