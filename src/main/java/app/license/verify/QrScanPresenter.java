/*
 * Sends scanned QR code text to LicenseNetwork for analysis on the shared schedulers, bound to the
 * view's lifecycle, with QrScanObserver reporting the outcome to this presenter's view.
 */
package app.license.verify;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import license.verify.view.QrCodeScanView;

/**
 * 二维码扫描
 */
public class QrScanPresenter extends BasePresenter<QrCodeScanView> {

    public void analyzeQrCode(String qrCode) {
        LicenseNetwork.getInstance()
                .analyzeCertIdQrCode(qrCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new QrScanObserver(this, getView().getContext()));
    }
}
