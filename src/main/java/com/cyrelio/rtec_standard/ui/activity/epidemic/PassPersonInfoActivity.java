/*
 * Collects the driver's and any companions' personal details plus uploaded proof images for a pass
 * application, then forwards the filled PassApplyRequest to PassTripInfoActivity. Tapping an image
 * on a row records that row in currentRowView and the image kind in imageType, then shows
 * PicDialog. onCamera or onGallery checks permissions before launching a capture, and
 * onActivityResult checks the file and hands it to loadImagePreview, which uploads it through the
 * presenter and shows a preview. showUploadResult then writes the server path into that row's
 * PassPersonInfo, so currentRowView and imageType must still name the same target when the upload
 * answers. onNext validates rows in personViews order and copies them into passRequest.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.Accompany;
import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassPersonInfo;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;

import app.epidemic.UploadFilePresenter;
import pass.listeners.PassPersonInfoRemoveListener;
import app.view.epidemic.pass.FileUploadView;
import app.certificate.ImageUtils;
import app.certificate.InputFilterRules;
import app.certificate.InputValidator;
import app.dialog.PicDialog;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public
class PassPersonInfoActivity extends BaseActivity<UploadFilePresenter> implements FileUploadView, PicDialog.PicListener
{

    /**
     * Ordered row views: index 0 is always the driver row (llFirstPerson), later entries are
     * companion rows in the order onAdd created them; onNext walks this order.
     */
    public List<View> personViews;

    /**
     * Received from the previous screen under "pass_request_key" and sent on under the same key;
     * stays null when the intent carries no extras.
     */
    public PassApplyRequest passRequest;
    /**
     * Every put in this class uses the same view as key and value; the removal listener reaches it
     * through getContainerViewMap.
     */
    public HashMap<View, View> containerViewMap;
    /**
     * Per-row store of uploaded file paths, keyed by row view; showUploadResult writes it and
     * onNext reads it.
     */
    public HashMap<View, PassPersonInfo> rowInfos;

    public final int REQUEST_PICK = 1;     //选择图片请求值
    public final int REQUEST_CAMERA = 0; //打开相机请求值
    public final int PERMISSION_CAMERA_REQUEST = 0b1100101; //打开相机权限请求值
    public final int PERMISSION_STORAGE_REQUEST = 0b1100110; //打开图库权限请求值

    /**
     * Order matters: onRequestPermissionsResult checks grantResults indices 0 to 2 against these
     * three entries.
     */
    public static String[] cameraPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Checked as grantResults indices 0 and 1 in onRequestPermissionsResult.
     */
    public static String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set by openImagePicker; loadImagePreview and showUploadResult use it to find the row that
     * receives the image.
     */
    public View currentRowView;
    /**
     * Counts added companion rows only; the driver row is not counted, so it starts at 0.
     */
    public int rowCount = 0;
    /**
     * Holds one of the IMAGE_* values, set together with currentRowView in openImagePicker.
     */
    public int imageType = 0;
    public final int IMAGE_NUCLEI_PROOF = 0; //核酸证明
    public final int IMAGE_TRACE_CODE = 1; //行程码
    public final int IMAGE_HEALTH_CODE = 2; //健康码
    public final int IMAGE_DRIVER_LICENSE = 3; //驾驶证图片
    public final int IMAGE_JOB_LICENSE = 4; //从业资格证
    public final int IMAGE_EXTRA = 5; //其他证明

    /**
     * Replaced on every openImagePicker call; dismissed after a choice or on cancel.
     */
    public PicDialog imagePickerDialog;


    /**
     * Container that onAdd appends companion rows to; assigned by the view binding.
     */
    public LinearLayout llContent;

    /**
     * Driver row already present in the layout; assigned by the view binding before initFirstRow
     * reads it.
     */
    public LinearLayout llFirstPerson;

    /**
     * Hidden once rowCount reaches 4.
     */
    public TextView tvAdd;


    //供删除监听器访问
    public static int getRowCount(PassPersonInfoActivity activity)
    {
        return activity.rowCount;
    }

    //返回减一前的行数
    public static int decrementRowCount(PassPersonInfoActivity activity)
    {
        // Post-decrement: with rowCount 3 this returns 3 and leaves the field at 2.
        return activity.rowCount--;
    }

    public static List<View> getPersonViews(PassPersonInfoActivity activity)
    {
        // Returns the activity's own list, so a caller's removals change what onNext later
        // iterates.
        return activity.personViews;
    }

    public static HashMap<View, PassPersonInfo> getRowInfos(PassPersonInfoActivity activity)
    {
        return activity.rowInfos;
    }

    public static HashMap<View, View> getContainerViewMap(PassPersonInfoActivity activity)
    {
        return activity.containerViewMap;
    }

    public void goBack()
    {
        startSlideActivity();
    }

    @Override
    public int getLayoutId()
    {
        // The layout must hold ll_content, ll_first_person, tv_add, btn_next and tv_title_go_back,
        // which the view binding looks up as required views.
        return R.layout.activity_pass_person_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Attached before any row can start an upload, since loadImagePreview calls
        // presenter.uploadFile.
        presenter = new UploadFilePresenter();
        presenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            passRequest = bundle.getParcelable("pass_request_key");

        // Runs after super.onCreate because it reads llFirstPerson, which the view binding
        // assigns.
        initFirstRow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // The image path comes from the "IMG_PATH" extra of the returned intent. If
        // checkUploadFile fails, nothing is uploaded or previewed.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) //处理相机回调
        {
            if (!ImageUtils.checkUploadFile(this, data.getExtras().getString("IMG_PATH")))
                return;

            // Previews ImageUtils.selectedFile once checkUploadFile has succeeded, not the path that
            // was passed in.
            loadImagePreview(ImageUtils.selectedFile.getPath());
        }
        else if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) //处理图库回调
        {
            // The gallery returns a content Uri that is turned into a file path before the same
            // check as the camera branch.
            Uri uri = data.getData();
            if (uri != null)
            {
                String path = ImageUtils.getPathFromUri(this, uri);

                if (!ImageUtils.checkUploadFile(this, path))
                    return;

                loadImagePreview(ImageUtils.selectedFile.getPath());
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    //上传图片并加载显示
    public final void loadImagePreview(String filePath)
    {
        // The upload starts before the preview is drawn; its outcome arrives later in
        // showUploadResult or showUploadError.
        presenter.uploadFile(filePath);

        RequestOptions options = new RequestOptions();
        // Corner radius is 4 dp converted to pixels for the current screen.
        options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(this, 4.0F)));

        ImageView ivNucleiProof = currentRowView.findViewById(R.id.iv_nuclei_proof);
        ImageView ivTraceCode = currentRowView.findViewById(R.id.iv_trace_code);
        ImageView ivHealthCode = currentRowView.findViewById(R.id.iv_health_code);
        ImageView ivDriverLicense = currentRowView.findViewById(R.id.iv_driver_license);
        ImageView ivJobLicense = currentRowView.findViewById(R.id.iv_job_license);


        // Types without a case here get no preview, although the file was still sent for upload.
        switch (imageType)
        {
            case IMAGE_NUCLEI_PROOF:
                Glide.with(this).load(filePath).apply(options).into(ivNucleiProof);
                break;
            case IMAGE_TRACE_CODE: //行程码
                Glide.with(this).load(filePath).apply(options).into(ivTraceCode);
                break;
            case IMAGE_HEALTH_CODE: //健康码
                Glide.with(this).load(filePath).apply(options).into(ivHealthCode);
                break;
            case IMAGE_DRIVER_LICENSE: //驾驶证
                Glide.with(this).load(filePath).apply(options).into(ivDriverLicense);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean result = false;

        // Only the two permission codes of this class are handled; any other code returns without
        // a toast.
        switch (requestCode)
        {
            case PERMISSION_CAMERA_REQUEST:
                // Indices 0, 1 and 2 correspond to the entries of cameraPermissions in order.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)
                {
                    result = true;
                    startCameraCapture();
                }
                break;
            case PERMISSION_STORAGE_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                {
                    result = true;
                    startGalleryPick();
                }
                break;
            default:
                return;
        }
        // Reached when a handled request was not fully granted.
        if (!result)
            showToast("无法获得必要的权限！");
    }

    /**
     * Stops at the first denied permission; an empty array yields true.
     */
    public final boolean hasPermissions(AppCompatActivity context, String[] permissions)
    {
        boolean hasPermission = true;
        for (String permission : permissions)
        {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result == PackageManager.PERMISSION_DENIED)
            {
                hasPermission = false;
                break;
            }
        }
        return hasPermission;
    }

    @Override
    public void onGallery()
    {
        //启动前检查权限
        if (!hasPermissions(this, storagePermissions))
            ActivityCompat.requestPermissions(this, storagePermissions, PERMISSION_STORAGE_REQUEST);
        else
            startGalleryPick();

        // The dialog is dismissed whether the permission prompt or the gallery was started.
        if (imagePickerDialog != null && imagePickerDialog.isVisible())
            imagePickerDialog.dismiss();
    }

    @Override
    public void onCamera()
    {
        //启动前检查权限
        if (!hasPermissions(this, cameraPermissions))
            ActivityCompat.requestPermissions(this, cameraPermissions, PERMISSION_CAMERA_REQUEST);
        else
            startCameraCapture();

        if (imagePickerDialog != null && imagePickerDialog.isVisible())
            imagePickerDialog.dismiss();
    }

    public final void startCameraCapture()
    {
        // onActivityResult expects this screen to return the image path in the "IMG_PATH" extra.
        Intent intent = new Intent(this, PassCameraActivity.class); //自定义相机页面
        startActivityForResult(intent, REQUEST_CAMERA);

    }

    public final void startGalleryPick()
    {
        // ACTION_PICK with an image MIME type returns the chosen item as a Uri in the result
        // intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Creates the three collections, so it must run before onAdd, onNext or the removal listener
     * touch them.
     */
    public final void initFirstRow()
    {
        personViews = new ArrayList<>();
        containerViewMap = new HashMap<>();
        rowInfos = new HashMap<>();

        TextView tvTitle = llFirstPerson.findViewById(R.id.tv_title);
        tvTitle.setText("驾驶员信息");

        //显示第二排图片
        llFirstPerson.findViewById(R.id.ll_img_2).setVisibility(View.VISIBLE);

        //设置第一行不可删除
        ImageView ivDel = llFirstPerson.findViewById(R.id.iv_del);
        ivDel.setVisibility(View.INVISIBLE);


        personViews.add(llFirstPerson);
        // The driver row is added to personViews and the maps but not counted in rowCount.
        containerViewMap.put(llFirstPerson, llFirstPerson);

        PassPersonInfo rowInfo = new PassPersonInfo();
        rowInfos.put(llFirstPerson, rowInfo);

        EditText etLicenseNum = llFirstPerson.findViewById(R.id.et_license_num);
        // The same filters are set on companion rows in onAdd.
        etLicenseNum.setFilters(InputFilterRules.getInstance().upperAlnumFilters);

        //绑定各图片点击事件
        bindRowImageClicks(llFirstPerson);
    }

    /**
     * Each click captures this row and a fixed image kind, so several rows share one handler shape
     * without confusion.
     */
    public final void bindRowImageClicks(View rowView)
    {
        ImageView ivNucleiProof = rowView.findViewById(R.id.iv_nuclei_proof);
        ImageView ivTraceCode = rowView.findViewById(R.id.iv_trace_code);
        ImageView ivHealthCode = rowView.findViewById(R.id.iv_health_code);
        ImageView ivDriverLicense = rowView.findViewById(R.id.iv_driver_license);

        ivNucleiProof.setOnClickListener(v -> openImagePicker(rowView, IMAGE_NUCLEI_PROOF));
        ivTraceCode.setOnClickListener(v -> openImagePicker(rowView, IMAGE_TRACE_CODE));
        ivHealthCode.setOnClickListener(v -> openImagePicker(rowView, IMAGE_HEALTH_CODE));
        ivDriverLicense.setOnClickListener(v -> openImagePicker(rowView, IMAGE_DRIVER_LICENSE));

    }

    /**
     * Stores the target after showing the dialog; it stays until the next call, so a later result
     * always goes to the most recently tapped image.
     */
    public final void openImagePicker(View rowView, int imageType)
    {
        imagePickerDialog = new PicDialog();
        imagePickerDialog.setListener(this);
        imagePickerDialog.show(getSupportFragmentManager(), null);

        currentRowView = rowView;
        this.imageType = imageType;
    }


    public void onAdd()
    {
        // Inflated with attachToRoot false so the view can be registered first and then added with
        // addView.
        View newRowView = LayoutInflater.from(llContent.getContext()).inflate(R.layout.item_pass_person, llContent, false);

        EditText etLicenseNum = newRowView.findViewById(R.id.et_license_num);
        etLicenseNum.setFilters(InputFilterRules.getInstance().upperAlnumFilters);

        //按删除按钮 移除
        ImageView ivDel = newRowView.findViewById(R.id.iv_del);
        // The listener receives the activity and this row and uses the static accessors to undo
        // the registrations made below.
        ivDel.setOnClickListener(new PassPersonInfoRemoveListener(this, newRowView));

        //将view 写入集合
        rowCount++;
        rowInfos.put(newRowView, new PassPersonInfo());
        personViews.add(newRowView);
        containerViewMap.put(newRowView, newRowView);

        llContent.addView(newRowView);

        //绑定各图片点击事件
        bindRowImageClicks(newRowView);

        //隐藏增加按钮
        if (rowCount == 4)
            tvAdd.setVisibility(View.GONE);
    }

    /**
     * Validates the driver row first, then each companion row, stopping at the first failure with
     * a toast; driver fields are already written into passRequest before companion checks run.
     */
    public void onNext()
    {
        //获取第一行信息
        View rowView = personViews.get(0);

        EditText etName = rowView.findViewById(R.id.et_name);
        EditText etPhone = rowView.findViewById(R.id.et_phone);
        EditText etLicenseNum = rowView.findViewById(R.id.et_license_num);

        String driverName = etName.getText().toString().trim();
        String driverPhone = etPhone.getText().toString().trim();
        String driverLicenseNum = etLicenseNum.getText().toString().trim();

        if (TextUtils.isEmpty(driverName))
        {
            showToast("请输入驾驶员姓名");
            return;
        }

        if (TextUtils.isEmpty(driverPhone))
        {
            showToast("请输入驾驶员手机号");
            return;
        }

        if (!InputValidator.isPhoneNumber(driverPhone))
        {
            showToast("驾驶员手机号输入有误");
            return;
        }

        if (TextUtils.isEmpty(driverLicenseNum))
        {
            showToast("请输入驾驶员证件号码");
            return;
        }

        // Requires exactly 18 characters: 17 or 19 are both rejected.
        if (driverLicenseNum.length() != 18)
        {
            showToast("驾驶员证件号码少于18位");
            return;
        }

        PassPersonInfo rowInfo = rowInfos.get(rowView);

        if (TextUtils.isEmpty(rowInfo.getNucleiProof()))
        {
            showToast("请上传驾驶员48小时核酸证明");
            return;
        }

        if (TextUtils.isEmpty(rowInfo.getTravelCode()))
        {
            showToast("请上传驾驶员行程码");
            return;
        }

        if (TextUtils.isEmpty(rowInfo.getHealthCode()))
        {
            showToast("请上传驾驶员天津健康码");
            return;
        }

        // The driver must supply four images; companion rows are checked for only the first three.
        if (TextUtils.isEmpty(rowInfo.getDriverLicense()))
        {
            showToast("请上传驾驶员驾驶证");
            return;
        }


        passRequest.setDriverName(driverName);
        passRequest.setDriverPhone(driverPhone);
        passRequest.setDriverIdType("111");
        passRequest.setDriverNumber(driverLicenseNum);

        passRequest.setDriverNucleicAcidProofFile(rowInfo.getNucleiProof());
        passRequest.setDriverTourCodeFile(rowInfo.getTravelCode());
        passRequest.setDriverHealthCodeFile(rowInfo.getHealthCode());
        passRequest.setDriverLicenceFile(rowInfo.getDriverLicense());


        //随行人员信息
        passRequest.setAccompany(null);
        if (personViews.size() > 1)
        {
            List<Accompany> accompanies = new ArrayList<>();
            //第一行是驾驶员信息
            for (int i = 1; i < personViews.size(); i++)
            {
                View row = personViews.get(i);

                // Null entries are skipped rather than validated.
                if (row == null)
                    continue;

                etName = row.findViewById(R.id.et_name);
                etPhone = row.findViewById(R.id.et_phone);
                etLicenseNum = row.findViewById(R.id.et_license_num);

                String accompName = etName.getText().toString().trim();
                String accompPhone = etPhone.getText().toString().trim();
                String accompLicense = etLicenseNum.getText().toString().trim();

                if (TextUtils.isEmpty(accompName))
                {
                    showToast("请输入随行人员姓名");
                    return;
                }

                if (TextUtils.isEmpty(accompPhone))
                {
                    showToast("请输入随行人员手机号");
                    return;
                }

                if (!InputValidator.isPhoneNumber(accompPhone))
                {
                    showToast("随行人员手机号输入有误");
                    return;
                }

                if (TextUtils.isEmpty(accompLicense))
                {
                    showToast("请输入随行人员证件号码");
                    return;
                }

                if (accompLicense.length() != 18)
                {
                    showToast("随行人员证件号码少于18位");
                    return;
                }


                rowInfo = rowInfos.get(row);

                if (TextUtils.isEmpty(rowInfo.getNucleiProof()))
                {
                    showToast("请上传随行人员48小时核酸证明");
                    return;
                }

                if (TextUtils.isEmpty(rowInfo.getTravelCode()))
                {
                    showToast("请上传随行人员行程码");
                    return;
                }

                if (TextUtils.isEmpty(rowInfo.getHealthCode()))
                {
                    showToast("请上传随行人员天津健康码");
                    return;
                }

                Accompany accompany = new Accompany();
                accompany.setAccompName(accompName);
                accompany.setAccompPhone(accompPhone);
                accompany.setAccompIdType("111");
                accompany.setAccompNumber(accompLicense);

                accompany.setAccompNucleicAcidProofFile(rowInfo.getNucleiProof());
                accompany.setAccompTourCodeFile(rowInfo.getTravelCode());
                accompany.setAccompHealthCodeFile(rowInfo.getHealthCode());

                accompanies.add(accompany);
                // With only the driver row this is never reached, so passRequest keeps no companion
                // list (reset above).
                passRequest.setAccompany(accompanies);
            }
        }

        // Navigation happens only when every row passed validation.
        Bundle bundle = new Bundle();
        bundle.putParcelable("pass_request_key", passRequest);
        ActivityNavigator.startSlideActivity(this, PassTripInfoActivity.class, bundle, false);

    }

    @Override
    public void showUploadResult(FileUploadResponse uploadResponse)
    {

        // Uses currentRowView and imageType as they are when the response arrives, so opening
        // another picker before an upload finishes sends the path to the newer target.
        PassPersonInfo rowInfo = rowInfos.get(currentRowView);

        switch (imageType)
        {
            case IMAGE_NUCLEI_PROOF: //核酸证明
                rowInfo.setNucleiProof(uploadResponse.getFilePath());
                break;
            case IMAGE_TRACE_CODE: //行程码
                rowInfo.setTravelCode(uploadResponse.getFilePath());
                break;
            case IMAGE_HEALTH_CODE: //健康码
                rowInfo.setHealthCode(uploadResponse.getFilePath());
                break;
            case IMAGE_DRIVER_LICENSE: //驾驶证
                rowInfo.setDriverLicense(uploadResponse.getFilePath());
                break;
        }
    }

    @Override
    public void showUploadError(String msg)
    {
        showToast(msg);
    }

    @Override
    public void cancel()
    {
        // Called by PicDialog when the user backs out without choosing.
        if (imagePickerDialog != null && imagePickerDialog.isVisible())
            imagePickerDialog.dismiss();
    }
}
