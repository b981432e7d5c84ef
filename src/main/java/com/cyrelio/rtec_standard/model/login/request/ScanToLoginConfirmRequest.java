/*
 * Request pairing a QR code value with a temporary token; both are null until set, and nothing
 * checks that the two belong together.
 */
package com.cyrelio.rtec_standard.model.login.request;

public class ScanToLoginConfirmRequest {
    public String qrCode;
    public String temporaryToken;

    public String getQrCode() {
        return this.qrCode;
    }

    public String getTemporaryToken() {
        return this.temporaryToken;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTemporaryToken(String temporaryToken) {
        this.temporaryToken = temporaryToken;
    }
}
