/*
 * Shows one pass, fetched by the certId in the launching intent's extras, with its business
 * number, expiry date and photo. onCreate attaches the presenter and calls initView, which asks it
 * to load; the presenter answers through showPassDetail or showDetailError. showPassDetail caches
 * the QR code text, photo URL and update time, and the click handlers showRqCode and showPic hand
 * these to dialogs, so neither opens anything before a load has succeeded. The photo preview also
 * needs both storage permissions; if any is missing, they are requested and
 * onRequestPermissionsResult opens the preview once all are held.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.PassDetailResponse;

import com.bumptech.glide.Glide;
import app.base.BaseActivity;
import app.certificate.ArrayChecks;
import app.dialog.PassDetailCodeDialog;
import app.dialog.PicPreviewDialog;
import app.epidemic.PassDetailPresenter;
import app.statusbar.StatusBarUtils;
import app.view.epidemic.pass.PassDetailView;

/**
 * 凭证详情，显示码和图片
 */

public class PassDetailActivity extends BaseActivity<PassDetailPresenter> implements  PassDetailView {
    /**
     * Read from the extras in initView and sent to the presenter; it stays null if there are no
     * extras.
     */
    public String certId;
    /**
     * Photo URL, QR code text and update time stay null until showPassDetail stores them from a
     * response.
     */
    public String certificatePhoto;
    public String surfaceQrCode;
    public String updateTime;
    /**
     * Defaults to false when the launcher sends no "pass_is_apply_key" extra, as
     * PassObtainActivity does.
     */
    public boolean isApplyKey = false;

    //权限请求码
    public final int requestCode = 101;
    /**
     * Both permissions are checked together with containsAll, so holding only one still triggers a
     * request.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The view fields below are filled by PassDetailActivity_ViewBinding and set back to null by
     * its unbind.
     */
    public ImageView goBack;

    public ImageView ivCode;

    public TextView tvName;

    public TextView tvDate;

    public ImageView ivLicensePic;

    public ScrollView content;

    public LinearLayout llNoData;

    public LinearLayout ll404;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_detail;
    }

    /**
     * Calls startSlideActivity instead of super, so the default back handling is replaced.
     */
    @Override
    public void onBackPressed() {
        startSlideActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏的颜色
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        //透明状态栏
        StatusBarUtils.apply(this);
        // The presenter must be attached before initView, because initView calls
        // presenter.loadPassDetail straight away.
        presenter = new PassDetailPresenter();
        presenter.attachView(this);
        initView();
    }

    //重新加载按钮的回调
    public void onReload() {
        // Bound to the reload button; it reads the extras again and repeats the same load.
        initView();
    }

    public final void initView() {
        //上一页面传过来的数据
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is requested and the fields keep their defaults.
        if (bundle != null) {
            certId = bundle.getString("certId");
            isApplyKey = bundle.getBoolean("pass_is_apply_key",false);
            presenter.loadPassDetail(certId,isApplyKey);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestcode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestcode, permissions, grantResults);
        //当没有获取到读写权限点击按钮获取图片的时候，将会回调此函数
        if (requestcode == requestCode && ArrayChecks.containsAll(this, storagePermissions)) {
            showPicDialog();
        }
    }

    //页面显示的数据
    @Override
    public void showPassDetail(PassDetailResponse response) {
        tvName.setText(response.getBizNo());
        tvDate.setText(response.getCertificateExpiringDate());
        // The fail drawable is shown until Glide finishes loading the photo into ivLicensePic.
        Glide.with(this).load(response.getCertificatePhoto()).placeholder(getResources().getDrawable(R.drawable.rq_code_fail)).into(ivLicensePic);
        // These cached values feed the QR code and picture dialogs opened by the click handlers.
        surfaceQrCode = response.getSurfaceQrCode();
        certificatePhoto = response.getCertificatePhoto();
        updateTime = response.getUpdateTime();
    }

    //返回键点击的回调
    public void goBack() {
        onBackPressed();
    }

    //加载错误的提示
    @Override
    public void showDetailError(String error) {
        this.showToast(error);
    }

    //显示图片
    public void showPic() {
        if (!ArrayChecks.containsAll(this, storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, requestCode);
        } else {
            showPicDialog();
        }
    }

    //弹出显示码
    public void showRqCode() {
        // An empty or missing code, as before any successful load, means the click does nothing.
        if (!TextUtils.isEmpty(surfaceQrCode)) {
            new PassDetailCodeDialog(surfaceQrCode,updateTime).show(getSupportFragmentManager(),null);
        }
    }

    public final void showPicDialog(){
        // The preview opens only when updateTime is non-empty; the photo URL and true are passed
        // to PicPreviewDialog as they are.
        if (!TextUtils.isEmpty(updateTime)) {
            new PicPreviewDialog(certificatePhoto,true).show(getSupportFragmentManager(),null);
        }
    }

}
