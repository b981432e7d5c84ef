/*
 * Delivers the server's parsing of a scanned QR code to the QrCodeScanView held by
 * QrScanPresenter.
 */
package app.license.verify;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.verify.QrCodeScanResultResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import license.verify.view.QrCodeScanView;

/**
 * 二维码解析结果回调
 */
public class QrScanObserver extends BaseObserver<QrCodeScanResultResponse> {

    public final QrScanPresenter presenter;
    public QrScanObserver(QrScanPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        QrCodeScanView view = presenter.getView();
        view.showQrScanError(message);
    }

    @Override
    public void onSuccess(BaseResponse<QrCodeScanResultResponse> baseResp) {
        // Only the success flag is checked, and the data object is passed on as returned, even if
        // null. A non-success reply shows its status text through onFailed.
        if (baseResp.isSuccess()) {
            QrCodeScanView view = presenter.getView();
            view.showQrScanResult(baseResp.getData());
        } else {
            onFailed(baseResp.getStatusInfo());
        }
    }
}
