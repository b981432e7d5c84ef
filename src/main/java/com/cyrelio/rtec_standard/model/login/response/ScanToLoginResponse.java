/*
 * Holds one temporary token string, the same field name that ScanToLoginConfirmRequest carries; it
 * is null until set.
 */
package com.cyrelio.rtec_standard.model.login.response;

public class ScanToLoginResponse {
    public String temporaryToken;

    public String getTemporaryToken() {
        return this.temporaryToken;
    }

    public void setTemporaryToken(String temporaryToken) {
        this.temporaryToken = temporaryToken;
    }
}
