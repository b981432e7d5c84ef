/*
 * Holds the single cert id that a cancel request carries. Nothing else is set or checked here.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

public class PassXz540CancelRequest {
    public String certId;

    public PassXz540CancelRequest() {
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }
}
