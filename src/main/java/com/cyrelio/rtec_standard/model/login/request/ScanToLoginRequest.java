/*
 * Request pairing a login name with a QR code value; both strings are public, start null and are
 * not checked here.
 */
package com.cyrelio.rtec_standard.model.login.request;

public class ScanToLoginRequest {
    public String loginName;
    public String qrCode;

    public String getLoginName() {
        return this.loginName;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
