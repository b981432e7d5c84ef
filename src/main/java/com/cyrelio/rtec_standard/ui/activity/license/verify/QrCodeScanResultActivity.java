/*
 * Shows the result of checking a scanned licence QR code. onCreate reads the code from the
 * "license_qr_code" extra and hands it to a QrScanPresenter, which answers through
 * showQrScanResult or showQrScanError. Those callbacks switch between the certificate photo, a
 * no-data panel and a timed-out panel, and raise a top banner for overdue messages. photoUrl, set
 * by a successful result, is what showPic previews, and onReload repeats the lookup with the
 * stored code.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.verify.QrCodeScanResultResponse;

import app.dialog.PicPreviewDialog;
import app.license.verify.QrScanPresenter;
import license.verify.view.QrCodeScanView;
import app.base.BaseActivity;
import app.statusbar.StatusBarUtils;

public class QrCodeScanResultActivity extends BaseActivity<QrScanPresenter> implements QrCodeScanView {
    /**
     * Stays null when the extra is missing; a null or empty code skips every lookup.
     */
    public String qrCode = null;
    public ImageView ivLicensePic;
    public LinearLayout llNoData;
    public LinearLayout ll404;
    public LinearLayout llQrOverTime;
    public LinearLayout llTips;//顶部提示
    public TextView tvTips;
    public ImageView ivTipsClose;
    public TextView tvErrorTips;
    /**
     * Starts empty, so showPic does nothing until a result has arrived.
     */
    public String photoUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_scan_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int res = getResources().getColor(R.color.color_status_bar);
        StatusBarUtils.setColor(this, res, 0);
        StatusBarUtils.setLightMode(this);
        // The presenter is attached before analyzeQrCode so its callbacks can reach this view.
        presenter = new QrScanPresenter();
        presenter.attachView(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            qrCode = bundle.getString("license_qr_code");
        }

        if (!TextUtils.isEmpty(qrCode)) {
            presenter.analyzeQrCode(qrCode);
        }
    }

    @Override
    public void showQrScanError(String errorMessage) {
        showToast(errorMessage);

        // Everything is hidden first, so only the panel chosen below ends up visible, whatever an
        // earlier result left on screen.
        llNoData.setVisibility(View.GONE);
        ll404.setVisibility(View.GONE);
        ivLicensePic.setVisibility(View.GONE);
        llTips.setVisibility(View.GONE);
        llQrOverTime.setVisibility(View.GONE);

        // The error text picks the panel: only an exact match with the danger_scan_overtime string
        // shows the timed-out layout, and any other message shows the no-data layout.
        if (errorMessage.equals(getString(R.string.danger_scan_overtime))) {
            llQrOverTime.setVisibility(View.VISIBLE);
        } else {
            tvErrorTips.setText("");
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showQrScanResult(QrCodeScanResultResponse qrCodeScanResultResponse) {
        llQrOverTime.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        ll404.setVisibility(View.GONE);
        ivLicensePic.setVisibility(View.VISIBLE);
        // Messages are joined with no separator, so ["A", "B"] shows as "AB"; with an empty array
        // the banner keeps whatever visibility it already had.
        if (qrCodeScanResultResponse.getOverdueMessage().length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String message : qrCodeScanResultResponse.getOverdueMessage()) {
                builder.append(message);
            }
            tvTips.setText(builder.toString());
            llTips.setVisibility(View.VISIBLE);
        }
        photoUrl = qrCodeScanResultResponse.getCertificatePhoto();
        // The rq_code_fail drawable is shown while the photo loads.
        Glide.with(this)
                .load(photoUrl)
                .placeholder(getResources().getDrawable(R.drawable.rq_code_fail))
                .into(ivLicensePic);
    }

    /**
     * Repeats the lookup with the code read in onCreate and does nothing if that code was empty.
     */
    public void onReload() {
        if (!TextUtils.isEmpty(qrCode)) {
            presenter.analyzeQrCode(qrCode);
        }
    }

    public void goBack() {
        startSlideActivity();
    }

    public void showPic() {
        if (!TextUtils.isEmpty(photoUrl)) {
            new PicPreviewDialog(photoUrl, false).show(getSupportFragmentManager(), null);
        }
    }

    public void closeTips() {
        llTips.setVisibility(View.GONE);
    }
}
