/*
 * Serves the WebView's JavaScript calls and carries each picture request through its native steps.
 * A JS method stores requestType and regionCode and shows a camera/gallery dialog; the chosen
 * screen returns through onActivityResult, the image is uploaded, and the reply reaches the page
 * by loading a javascript: URL. One shared instance comes from getInstance, and attach must supply
 * the context, WebView and activity before bridge methods run. The activity is cast to WebActivity
 * throughout and has to pass its results to onActivityResult. Because requestType and regionCode
 * are single fields, a new request overwrites the state of one still pending.
 */
package app.webbridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PicToH5Bean;
import com.cyrelio.rtec_standard.model.license.PicToServerRequest;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.leqi.LeQiCameraActivity;
import com.cyrelio.rtec_standard.ui.activity.leqi.TruckCameraActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.MyProgressActivity;
import com.google.gson.Gson;

import app.base.BaseApplication;
import app.certificate.AppUtil;
import app.certificate.ArrayChecks;
import app.certificate.ImageUtils;
import app.config.AppSettings;
import app.dialog.PicDialog;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.util.ImageFileUtils;
import app.util.SchedulerUtils;

import com.bumptech.glide.Glide;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

/**
 * The single JavaScript ⇄ Java bridge for the WebView; the JS-callable
 * methods are declared in {@link NativeBridgeApi}.
 */
public class WebBridge implements NativeBridgeApi {
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    public static WebBridge instance;
    public Context context;
    public WebView webView;
    public AppCompatActivity activity;
    /**
     * Holds the dialog last shown by showPicker, and PickerCallback reads it through getPicker to
     * dismiss it.
     */
    public PicDialog picker;

    /**
     * 当前拍照请求的类型：21 证照，22 乐企，23 卡车；以及区域编码和证照类型
     */
    public int requestType = -1;
    /**
     * Chooses the upload path in onActivityResult and whether handleUpload reports anything; only
     * "450000" and "430000" are acted on.
     */
    public String regionCode = "";
    /**
     * Sent back only by callBackCert2, as the type of a certificate picture's result.
     */
    public String certType = "";

    /**
     * 存储权限
     */
    public static String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Creates the shared bridge on the first call, and later calls return the same object whether
     * or not attach has been called on it.
     */
    public static WebBridge getInstance() {
        if (instance == null) {
            synchronized (LoginNetwork.class) {
                if (instance == null) {
                    instance = new WebBridge();
                }
            }
        }
        return instance;
    }

    /**
     * These static accessors and the *For methods below only forward to the given bridge's fields
     * and methods, so the helper classes in this package can act through an owner reference.
     */
    public static PicDialog getPicker(WebBridge bridge) {
        return bridge.picker;
    }

    public static void startCamera2For(WebBridge bridge, int requestCode) {
        bridge.startCamera2(requestCode);
    }

    public static void saveToAlbumFor(WebBridge bridge, Context context, File file) {
        bridge.saveToAlbum(context, file);
    }

    public static void handleUploadFor(WebBridge bridge, FileUploadResponse response) {
        bridge.handleUpload(response);
    }

    public static void notifyCert(WebBridge bridge, String key, String url) {
        bridge.callBackCar2(key, url);
    }

    public static int getPendingType(WebBridge bridge) {
        return bridge.requestType;
    }

    public static void startLeqiCameraFor(WebBridge bridge, int requestCode) {
        bridge.startLeqiCamera(requestCode);
    }

    public static Context getContext2(WebBridge bridge) {
        return bridge.context;
    }

    public static void startTruckCameraFor(WebBridge bridge, int requestCode) {
        bridge.startTruckCamera(requestCode);
    }

    public static AppCompatActivity getActivity(WebBridge bridge) {
        return bridge.activity;
    }

    public static void pickImageFor(WebBridge bridge, int requestCode) {
        bridge.pickImage(requestCode);
    }

    public static WebView getWebView(WebBridge bridge) {
        return bridge.webView;
    }

    /**
     * 向服务器检查权限，成功后跳转到检测界面
     */
    public final void checkStoragePermission() {
        // PermissionObserver gets the reply and either opens the detection screen or closes this
        // page.
        LicenseNetwork.getInstance()
                .checkPermission()
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(new PermissionObserver(this, ((WebActivity) activity).getContext()));
    }

    public final void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The result returns through the activity to onActivityResult, where a gallery code reads
        // the chosen image's Uri from the result data.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 弹出拍照/相册选择框
     */
    public final void showPicker(int pickType, int requestCode) {
        // Each call makes a new dialog and replaces the stored one, so the callbacks dismiss the
        // latest dialog.
        picker = new PicDialog();
        picker.show(activity.getSupportFragmentManager(), null);
        // pickType is the camera request code and requestCode is the gallery one. For example,
        // getAppTruckPic passes 130 for the truck camera and 129 for the gallery.
        picker.setListener(new PickerCallback(this, pickType, requestCode));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the six codes used by showPicker's callers, 129 to 134, are handled here, and
        // results for other requests are ignored.
        switch (requestCode) {
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
                break;
            default:
                return;
        }
        // Cancelled or failed picks stop here, so nothing is uploaded.
        if (resultCode != Activity.RESULT_OK) return;
        String path = "";
        // The codes come in pairs by caller: 129/130 for the truck picture, 131/132 for the Leqi
        // picture and 133/134 for the certificate picture. The odd code is the gallery and the
        // even code is the camera.
        switch (requestCode) {
            // 相册选图返回 Uri，拍照界面返回图片路径
            case 131:
            case 129:
            case 133:
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        path = ImageUtils.getPathFromUri(activity, uri);
                    }
                }
                break;
            case 132:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    path = extras.getString("PERSON_PIC_PATH");
                }
                break;
            case 130:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    path = extras.getString("TRUCK_PIC_PATH");
                }
                break;
            case 134:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    path = extras.getString("IMG_PATH");
                }
                break;
            default:
                break;
        }

        // An empty path, from missing data or a failed Uri lookup, means no upload.
        if (!TextUtils.isEmpty(path)) {
            // The Base64 content is the body for uploadPic, while the "430000" branch sends the
            // file itself.
            String base64 = ImageUtils.fileToBase64(path);
            PicToServerRequest request = new PicToServerRequest();
            request.setContent(base64);
            if(regionCode.equals("450000")){
                uploadPic(request);
            }else if(regionCode.equals("430000")){
                // For "430000" the file must pass ImageUtils.checkUploadFile, and the upload then
                // sends the file held in ImageUtils.selectedFile rather than path.
                if(!ImageUtils.checkUploadFile(context,path)){
                    return;
                }
                uploadFile2(ImageUtils.selectedFile.getPath());
            }
        }
    }

    /**
     * Must run before the bridge is used, because most other methods read these three fields; a
     * later call replaces them for the next page.
     */
    public void attach(Context context, WebView webView, AppCompatActivity activity) {
        this.context = context;
        this.webView = webView;
        this.activity = activity;
    }

    public final void saveToAlbum(Context context, File file) {
        // The copy is named from the current time in milliseconds, as "<millis>.jpg" at the
        // storage root, so saves made at different milliseconds get different names.
        File file1 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        String action;
        if (ImageFileUtils.copyFile(file, file1)) {
            // The media scan broadcast makes the new file show up in gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file1.getAbsolutePath())));
            action = "javascript:downLoadLicenseDetailPicSuccess()";
            ((WebActivity) activity).showToast("图片保存到相册成功");
        } else {
            ((WebActivity) activity).showToast("图片保存到相册失败");
            action = "javascript:downLoadLicenseDetailPicFail()";
        }
        // The page learns the outcome either way, through its success or fail function.
        webView.loadUrl(action);
    }

    public final void downloadImage(Context context, String url) {
        // Glide fetches the URL into a file without decoding it. PicLoadListener then either
        // copies that file through saveToAlbum or calls the page's fail function, both on the UI
        // thread.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .addListener(new PicLoadListener(this))
                .submit();
    }

    public final void handleUpload(FileUploadResponse response) {
        // Only region "430000" uploads through uploadFile2, so only its replies are reported.
        // requestType then picks which page callback gets the file path and URL.
        if(regionCode.equals("430000")){
            switch (requestType) {
                case 21:
                    callBackCert2(response.getFilePath(), response.getUrl());
                    break;
                case 22:
                    callBack2(response.getFilePath(), response.getUrl());
                    break;
                case 23:
                    callBackCar2(response.getFilePath(), response.getUrl());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * PicUploadObserver hands every reply it receives to callBackCar2, so the page's callBackCar
     * function gets it whatever the request type.
     */
    public final void uploadPic(PicToServerRequest request) {
        LicenseNetwork.getInstance()
                .upLoadPicForH5(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(((WebActivity) activity).bindToLifecycle())
                .subscribe(new PicUploadObserver(this, ((WebActivity) activity).getContext()));
    }

    public final void uploadFile2(String path) {
        File file = new File(path);
        // The file goes out as a multipart part named "file" with its own name as the file name,
        // and FileUploadObserver passes the reply to handleUpload.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        LicenseNetwork.getInstance()
                .uploadFile(part)
                .compose(SchedulerUtils.applySchedulers())
                .as(((WebActivity) activity).bindToLifecycle())
                .subscribe(new FileUploadObserver(this, ((WebActivity) activity).getContext()));
    }

    /**
     * 回调湖南证照部分js方法
     */
    public final void callBackCert2(String key, String url){
        PicToH5Bean h5Bean = new PicToH5Bean();
        h5Bean.setType(certType);
        h5Bean.setKey(key);
        h5Bean.setUrl(url);
        // The bean's JSON is placed inside single quotes, so the page function receives one string
        // argument holding the JSON.
        String s = "javascript:callBackCert('" + (new Gson().toJson(h5Bean)) + "')";
        webView.loadUrl(s);
    }

    /**
     * 调起照相机拍照界面
     */
    public final void startCamera2(int requestCode) {
        // Started with 134 from the certificate dialog, and onActivityResult reads the picture
        // path under "IMG_PATH".
        Intent intent = new Intent(activity, Camera2Activity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 回调湖南乐企部分js方法
     */
    public final void callBack2(String key, String url){
        PicToH5Bean h5Bean = new PicToH5Bean();
        h5Bean.setKey(key);
        h5Bean.setUrl(url);
        String s = "javascript:callBack('" + (new Gson().toJson(h5Bean)) + "')";
        webView.loadUrl(s);
    }

    @JavascriptInterface
    @Override
    public void backToNative() {
        activity.finish();
    }

    /**
     * 乐企-拍摄证件照界面
     */
    public final void startLeqiCamera(int requestCode) {
        Intent intent = new Intent(activity, LeQiCameraActivity.class);
        // Only this route sets "onlyPic". takeLeqiPic for "450000" starts LeQiCameraActivity
        // without this extra and without waiting for a result.
        intent.putExtra("onlyPic", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 回调卡车部分js方法
     */
    public final void callBackCar2(String key, String url){
        PicToH5Bean h5Bean = new PicToH5Bean();
        h5Bean.setKey(key);
        h5Bean.setUrl(url);
        String s = "javascript:callBackCar('" + (new Gson().toJson(h5Bean)) + "')";
        // Replies from PicUploadObserver, and from handleUpload for request type 23, both end
        // here.
        webView.loadUrl(s);
    }

    @JavascriptInterface
    @Override
    public void closeCurrentPage() {
        activity.finish();
    }

    /**
     * 调起拍摄卡车照片界面
     */
    public final void startTruckCamera(int requestCode) {
        // Started with 130 from the truck dialog, and onActivityResult reads the picture path
        // under "TRUCK_PIC_PATH".
        Intent intent = new Intent(activity, TruckCameraActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @JavascriptInterface
    @Override
    public void downLoadLicenseDetailPic(final String url) {
        // Both read and write storage permissions must be granted; otherwise the user is told to
        // enable them and nothing is downloaded.
        if (!ArrayChecks.containsAll(activity, permissions)) {
            //获取权限的时候，要告诉用户这部分权限的用途，以及开启权限之后的流程
            ((WebActivity) activity).showToast("未开启存储权限，请在手机设置-权限管理中设置。");
            return;
        }
        downloadImage(context, url);
    }

    @JavascriptInterface
    @Override
    public String getAppPrincipal() {
        return AppSettings.getPhone();
    }

    @JavascriptInterface
    @Override
    public String getAppToken() {
        return AppSettings.getToken();
    }

    @JavascriptInterface
    @Override
    public void getAppTruckPic() {
        // Without a region code, "450000" is used, so the picture goes through uploadPic.
        getAppTruckPic("450000");
    }

    @JavascriptInterface
    @Override
    public void getAppTruckPic(String regionCode) {
        // requestType 23 later picks the truck camera in PickerCallback and callBackCar2 in
        // handleUpload.
        requestType = 23;
        this.regionCode = regionCode;
        showPicker(130, 129);
    }

    /**
     * 获取企业证照存证通知是否已经弹出的状态
     */
    @JavascriptInterface
    @Override
    public String getStateForNotification() {
        // The flag is read as a boolean that is false when never set, and it is returned as the
        // text "true" or "false".
        return String.valueOf(PreferenceHelper.forContext(BaseApplication.getInstance())
                .getBooleanWithDefault("license_auth_dialog_show", false));
    }

    /**
     * 已登录时检查权限，未登录时跳转到登录界面
     */
    @JavascriptInterface
    @Override
    public void jumpToAllInspect() {
        if (AppUtil.isLoggedIn()) {
            checkStoragePermission();
        } else {
            ActivityNavigator.startSlideActivity(activity, LoginActivity.class, null, false);
        }
    }

    /**
     * 跳转到企业证照列表
     * type = 1 招工   type = 2 道路运输   type = 3 经营(从事运输活动)
     */
    @JavascriptInterface
    @Override
    public void jumpToLicenseList(int type) {
        // Types other than 1, 2 or 3 open nothing.
        switch (type) {
            case 1:
                ActivityNavigator.startSlideActivity(activity, LicenseJobActivity.class, null, false);
                break;
            case 2:
                ActivityNavigator.startSlideActivity(activity, LicenseRoadActivity.class, null, false);
                break;
            case 3:
                ActivityNavigator.startSlideActivity(activity, LicenseBusinessActivity.class, null, false);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    @Override
    public void jumpToLoginPage() {
        ActivityNavigator.startSlideActivity(activity, LoginActivity.class, null, false);
    }

    /**
     * 跳转到我的进度列表
     */
    @JavascriptInterface
    @Override
    public void jumpToProgressList(String type) {
        Bundle bundle = new Bundle();
        // The page's type string is passed to MyProgressActivity unchanged under
        // "my_progress_type".
        bundle.putString("my_progress_type", type);
        ActivityNavigator.startSlideActivity(activity, MyProgressActivity.class, bundle, false);
    }

    /**
     * 记录企业证照存证通知已经弹出
     */
    @JavascriptInterface
    @Override
    public void setStateForNotification() {
        // Sets the same key that getStateForNotification reads.
        PreferenceHelper.forContext(BaseApplication.getInstance())
                .putBoolean("license_auth_dialog_show", true);
    }

    /**
     * 调起拍摄证件照界面
     */
    @JavascriptInterface
    @Override
    public void takeCertificatePic(String regionCode, String certType) {
        // certType is kept for callBackCert2. requestType 21 selects Camera2Activity in
        // PickerCallback and callBackCert2 in handleUpload.
        requestType = 21;
        this.certType = certType;
        this.regionCode = regionCode;
        showPicker(134, 133);
    }

    @JavascriptInterface
    @Override
    public void takeLeqiPic() {
        // Defaults to region "450000", which opens the Leqi camera directly without the dialog.
        takeLeqiPic("450000");
    }

    /**
     * 调起拍摄证件照界面
     */
    @JavascriptInterface
    @Override
    public void takeLeqiPic(String regionCode) {
        this.regionCode = regionCode;
        // "430000" goes through the dialog with requestType 22 and codes 132/131. "450000" opens
        // LeQiCameraActivity directly without waiting for a result. Any other code does nothing,
        // though regionCode has already been stored.
        switch (this.regionCode){
            case "430000":
                requestType = 22;
                showPicker(132, 131);
                break;
            case "450000":
                ActivityNavigator.startSlideActivity(activity, LeQiCameraActivity.class, null, false);
                break;
        }
    }
}
