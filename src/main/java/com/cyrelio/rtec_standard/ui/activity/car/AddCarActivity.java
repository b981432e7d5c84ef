/*
 * Runs the add and edit vehicle form. It is in add mode by default, and switches to edit mode when
 * the "car_id" extra is not -1, in which case it asks CarPresenter for the vehicle and
 * showCarDetail fills the fields. A licence photo picked from the gallery or taken by
 * CameraVehicleActivity returns in onActivityResult, where it is previewed and sent for
 * recognition, and showOcrResult copies the recognised values and photo path into the form. addCar
 * checks the plate number and colour, builds an AddCarRequest and passes it to the presenter as
 * either an add or an update. Dialogs and listener objects call back into this activity's public
 * fields and methods, which AddCarActivity_ViewBinding fills.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.AddCarRequest;
import com.cyrelio.rtec_standard.model.car.GetCarDetailResponse;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.tracker.CyrelioDataAPI;

import app.base.BaseActivity;
import app.download.LoadingDialog;
import app.util.ScreenUtils;
import car.CarPresenter;
import app.car.listener.AddCarPlateSelectListener;
import app.car.listener.AddCarDatePickListener;
import app.car.listener.AddCarUploadImageTarget;
import app.car.listener.AddCarScrollRunnable;
import app.car.listener.AddCarPlateInputListener;
import app.certificate.InputFilterRules;
import app.certificate.ThrottleUtil;
import app.certificate.ImageUtils;
import app.dialog.CarInfoDialog;
import app.dialog.PicDialog;
import app.dialog.PicExampleDialog;
import app.dialog.PlateColorDialog;
import app.dialog.PlateInputDialog;
import car.views.CarDetailView;
import app.statusbar.StatusBarUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddCarActivity extends BaseActivity<CarPresenter> implements CarDetailView, PlateColorDialog.Listener, PicDialog.PicListener, PicExampleDialog.PicExampleListener {
    // 9 means that no plate color has been chosen yet
    public int plateColor = 9;
    public ImageView ivUploadPic;
    public ImageView ivUploadIcon;
    public TextView tvTitle;
    public TextView tvTitleDel;
    public TextView tvPlateNum;
    public EditText etPlateNum;
    public TextView tvPlateColor;
    public EditText etType;
    public EditText etBrandModel;
    public EditText etVin;
    public EditText etEngineNum;
    public TextView tvRegDate;
    public TextView tvIssueDate;
    public TextView tvYearCheckDate;
    public Button btnUploadPicAgain;
    public ScrollView scrollView;

    public TimePickerView datePicker;

    /**
     * Stays true unless onCreate finds a car id extra. It decides between addCar2 and updateCar2,
     * and which tracking event names addCar uses.
     */
    public boolean isAddMode = true;
    /**
     * Id of the vehicle being edited, copied from the "car_id" extra. It stays -1 in add mode,
     * where addCar never sends it.
     */
    public long carId = -1;

    /**
     * Set only by showOcrResult from the recognition response and sent unchanged by addCar, so it
     * is null until a photo has been recognised.
     */
    public String photoPath;

    /**
     * Created anew on every onActivityResult call, shown while recognition runs, and dismissed by
     * showOcrResult or showPlateError.
     */
    public LoadingDialog loadingDialog3;

    /**
     * The order here is the order of grantResults in onRequestPermissionsResult, which reads
     * indices 0 to 2 for the camera request.
     */
    public static String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * onRequestPermissionsResult reads indices 0 and 1 of grantResults for
     * REQUEST_STORAGE_PERMISSION.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };



    /**
     * onActivityResult uses these codes to tell the two image sources apart: 1 is the gallery
     * picker and 0 is CameraVehicleActivity.
     */
    public final int REQUEST_PICK_IMAGE = 0x01;
    public final int REQUEST_CAPTURE_IMAGE = 0x00;
    public final int REQUEST_CAMERA_PERMISSION = 101, REQUEST_STORAGE_PERMISSION = 102;
    public PicDialog photoSourceDialog;
    public PicExampleDialog plateColorDialogSource;
    public PlateColorDialog plateColorDialog;

    /**
     * Caps both the VIN field and the engine number field at 17 characters.
     */
    public InputFilter[] vinFilters = new InputFilter[]{new InputFilter.LengthFilter(17)};

    /**
     * Caps the typed part of the plate at 7 characters. With a one-character prefix in tvPlateNum,
     * the total can reach the 8 characters that addCar accepts.
     */
    public InputFilter[] plateFilters = new InputFilter[]{new InputFilter.LengthFilter(7)};

    /**
     * Only the example dialog is shown here. photoSourceDialog is created now so that
     * onConfirm2, called back from the example dialog, has an instance to show. Every call
     * replaces both dialogs.
     */
    public void uploadPic() {
        photoSourceDialog = new PicDialog();
        photoSourceDialog.setListener(AddCarActivity.this);
        plateColorDialogSource = new PicExampleDialog();
        plateColorDialogSource.setListener(AddCarActivity.this);
        plateColorDialogSource.show(getSupportFragmentManager(), null);
    }

    /**
     * Repeats the same example-dialog-then-source-dialog flow as the first upload.
     */
    public void uploadPicAgain() {
        uploadPic();
    }

    /**
     * Checks in order whether the typed plate is empty, whether the total plate length is wrong,
     * and whether no colour is chosen; only the first failing check shows a toast. Only when all
     * three pass is the request built from the current text of every field.
     */
    public void addCar() {
        if (isAddMode) {
            // Tracking runs before the throttle check, so a tap that the throttle rejects is still
            // recorded.
            CyrelioDataAPI.sharedInstance().track("add_truck_page", "click_add");
        } else {
            CyrelioDataAPI.sharedInstance().track("edit_truck_page", "click_edit");
        }
        // Returns early when ThrottleUtil reports that this call falls within 500 ms, so a rapid
        // second tap sends nothing.
        if (ThrottleUtil.isWithinInterval(500L)) return;
        // Joins the prefix and the typed part. A one-character prefix plus six typed characters
        // gives 7 and passes; plus five gives 6 and is rejected.
        String plateNum = tvPlateNum.getText().toString() + etPlateNum.getText().toString();
        String msg = null;
        if (TextUtils.isEmpty(etPlateNum.getText().toString())) {
            msg = "请填写车辆号牌！";
        } else if (plateNum.length()!=7&& plateNum.length()!=8) {
            msg = "请填正确的车辆号牌！";
        } else if (plateColor == 9) {
            msg = "请选择车牌颜色！";
        }
        if (msg != null) {
            showToast(msg);
        } else {
            AddCarRequest request = new AddCarRequest();
            request.setPlateNo(plateNum);
            request.setColor(plateColor);
            request.setVehicleType(etType.getText().toString());
            request.setModel(etBrandModel.getText().toString());
            request.setVin(etVin.getText().toString());
            request.setEngineNo(etEngineNum.getText().toString());
            request.setRegisterDate(tvRegDate.getText().toString());
            request.setIssueDate(tvIssueDate.getText().toString());
            request.setAnnualInspectionDate(tvYearCheckDate.getText().toString());
            // photoPath holds whatever the last recognition returned, and may be null.
            request.setPhotoPath(photoPath);
            // Edit mode sends carId, which onCreate took from the intent.
            if (isAddMode) {
                presenter.addCar2(request);
            } else {
                presenter.updateCar2(carId, request);
            }
        }
    }

    /**
     * Opens the prefix picker. AddCarPlateInputListener receives both the activity and the dialog.
     */
    public void onProvinceSelect() {
        PlateInputDialog plateInputDialog = new PlateInputDialog();
        plateInputDialog.setListener(new AddCarPlateInputListener(this, plateInputDialog));
        plateInputDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Shows a CarInfoDialog whose listener receives both this activity and the dialog.
     */
    public void onDel() {
        CyrelioDataAPI.sharedInstance().track("edit_truck_page", "click_delete");
        CarInfoDialog carInfoDialog = new CarInfoDialog();
        carInfoDialog.setListener(new AddCarPlateSelectListener(this, carInfoDialog));
        carInfoDialog.show(getSupportFragmentManager(), null);
    }

    public void selectPlateColor() {
        // The dialog receives the current colour value, which is 9 when none is chosen. Each call
        // replaces the field that onCancel and onConfirm later dismiss.
        plateColorDialog = new PlateColorDialog(plateColor);
        plateColorDialog.setListener(AddCarActivity.this);
        plateColorDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Shared by the three date fields; the clicked view's id decides which field's text seeds the
     * picker.
     */
    public void showDatePicker(View view) {
        String dateStr = null;
        switch (view.getId()) {
            case R.id.tv_reg_date:
                dateStr = tvRegDate.getText().toString();
                break;
            case R.id.tv_issue_date:
                dateStr = tvIssueDate.getText().toString();
                break;
            case R.id.tv_year_check_date:
                dateStr = tvYearCheckDate.getText().toString();
                break;
        }
        // Falls back to the current time when no case matched the id, when the text is empty, or
        // when it does not parse as dash-separated year-month-day. A parse failure only prints the
        // stack trace.
        Date date = new Date();
        if (!TextUtils.isEmpty(dateStr)) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                date = df.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Builds a new picker on every open and keeps it in datePicker so goBack and onBackPressed
        // can close it. AddCarDatePickListener receives the clicked view.
        datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        datePicker.setTime(date);
        datePicker.setCyclic(true);
        datePicker.setOnTimeSelectListener(new AddCarDatePickListener(this, view));
        datePicker.show();

    }

    /**
     * Callback from PlateColorDialog; it dismisses the dialog that selectPlateColor stored.
     */
    @Override
    public void onCancel() {
        plateColorDialog.dismiss();
    }

    @Override
    public void onConfirm(int colorValue, String colorName) {
        plateColorDialog.dismiss();
        // A value of 9 closes the dialog without changing the stored colour or its label.
        if (colorValue == 9) {
            return;
        }
        plateColor = colorValue;
        tvPlateColor.setText(colorName);
    }

    /**
     * The title-bar back button behaves like the system back key: an open date picker is closed
     * first, and otherwise the slide-out exit runs.
     */
    public void goBack() {
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        } else {
            startSlideActivity();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    /**
     * Handles results from the camera and gallery requests. Any other request code, any non-OK
     * result, or a gallery result without a Uri goes to super and returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog is built before the request code is checked, so it is replaced even for
        // results this method ignores.
        loadingDialog3 = new LoadingDialog(this);
        RequestOptions options = new RequestOptions();
        // Rounds the preview corners by 5 dp, converted to pixels for this screen.
        RequestOptions requestOptions = options.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(this, 5.0F)));
        if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == RESULT_OK) {
            // The camera activity returns the saved file path in the "IMG_PATH" extra.
            Bundle bundle = data.getExtras();
            String path = bundle.getString("IMG_PATH");
            // When ImageUtils.checkUploadFile returns false, the method stops without calling
            // super.
            if (!ImageUtils.checkUploadFile(this, path)) {
                return;
            }
        } else if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                // A gallery result gives a Uri, which is turned into a file path before the same
                // check.
                if (!ImageUtils.checkUploadFile(this, ImageUtils.getPathFromUri(this, uri))) {
                    return;
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // The path to preview and recognise is read from ImageUtils.selectedFile, not from the
        // local path values above.
        String filePath = ImageUtils.selectedFile.getPath();
        // The loading dialog stays up until showOcrResult or showPlateError dismisses it.
        loadingDialog3.show();
        presenter.recognizeVehicleLicense(filePath);
        Glide.with(this).load(filePath).apply(requestOptions).into(ivUploadPic);
        // Once a photo is shown, the image stops working as an upload button and btnUploadPicAgain
        // is shown in its place.
        ivUploadPic.setClickable(false);
        ivUploadIcon.setVisibility(View.GONE);
        btnUploadPicAgain.setVisibility(View.VISIBLE);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses the same order as goBack: an open date picker is closed first, before the screen
     * itself.
     */
    @Override
    public void onBackPressed() {
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        } else {
            super.startSlideActivity();
        }
    }

    /**
     * The presenter is created and attached before getCarDetail2 is called, so the detail callback
     * can reach this view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);
        presenter = new CarPresenter();
        presenter.attachView(this);
        // A "car_id" extra other than -1 switches to edit mode: the details are requested, the id
        // is kept, the delete action appears and the title changes.
        if (getCarIdExtra() != -1) {
            presenter.getCarDetail2(getCarIdExtra());
            isAddMode = false;
            carId = getCarIdExtra();
            tvTitleDel.setVisibility(View.VISIBLE);
            tvTitle.setText("修改车辆");
        }
        // TextView runs its filters on setText as well, so values filled in later by showCarDetail
        // or showOcrResult are also limited. The engine number reuses the 17-character VIN filter.
        etPlateNum.setFilters(plateFilters);
        etType.setFilters(InputFilterRules.getInstance().shortCjkFilters);
        etBrandModel.setFilters(InputFilterRules.getInstance().alnumCjkFilters);
        etVin.setFilters(vinFilters);
        etEngineNum.setFilters(vinFilters);
    }

    /**
     * Read from the intent on every call; -1 means no car id was passed.
     */
    public final long getCarIdExtra() {
        return getIntent().getLongExtra("car_id", -1);
    }

    /**
     * When true, showCarDetail jumps to the annual inspection date once the details arrive.
     */
    public final boolean isAnnualInspectionChange() {
        return getIntent().getBooleanExtra("is_Change_Annual_Inspection", false);
    }

    /**
     * Fills only the fields whose values are non-empty and leaves the others as they are. The
     * plate is split into its first character for tvPlateNum and the rest for etPlateNum, so an
     * 8-character plate becomes 1 plus 7.
     */
    @Override
    public void showCarDetail(GetCarDetailResponse car) {
        if (!TextUtils.isEmpty(car.getPlateNo()) && car.getPlateNo().length() >= 2) {
            tvPlateNum.setText(car.getPlateNo().substring(0, 1).trim());
            etPlateNum.setText(car.getPlateNo().substring(1).trim());
        }
        if (!TextUtils.isEmpty(car.getVehicleType())) {
            etType.setText(car.getVehicleType());
        }
        if (!TextUtils.isEmpty(car.getModel())) {
            etBrandModel.setText(car.getModel());
        }
        if (!TextUtils.isEmpty(car.getVin())) {
            etVin.setText(car.getVin());
        }
        if (!TextUtils.isEmpty(car.getEngineNo())) {
            etEngineNum.setText(car.getEngineNo());
        }
        if (!TextUtils.isEmpty(car.getRegisterDate())) {
            tvRegDate.setText(car.getRegisterDate());
        }
        if (!TextUtils.isEmpty(car.getIssueDate())) {
            tvIssueDate.setText(car.getIssueDate());
        }
        if (!TextUtils.isEmpty(car.getAnnualInspectionDate())) {
            tvYearCheckDate.setText(car.getAnnualInspectionDate());
        }
        // The stored photo is loaded through AddCarUploadImageTarget, which receives this
        // activity; photoPath is not set here.
        if (!TextUtils.isEmpty(car.getPhotoPath())) {
            Glide.with(this).load(car.getPhotoPath()).into(new AddCarUploadImageTarget(this));
        }
        // Any value other than 9 becomes the current colour, but only 0, 1, 5 and 7 also update
        // the label. Other values keep the label's previous text.
        if (car.getColor() != 9) {
            plateColor = car.getColor();
            switch (car.getColor()) {
                case 0:
                    tvPlateColor.setText(getResources().getString(R.string.plate_color_blue));
                    break;
                case 7:
                    tvPlateColor.setText(getResources().getString(R.string.plate_color_gradient));
                    break;
                case 5:
                    tvPlateColor.setText(getResources().getString(R.string.plate_color_yellow_green));
                    break;
                case 1:
                    tvPlateColor.setText(getResources().getString(R.string.plate_color_yellow));
                    break;
            }
        }
        // Queues the scroll on the scroll view, then clicks the annual inspection field, whose
        // bound listener opens the date picker for it.
        if (isAnnualInspectionChange()) {
            scrollView.post(new AddCarScrollRunnable(this));
            tvYearCheckDate.performClick();
            tvTitleDel.setVisibility(View.VISIBLE);
            tvTitle.setText("修改车辆");
        }
    }

    /**
     * Uses the same "car_id" test as onCreate, so the screen name matches the mode.
     */
    @Override
    public String getScreenName() {
        if (getCarIdExtra() != -1) {
            return "edit_truck_page";
        }
        return "add_truck_page";
    }

    /**
     * Fills the plate, type, model, VIN, engine number and two of the dates from the recognition
     * result; the plate colour and the annual inspection date stay as they were. The plate is
     * split the same way as in showCarDetail.
     */
    @Override
    public void showOcrResult(OcrVehicleLicenseResponse response) {
        showToast("识别成功");
        loadingDialog3.dismiss();
        tvPlateNum.setText(response.getPlate_no().substring(0, 1).trim());
        etPlateNum.setText(response.getPlate_no().substring(1).trim());
        etType.setText(response.getVehicle_type());
        etBrandModel.setText(response.getModel());
        etVin.setText(response.getVin());
        etEngineNum.setText(response.getEngine_no());
        tvRegDate.setText(response.getRegister_date());
        tvIssueDate.setText(response.getIssue_date());
        // addCar sends this stored path as the photo.
        photoPath = response.getPhoto_path();
    }

    /**
     * Recognition failure path: it closes the loading dialog opened by onActivityResult, then
     * shows the message.
     */
    @Override
    public void showPlateError(String s) {
        loadingDialog3.dismiss();
        showToast(s);
    }

    @Override
    public void showPlate(String s) {
        showToast(s);
    }

    /**
     * Called when the example dialog is confirmed; it shows the source dialog that uploadPic
     * created alongside it.
     */
    @Override
    public void onConfirm2() {
        photoSourceDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void cancel() {
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    /**
     * Opens the picker straight away if both storage permissions are held; otherwise it asks for
     * them, and onRequestPermissionsResult opens the picker on success. The source dialog is
     * closed either way.
     */
    @Override
    public void onGallery() {
        if (hasPermissions(this, storagePermissions)) {
            launchGalleryPicker();
        } else {
            ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_STORAGE_PERMISSION);
        }
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    /**
     * Same flow as onGallery, but it needs all three camera permissions and opens
     * CameraVehicleActivity.
     */
    @Override
    public void onCamera() {
        if (hasPermissions(this, cameraPermissions)) {
            launchCameraActivity();
        } else {
            ActivityCompat.requestPermissions(this, cameraPermissions, REQUEST_CAMERA_PERMISSION);
        }
        if (photoSourceDialog != null && photoSourceDialog.isVisible()) {
            photoSourceDialog.dismiss();
        }
    }

    public final void launchCameraActivity() {
        Intent cameraIntent = new Intent(this, CameraVehicleActivity.class);
        startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE);
    }

    public final void launchGalleryPicker() {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK);
        pickImageIntent.setType("image/*");
        startActivityForResult(pickImageIntent, REQUEST_PICK_IMAGE);
    }

    /**
     * Returns false at the first denied permission; an empty array gives true.
     */
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        boolean res = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                res = false;
                break;
            }
        }
        return res;
    }

    /**
     * Closes the screen first, then shows the message.
     */
    @Override
    public void showVin(String vin) {
        finish();
        showToast(vin);
    }

    @Override
    public void showEngineError(String errorMessage) {
        showToast(errorMessage);
    }

    /**
     * grantResults follows the order of the requested array, so the camera branch checks three
     * entries and the storage branch two. If all are granted the pending action runs; otherwise
     * the flag is set and a toast appears. Other request codes do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean ifPermissionsGranted = false;
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                launchCameraActivity();
            } else {
                ifPermissionsGranted = true;
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                launchGalleryPicker();
            } else {
                ifPermissionsGranted = true;
            }
        }
        if (ifPermissionsGranted) {
            showToast("无法获得必要的权限！");
        }
    }
}
