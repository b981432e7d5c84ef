/*
 * Shows the web page named by the "URL" extra, with an optional title header, and links it to
 * native features. These are the WebBridge JavaScript bridge, file downloads with a completion
 * receiver, gallery or camera images for the page's file chooser, and logout flows when back is
 * pressed on certain completion pages. onCreate and onNewIntent both read the extras and rerun
 * setupWebView, so a new intent reloads this same activity. Pending file-chooser callbacks are
 * held until onActivityResult or cancel answers them with a value or null, then cleared. onDestroy
 * blanks and destroys the WebView and unregisters the download receiver.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.base.BaseActivity;
import app.base.BaseApplication;
import app.certificate.UrlParams;
import app.config.UserSessionHelper;
import app.dialog.PicDialog;
import app.ui.CacheDeleteTask;
import app.ui.OpenSettingsClickListener;
import app.ui.WebActivityChromeClient;
import app.ui.WebActivityClient;
import app.ui.WebActivityHandler;
import app.ui.WebDialogClickListener;
import app.ui.WebValueCallback;
import app.webbridge.DownloadCompleteReceiver;
import app.webbridge.DownloadHandler;
import app.webbridge.WebBridge;
import app.webbridge.WebBridgeUtil;
import cn.jpush.android.api.JPushInterface;

import com.cyrelio.rtec_standard.R;

import mvp.views.SimpleView;
import presenter.LogoutPresenter;

import java.io.File;
import java.util.UUID;

public class WebActivity extends BaseActivity<LogoutPresenter> implements SimpleView, PicDialog.PicListener {
    /**
     * Request codes for this class's own activity results; any other code is left to WebBridge.
     */
    private static final int REQUEST_CODE_IMAGE = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 3;

    public AppCompatTextView mTextViewTitle;

    public AppCompatImageView mIcBack;

    public WebView mWebView;

    public AppCompatImageView mIvCancel;

    public RelativeLayout mRlWebHeader;

    public View mLineWebHeader;

    public WebViewClient webViewClient = new WebActivityClient(this);
    public WebChromeClient webChromeClient = new WebActivityChromeClient(this);
    public Handler messageHandler = new WebActivityHandler(this);

    public String webTitle;
    public String url;
    public boolean headerHidden;
    /**
     * Pending single-Uri and Uri-array chooser callbacks; each is answered once and then set to
     * null.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;

    /**
     * Set by openCamera before the camera launches and read back when the camera result arrives.
     */
    public String cameraFilePath;
    // path of the last captured photo
    public String pendingUploadPath;
    /**
     * Started by onCamera to run CacheDeleteTask when a captured photo is still pending.
     */
    public Thread uploadThread;

    public PicDialog loadingDialog2;

    public boolean webFlag = false;
    /**
     * Created once in setupWebView and unregistered in onDestroy.
     */
    public BroadcastReceiver downloadReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new extras, which readIntentExtras reads; without
        // it the original URL would load again.
        setIntent(intent);
        readIntentExtras();
        setupWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WebBridge sees every result first, before this method filters for its own request codes.
        WebBridge.getInstance().onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_IMAGE && requestCode != REQUEST_CODE_CAMERA) {
            return;
        }
        // Nothing to deliver when no chooser is waiting.
        if (filePathCallback == null && filePathCallbacks == null) {
            return;
        }
        // A cancelled or failed pick answers both callbacks with null, which releases the page's
        // file chooser so it can open again.
        if (resultCode != RESULT_OK) {
            cancelFileChooserCallbacks();
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri result = null;
        // A gallery pick returns its Uri in data. The camera writes to the EXTRA_OUTPUT file, so
        // its result is built from cameraFilePath instead.
        if (requestCode == REQUEST_CODE_IMAGE) {
            if (data != null) {
                result = data.getData();
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (!TextUtils.isEmpty(cameraFilePath)) {
                File imageFile = new File(cameraFilePath);
                Uri imageContentUri = Uri.fromFile(imageFile);
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageContentUri);
                // The media scan broadcast makes the new photo visible to other apps' media
                // queries.
                sendBroadcast(mediaScanIntent);
                result = Uri.fromFile(imageFile);
                // Remembering the path makes the next onCamera run CacheDeleteTask instead of
                // opening the camera.
                pendingUploadPath = cameraFilePath;
            }
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
        if (filePathCallbacks != null) {
            // The array callback gets a one-element array; it can hold null when the gallery
            // returned no data.
            filePathCallbacks.onReceiveValue(new Uri[]{result});
            filePathCallbacks = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request gives empty results and is ignored.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // On denial, offers a cancel button and a button that opens settings, handled by
                // the two listener classes.
                AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                builder.setTitle("无法拍照");
                builder.setMessage("您未授予拍照权限");
                builder.setNegativeButton("取消", new WebDialogClickListener(WebActivity.this));
                builder.setPositiveButton("去设置", new OpenSettingsClickListener(WebActivity.this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first depends on WebView history; with none, the activity simply finishes.
        if (mWebView.canGoBack()) {
            String url = mWebView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                // Leaving a page like ".../change-mobile-number/complete?finish=true" logs out
                // through the presenter instead of navigating back.
                if (url.contains("change-mobile-number/complete") &&
                        "true".equals(UrlParams.parseQuery(url).get("finish"))) {
                    presenter.logout();
                    return;
                }
            }
            if (!TextUtils.isEmpty(url)) {
                // Leaving ".../cancel-mobile/complete?finish=true" goes to dismissDialog, which
                // opens login and clears the session.
                if (url.contains("cancel-mobile/complete") && "true".equals(UrlParams.parseQuery(url).get("finish"))) {
                    dismissDialog();
                    return;
                }
            }
            // Otherwise the page handles back itself via rtecWebviewBack, and its return value
            // goes to WebValueCallback.
            mWebView.evaluateJavascript("javascript:rtecWebviewBack()", new WebValueCallback(this));
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setupWebView();
        presenter = new LogoutPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Loads a blank page and clears the cache before the view is detached from its parent
            // and destroyed; the ViewGroup cast assumes it is still attached.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearCache(true);
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // The guard covers the case where setupWebView never ran and no receiver was registered.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        super.onDestroy();
    }

    public void onClickCancel() {
        finish();
    }

    public void onClickBack() {
        onBackPressed();
    }

    /**
     * Answering with null, rather than dropping the callbacks, lets the page open its chooser
     * again.
     */
    public final void cancelFileChooserCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE);

    }

    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A random UUID gives each capture a new file, e.g. "<uuid>_upload.png" in the app's
        // external Pictures directory.
        String fileName = UUID.randomUUID() + "_upload.png";
        File imagePath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        Uri imageUri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(this, "com.cyrelio.rtec_standard.fileProvider", imagePath);
        } else {
            imageUri = Uri.fromFile(imagePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Stored before launch so onActivityResult can find the written file.
        cameraFilePath = imagePath.getAbsolutePath();
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public void showLoadingDialog() {
        loadingDialog2 = new PicDialog();
        loadingDialog2.setListener(this);
        loadingDialog2.show(getSupportFragmentManager(), null);
    }


    @Override
    public void onGallery() {
        // Dismisses the picker only if it is still showing.
        if (loadingDialog2 != null && loadingDialog2.isVisible()) {
            loadingDialog2.dismiss();
        }
        openGallery();
    }

    @Override
    public void onCamera() {
        if (loadingDialog2 != null && loadingDialog2.isVisible()) {
            loadingDialog2.dismiss();
        }
        // With a photo still pending, this runs CacheDeleteTask on a new thread and does not open
        // the camera.
        if (!TextUtils.isEmpty(pendingUploadPath)) {
            uploadThread = new Thread(new CacheDeleteTask(this));
            uploadThread.start();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                //有相机权限
                openCamera();
            } else {
                // The answer arrives in onRequestPermissionsResult, which opens the camera only if
                // permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA_PERMISSION);
            }
        }
    }

    @Override
    public void cancel() {
        if (loadingDialog2 != null && loadingDialog2.isVisible()) {
            loadingDialog2.dismiss();
        }
        // Closing the picker also answers pending chooser callbacks with null.
        cancelFileChooserCallbacks();
    }

    @Override
    public void showAddress(String location) {
        showToast(location);
    }


    @Override
    public void dismissDialog() {
        // Starts the login screen by action with "other_to_login" = "modify_login", then clears
        // user data, deletes the JPush alias with sequence 0, and closes this page.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("other_to_login", "modify_login");
        intent.putExtras(bundle);
        intent.setAction("com.cyrelio.rtec_standard.login");
        startActivity(intent);
        UserSessionHelper.clearUserData();
        JPushInterface.deleteAlias(BaseApplication.getInstance(), 0);
        finish();
    }

    public final void readIntentExtras() {
        webTitle = getIntent().getStringExtra("WEB_TITLE");
        url = getIntent().getStringExtra("URL");
        headerHidden = getIntent().getBooleanExtra("HEADER_HIDDEN", false);
    }

    public final void setupWebView() {
        // The cancel icon is shown for URLs containing this host; nothing here hides it again when
        // onNewIntent loads another URL.
        if (url.contains("https://csh5.portal.example")) {
            mIvCancel.setVisibility(View.VISIBLE);
        }
        if (headerHidden) {
            mRlWebHeader.setVisibility(View.GONE);
            mLineWebHeader.setVisibility(View.GONE);
        } else {
            mRlWebHeader.setVisibility(View.VISIBLE);
            mLineWebHeader.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(webTitle)) {
                mTextViewTitle.setText(webTitle);
            }
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setBlockNetworkImage(false);
        // Blocks http subresources on https pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Remote WebView debugging is on only in builds flagged debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        WebBridge webBridge = WebBridge.getInstance();
        // The bridge is a shared instance, and each call re-attaches it to the current activity
        // and WebView.
        WebBridge.getInstance().attach(this, mWebView, this);
        WebBridgeUtil.addBridge(mWebView, webBridge);
        // 下载监听
        mWebView.setDownloadListener(new DownloadHandler(this));
        // Registered once; onNewIntent runs this again for the same activity.
        if (downloadReceiver == null) {
            downloadReceiver = new DownloadCompleteReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // The receiver is notified of DownloadManager completion broadcasts.
            registerReceiver(downloadReceiver, filter);
        }
    }
}
