/*
 * Collects a plate number, VIN and engine number for a violation query, then opens
 * TrafficViolationResultActivity with them as JSON. The fields can be filled from intent extras,
 * from a tapped history entry, or by OCR. In the OCR flow, uploadPic shows an example dialog and
 * onConfirm2 shows the camera or gallery chooser. onCamera or onGallery then gets permissions and
 * launches the picker, onActivityResult sends the checked file to the presenter, and
 * showOcrLicense or showOcrError close the loading dialog. Recent queries are stored under
 * "traffic_history", which the result screen writes and loadHistory redraws on each onResume.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.download.LoadingDialog;
import app.base.BaseActivity;
import app.base.BaseApplication;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.keyboard.KeyboardWatcher;
import app.dialog.PicDialog;
import app.dialog.PicExampleDialog;
import app.dialog.TrafficViolationTipsDialog;
import car.OcrVehicleLicensePresenter;
import app.car.listener.TrafficPlateClearLongClickListener;
import app.car.listener.TrafficPlateInputCallback;
import app.car.listener.TrafficPlateLongClickListener;
import app.car.listener.TrafficQueryDetailClickListener;
import car.views.OcrLicenseView;
import app.certificate.AppUtil;
import app.certificate.ImageUtils;
import app.certificate.ThrottleUtil;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.basemodule.view.platekeboard.LicensePlateView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryRequest;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TrafficViolationActivity extends BaseActivity<OcrVehicleLicensePresenter> implements OcrLicenseView, PicDialog.PicListener, PicExampleDialog.PicExampleListener, LicensePlateView.KeyboardInputListener {
    /**
     * View fields are assigned by TrafficViolationActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable while bound.
     */
    public EditText etVin;
    public EditText etEngineNum;
    public TextView tvHistory1;
    public TextView tvHistory2;
    public TextView tvHistory3;
    public TextView tvHistory4;
    /**
     * Shown only when stored history is non-empty; hidden again by clearHistory.
     */
    public LinearLayout llHistory;
    public LicensePlateView mPlateView;

    /**
     * Passed to the plate view in setupPlateView as the layout that holds its custom keyboard.
     */
    public RelativeLayout mContainer;

    /**
     * Shown first by uploadPic; confirming it (onConfirm2) is what opens pictureSourceDialog.
     */
    public PicExampleDialog vehicleLicenseDialog;
    /**
     * Stays null until uploadPic runs, which is why onCamera, onGallery and cancel check for null
     * before dismissing.
     */
    public PicDialog pictureSourceDialog;
    //车辆本上传保持不变
    public final int galleryRequestCode = 1;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult: 0 for the custom
     * camera screen, 1 for the system picker.
     */
    public final int cameraRequestCode = 0;
    /**
     * Order matters: onRequestPermissionsResult reads the grant results for this array at indexes
     * 0 and 1.
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Three permissions, checked by index 0 to 2 in onRequestPermissionsResult.
     */
    public static String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Permission request codes kept apart from the activity result codes and routed in
     * onRequestPermissionsResult.
     */
    public final int cameraPermissionRequestCode = 101;
    public final int storagePermissionRequestCode = 102;

    /**
     * Changed only through setKeyboardShown. While it is false, onKeyboardSwitch does nothing.
     */
    public boolean keyboardShown = false;
    /**
     * The four history slots in display order; slot i shows the i-th stored record.
     */
    public List<TextView> historyViews = new ArrayList<>();
    /**
     * Stores up to four query JSONs joined by '&' under "traffic_history", newest first, as saved
     * by TrafficViolationResultActivity.
     */
    public PreferenceHelper historyStore = PreferenceHelper.forContext(BaseApplication.getInstance());
    /**
     * A new instance is created on every onActivityResult; the OCR callbacks dismiss whichever
     * instance that call created.
     */
    public LoadingDialog loadingDialog4;
    /**
     * One filter array is shared by the VIN and engine fields, so both are capped at 17
     * characters.
     */
    public InputFilter[] lengthFilters = new InputFilter[] { new InputFilter.LengthFilter(17) };

    /**
     * Set by readIntentExtras and read by setupPlateView, so readIntentExtras has to run first.
     */
    public boolean hasPlate = false;

    /**
     * Copies the three optional extras into the form; a missing or empty value leaves its field as
     * it was.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        String tfPlateNo = extras.getString("traffic_plate");
        String tfPlateEngineNo = extras.getString("traffic_engine_no");
        String tfPlateVin = extras.getString("traffic_vin");
        if(!TextUtils.isEmpty(tfPlateNo)){
            // Replaces the plate view's whole content with the passed plate, not appending to it.
            mPlateView.setEditContentByClearAll(tfPlateNo);
            hasPlate = true;
        }
        if(!TextUtils.isEmpty(tfPlateEngineNo)){
            etEngineNum.setText(tfPlateEngineNo);
        }
        if(!TextUtils.isEmpty(tfPlateVin)){
            etVin.setText(tfPlateVin);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_violation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached before onActivityResult can call recognizeVehicleLicense.
        presenter = new OcrVehicleLicensePresenter();
        presenter.attachView(this);
        //限制输入长度
        etVin.setFilters(lengthFilters);
        etEngineNum.setFilters(lengthFilters);

        // This order matters: hasPlate must be set before setupPlateView decides whether to apply
        // the default province.
        readIntentExtras();
        setupPlateView();

        //输入框长按事件
        setupLongClickListeners();
    }

    /**
     * Routes plate keyboard events to this activity and enables the extra plate character, which
     * allows the 8-character plates accepted by check.
     */
    public final void setupPlateView(){
        mPlateView.setInputListener(this);
        mPlateView.setKeyboardContainerLayout(mContainer);
        mPlateView.enableExtraDigit();

        //未传入车牌时默认为冀字
        if(!hasPlate)
            mPlateView.setDefaultProvince("冀");

        // The callback reports soft keyboard visibility through setKeyboardShown, which
        // onKeyboardSwitch depends on.
        KeyboardWatcher.attach(this, new TrafficPlateInputCallback(this));
    }

    public final void setupLongClickListeners(){
        // Each input field gets its own long-press handler.
        etVin.setOnLongClickListener(new TrafficPlateLongClickListener(this));
        etEngineNum.setOnLongClickListener(new TrafficPlateClearLongClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        loadingDialog4 = new LoadingDialog(this);
        // The camera screen returns the saved photo's path in the "IMG_PATH" extra.
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            String photoPath = extras.getString("IMG_PATH");
            // If the file check fails, nothing is sent and no loading dialog appears; after a
            // pass, the path is taken from ImageUtils.selectedFile, not from photoPath.
            if(!ImageUtils.checkUploadFile(this, photoPath)) return;
            String filePath = ImageUtils.selectedFile.getPath();
            //调用Presenter获取车辆行驶证信息
            loadingDialog4.show();
            presenter.recognizeVehicleLicense(filePath);
        }else if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK){
            // The picker returns a content Uri, which is turned into a file path before the same
            // check.
            Uri selectedImage = data.getData();
            String imagePath = ImageUtils.getPathFromUri(this, selectedImage);
            if(!ImageUtils.checkUploadFile(this, imagePath)) return;
            String filePath = ImageUtils.selectedFile.getPath();
            if (selectedImage != null) {
                loadingDialog4.show();
                presenter.recognizeVehicleLicense(filePath);
            }
        }
        // Runs for every request code, including cancelled results, which skip both branches.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void openCamera(){
        // 使用自定义拍摄界面
        Intent intent = new Intent(this, CameraVehicleActivity.class);
        startActivityForResult(intent, cameraRequestCode);
    }

    public final void openGallery(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, galleryRequestCode);
    }

    @Override
    public void showOcrLicense(OcrVehicleLicenseResponse response) {
        // Fills all three fields from the OCR result; the plate is trimmed first, while the VIN
        // and engine number are set as received.
        loadingDialog4.dismiss();
        showToast("识别成功");
        String plateNo = response.getPlate_no().trim();
        mPlateView.setEditContentByClearAll(plateNo);
        etVin.setText(response.getVin());
        etEngineNum.setText(response.getEngine_no());
    }

    @Override
    public void showOcrError(String msg) {
        loadingDialog4.dismiss();
        showToast(msg);
    }

    /**
     * The plate is read only when check runs, so these keyboard events need no handling.
     */
    @Override
    public void onPlateComplete(String plate) {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onDelete() {
    }

    /**
     * 软键盘显示时将其隐藏
     */
    @Override
    public void onKeyboardSwitch() {
        // Acts only while the soft keyboard is known to be up. peekDecorView can return null
        // before the window exists, and the hide is skipped in that case.
        if (keyboardShown) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View decorView = getWindow().peekDecorView();
            if (decorView != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
            }
        }
    }

    public void goBack(){
        // A first press closes the plate keyboard, and only a later press leaves the screen, the
        // same as onBackPressed.
        if(mPlateView.isKeyboardVisible()){
            mPlateView.reset();
        }else{
            startSlideActivity();
        }
    }

    public void check(){
        // Taps that come within 500 ms of the previous one are ignored.
        if(ThrottleUtil.isWithinInterval(500L))
            return;

        TrafficViolateQueryRequest request = new TrafficViolateQueryRequest();
        String plateNo = mPlateView.getEditContent();
        String vin = etVin.getText().toString().trim();
        String engineNo = etEngineNum.getText().toString().trim();

        if(TextUtils.isEmpty(plateNo)){
            showToast("车牌号码不能为空！");
            return;
        } else if(!(plateNo.length() == 7 || plateNo.length() == 8)){
            showToast("请填正确的车辆号牌！");
            return;
        }
        if(TextUtils.isEmpty(vin)){
            showToast("车辆识别码不能为空！");
            return;
        }
        if(TextUtils.isEmpty(engineNo)){
            showToast("发动机号码不能为空！");
            return;
        }

        request.setVehicleNo(plateNo);
        request.setVinNo(vin);
        request.setEngineNo(engineNo);

        // The result screen reads this JSON from "traffic_query_request" and later saves the same
        // string into history.
        String queryJson = new Gson().toJson(request, TrafficViolateQueryRequest.class);
        Bundle bundle = new Bundle();
        bundle.putString("traffic_query_request", queryJson);
        ActivityNavigator.startSlideActivity(this, TrafficViolationResultActivity.class, bundle, false);
    }

    public void clearHistory(){
        // An empty string counts as no history in loadHistory, so the list stays hidden after the
        // next resume.
        historyStore.putString("traffic_history", "");
        llHistory.setVisibility(View.GONE);
    }

    public void uploadPic(){
        // Users who are not logged in go to the login screen instead; both dialogs are created
        // fresh for each upload.
        if(AppUtil.isLoggedIn()) {
            pictureSourceDialog = new PicDialog();
            pictureSourceDialog.setListener(this);
            vehicleLicenseDialog = new PicExampleDialog();
            vehicleLicenseDialog.setListener(this);
            // Only the example dialog is shown here; the source chooser waits for onConfirm2.
            vehicleLicenseDialog.show(getSupportFragmentManager(), null);
        }else{
            ActivityNavigator.startSlideActivity(this, LoginActivity.class, null, false);
        }
    }

    @Override
    public void onConfirm2() {
        pictureSourceDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onCamera() {
        // If any of the three permissions is missing, all are requested, and the camera then opens
        // from onRequestPermissionsResult.
        if (!hasPermissions(this, cameraPermissions)) {
            ActivityCompat.requestPermissions(this, cameraPermissions, cameraPermissionRequestCode);
        }else{
            openCamera();
        }
        //隐藏弹窗
        if(pictureSourceDialog != null && pictureSourceDialog.isVisible()){
            pictureSourceDialog.dismiss();
        }
    }

    @Override
    public void onGallery() {
        if (!hasPermissions(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode);
        }else{
            openGallery();
        }
        //隐藏弹窗
        if(pictureSourceDialog != null && pictureSourceDialog.isVisible()){
            pictureSourceDialog.dismiss();
        }
    }

    @Override
    public void cancel() {
        if(pictureSourceDialog != null && pictureSourceDialog.isVisible()){
            pictureSourceDialog.dismiss();
        }
    }

    /**
     * Returns false at the first denied permission; an empty array gives true.
     */
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == cameraPermissionRequestCode){
            // Opens the camera only if every requested permission was granted; any denial shows a
            // toast instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showToast("无法获得必要的权限！");
            }
        }else if(requestCode == storagePermissionRequestCode){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                showToast("无法获得必要的权限！");
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void showTips(View view){
        DialogFragment tipDialog = null;
        // Maps each tip icon to a dialog type, 1 for VIN and 2 for engine number; any other view
        // id shows nothing.
        switch (view.getId()){
            case R.id.iv_vin_tip:
                tipDialog = new TrafficViolationTipsDialog(1);
                break;
            case R.id.iv_engine_num_tip:
                tipDialog = new TrafficViolationTipsDialog(2);
                break;
        }
        if(tipDialog != null)
            tipDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here shows a query that the result screen has just added, once the user
        // returns to this screen.
        loadHistory();
    }

    public final void loadHistory(){
        // Clearing first keeps the list at exactly the four slots, rather than growing by four on
        // every resume.
        historyViews.clear();
        historyViews.add(tvHistory1);
        historyViews.add(tvHistory2);
        historyViews.add(tvHistory3);
        historyViews.add(tvHistory4);

        String recentRecords = historyStore.getString("traffic_history", "");
        if(!TextUtils.isEmpty(recentRecords)){
            llHistory.setVisibility(View.VISIBLE);
            // Each '&'-separated piece is one request JSON; its slot shows the plate, and tapping
            // the slot passes that JSON to the detail listener.
            String[] records = recentRecords.split("&");
            for(int i = 0; i < records.length; i++){
                String record = records[i];
                TrafficViolateQueryRequest request = new Gson().fromJson(record, TrafficViolateQueryRequest.class);
                historyViews.get(i).setText(request.getVehicleNo());
                historyViews.get(i).setOnClickListener(new TrafficQueryDetailClickListener(this, record));
            }
            // With two records, slots 2 and 3 are blanked and lose their listeners, so entries
            // left from an earlier load disappear.
            for(int i = records.length; i < historyViews.size(); i++){
                historyViews.get(i).setText("");
                historyViews.get(i).setOnClickListener(null);
            }
        }else{
            llHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called: back either closes the plate keyboard or
        // calls the base class's startSlideActivity.
        if(mPlateView.isKeyboardVisible()){
            mPlateView.reset();
        }else{
            super.startSlideActivity();
        }
    }

    /**
     * 记录软键盘是否显示(由`{@link TrafficPlateInputCallback}`调用)
     *
     * @param shown 键盘是否显示
     */
    public static boolean setKeyboardShown(TrafficViolationActivity activity, boolean shown) {
        // Returns the value it stored, so the caller can use the call inside an expression.
        activity.keyboardShown = shown;
        return shown;
    }
}
