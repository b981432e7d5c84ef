/*
 * Shows one pass certificate identified by an id. initView reads that id and an apply flag from
 * the launching intent and asks the presenter to load it, and the presenter answers through
 * showDetail or onDetailFail. showDetail fills the text and photo and keeps the QR payload, photo
 * address and update time in fields that the QR and photo dialogs read later, so both taps do
 * nothing until a detail has arrived. Tapping the photo first makes sure both storage permissions
 * are held; if they are not, it requests them and opens the preview from
 * onRequestPermissionsResult. Ending the pass goes through a confirmation dialog, and
 * onCancelSuccess then either goes to the apply screen or closes this one, depending on the intent
 * flag.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540DetailResponse;

import agreement.dialog.MessageDialogFragment;
import app.certificate.ArrayChecks;
import app.dialog.PassDetailCodeDialog;
import app.dialog.PicPreviewDialog;
import app.epidemic.xz540.listeners.PassCancelConfirmListener;
import app.pass.presenter.PassXz540DetailPresenter;
import app.view.epidemic.xz540.PassXz540DetailView;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import com.bumptech.glide.Glide;

public class PassXz540DetailActivity extends BaseActivity<PassXz540DetailPresenter> implements PassXz540DetailView {
    /**
     * The same array is used both to check and to request, so the check in
     * onRequestPermissionsResult tests exactly what was asked for.
     */
    public static String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public ImageView goBack;
    public ImageView ivCode;
    public String certId;
    public String certificatePhoto;
    public String surfaceQrCode;
    public String updateTime;
    public boolean isApply = false;

    public TextView tvName;

    public TextView tvDate;

    public ImageView ivLicensePic;

    public TextView tvNotes;

    public Button btnCancel;

    public LinearLayout llNoData;

    public LinearLayout ll404;

    /**
     * Tags the storage permission request so that onRequestPermissionsResult can ignore results
     * for other requests; the parameter there shadows this field, hence this.requestCode.
     */
    public final int requestCode = 101;

    /**
     * An empty or null surfaceQrCode, as before showDetail has run, leaves the tap without effect.
     */
    public void showRqCode() {
        // 展示二维码
        if (!TextUtils.isEmpty(surfaceQrCode)) {
            PassDetailCodeDialog qrCodeDialog = new PassDetailCodeDialog(surfaceQrCode, updateTime);
            qrCodeDialog.show(this.getSupportFragmentManager(), null);
        }
    }

    @Override
    public void showDetail(PassXz540DetailResponse passDetailResponse) {
        // A real status of 2 locks the cancel action: the notes are hidden but keep their space
        // (INVISIBLE), and the button is disabled and greyed. Any other value, or null, leaves the
        // button as it is.
        if (passDetailResponse.getRealStatus() != null && passDetailResponse.getRealStatus().intValue() == 2) {
            tvNotes.setVisibility(View.INVISIBLE);
            btnCancel.setEnabled(false);
            btnCancel.setBackgroundColor(this.getResources().getColor(R.color.gray_E7));
        }

        tvName.setText(passDetailResponse.getBizNo());
        tvDate.setText(passDetailResponse.getCertificateExpiringDate());
        //图片加载
        Drawable err = getResources().getDrawable(R.drawable.rq_code_fail);
        // rq_code_fail is shown as the placeholder while the certificate photo loads.
        Glide.with(this).load(passDetailResponse.getCertificatePhoto()).placeholder(err).into(ivLicensePic);
        // These three values are kept for the QR dialog, the photo preview and the preview's check
        // on updateTime.
        surfaceQrCode = passDetailResponse.getSurfaceQrCode();
        certificatePhoto = passDetailResponse.getCertificatePhoto();
        updateTime = passDetailResponse.getUpdateTime();
    }


    @Override
    public void onDetailFail(String s) {

        // A failure message containing this fixed text closes the screen; the toast below is shown
        // in both cases.
        if (s.contains("证照已失效")) {
            finish();
        }

        showToast(s);

    }

    // 取消申请
    public void onCancel() {
        MessageDialogFragment.Builder builder = MessageDialogFragment.builder();
        builder.setMsg("任务结束后，通行证将“失效”，不可再使用，您是否确认要结束通行证任务？");
        builder.setLeftBtn("取消");
        builder.setRightBtn("确认结束");
        MessageDialogFragment confirmDialog = builder.create();
        // The listener receives both this activity and the dialog; nothing else happens here until
        // the user answers.
        confirmDialog.setCallback(new PassCancelConfirmListener(this, confirmDialog));
        confirmDialog.show(getSupportFragmentManager(), "dialog1");
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The title back arrow and the system back key both end up here, and super.onBackPressed
        // is not called, so leaving the screen is up to startSlideActivity.
        super.startSlideActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_xz540_detail;
    }

    @Override
    public void onCancelFail(String s) {
        showToast(s);
    }

    @Override
    public void onCancelSuccess(String msg) {
        // isApply comes from the intent extra pass_is_apply_key. A detail opened with that extra
        // set goes on to the apply screen; one opened without it, for example from the list
        // screen, simply finishes.
        if (isApply) {
            ActivityNavigator.startSlideActivity(PassXz540DetailActivity.this, PassXz540ApplyActivity.class, null, true);
        } else {

            finish();
        }
        showToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, this.getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);
        // The presenter must be created and attached before initView, because initView calls
        // presenter.loadDetail straight away.
        presenter = new PassXz540DetailPresenter();
        presenter.attachView(this);
        initView();
    }

    /**
     * Both branches lead to showPicDialog, so the preview still depends on showDetail having set
     * updateTime.
     */
    public void showPic() {
        // 进行危险权限的校验
        if (!ArrayChecks.containsAll(this, storagePermissions)) {
            // The result comes back in onRequestPermissionsResult, which opens the dialog once granted.
            ActivityCompat.requestPermissions(this, storagePermissions, requestCode);
        } else {
            // 已获得权限，展示大图
            showPicDialog();
        }

    }

    public final void showPicDialog() {
        // The preview opens only after showDetail has stored a non-empty updateTime, even though
        // it displays certificatePhoto.
        if (!TextUtils.isEmpty(updateTime)) {
            PicPreviewDialog qrCodeDialog = new PicPreviewDialog(certificatePhoto, true);

            qrCodeDialog.show(this.getSupportFragmentManager(), null);
        }
    }

    public final void initView() {
        // Without extras nothing is loaded and the screen stays as laid out; a missing
        // pass_is_apply_key counts as false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            certId = bundle.getString("certId");
            isApply = bundle.getBoolean("pass_is_apply_key", false);
            presenter.loadDetail(certId, isApply);
        }
    }

    /**
     * Re-reads the same extras and issues the load request again.
     */
    public void onReload() {
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission state is checked again through ArrayChecks rather than read from
        // grantResults, and a refusal leaves the screen unchanged with no message.
        if (requestCode == this.requestCode && ArrayChecks.containsAll(this, storagePermissions)) {
            this.showPicDialog();
        }
    }
}
