/*
 * Shows one certificate's details. initView reads the certificate id and an apply flag from the
 * launching intent and asks a DetailPresenter to load them. showDetail fills in the name, expiry
 * date and licence photo, and keeps the QR content, photo URL and update time for later taps.
 * Tapping the photo first makes sure storage permissions are held, requesting them when absent and
 * opening the preview from onRequestPermissionsResult once they are. The QR dialog and the photo
 * preview open only when the values they depend on are non-empty.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130DetailResponse;

import app.base.BaseActivity;
import app.pass.presenter.DetailPresenter;
import app.view.epidemic.hb130.Hb130DetailView;
import app.certificate.ArrayChecks;
import app.dialog.PicPreviewDialog;
import app.dialog.PassDetailCodeDialog;
import app.statusbar.StatusBarUtils;

public class PassHb130DetailActivity extends BaseActivity<DetailPresenter> implements Hb130DetailView {
    public ImageView goBack;

    public ImageView ivCode;

    public TextView tvName;

    public TextView tvDate;

    public ScrollView content;

    public LinearLayout llNoData;

    public LinearLayout ll404;

    public ImageView ivLicensePic;

    /**
     * These stay empty until showDetail runs, which keeps the QR and photo dialogs from opening
     * before the detail has loaded.
     */
    public String qrCodeContent;
    public String updateTime;
    public String certificatePhotoUrl;
    public String certId;
    public boolean isApply = false;

    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public final int cameraPermissionRequestCode = 101;

    public void goBack() {
        onBackPressed();
    }

    /**
     * Without extras nothing is requested. onReload calls this again, so a reload repeats the
     * request for the same certId and flag.
     */
    public final void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            certId = bundle.getString("certId");
            isApply = bundle.getBoolean("pass_is_apply_key", false);

            presenter.loadDetail(certId, isApply);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hb130_detail;
    }

    /**
     * Both this and goBack end in startSlideActivity instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.startSlideActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(PassHb130DetailActivity.this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);

        presenter = new DetailPresenter();
        presenter.attachView(this);

        initView();
    }

    @Override
    public void showDetail(PassHb130DetailResponse response) {
        tvName.setText(response.getBizNo());
        tvDate.setText(response.getCertificateExpiringDate());
        // A placeholder drawable is shown while the photo loads.
        Glide.with(this)
                .load(response.getCertificatePhoto())
                .placeholder(getResources().getDrawable(R.drawable.rq_code_fail))
                .into(ivLicensePic);
        qrCodeContent = response.getSurfaceQrCode();
        certificatePhotoUrl = response.getCertificatePhoto();
        updateTime = response.getUpdateTime();
    }

    public void onReload() {
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Opens the preview only once storage is granted.
        if (requestCode == cameraPermissionRequestCode && ArrayChecks.containsAll(this, storagePermissions)) {
            showPhotoDialog();
        }
    }

    @Override
    public void showDetailError(String msg) {
        showToast(msg);
    }

    /**
     * Storage permissions are requested under cameraPermissionRequestCode, which is the code
     * onRequestPermissionsResult listens for.
     */
    public void showPic() {
        if (!ArrayChecks.containsAll(PassHb130DetailActivity.this, storagePermissions)) {
            ActivityCompat.requestPermissions(this,
                    storagePermissions,
                    cameraPermissionRequestCode);
        } else {
            showPhotoDialog();
        }

    }

    /**
     * The preview is gated on updateTime, not on certificatePhotoUrl; both are set by the same
     * showDetail call.
     */
    public final void showPhotoDialog() {
        if (!TextUtils.isEmpty(updateTime)) {
            PicPreviewDialog dialog = new PicPreviewDialog(certificatePhotoUrl, true);
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Passes the stored update time to the dialog along with the QR content.
     */
    public void showRqCode() {
        if (!TextUtils.isEmpty(qrCodeContent)) {
            PassDetailCodeDialog dialog = new PassDetailCodeDialog(qrCodeContent, updateTime);
            dialog.show(getSupportFragmentManager(), null);
        }
    }
}
