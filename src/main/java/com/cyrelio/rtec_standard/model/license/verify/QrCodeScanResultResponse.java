/*
 * Carries a QR scan result: a certificate photo string and an array of overdue messages. Each is
 * readable through its public field or its accessors.
 */
package com.cyrelio.rtec_standard.model.license.verify;

import java.io.Serializable;

public class QrCodeScanResultResponse implements Serializable {
    public String certificatePhoto;
    public String[] overdueMessage;

    public String getCertificatePhoto() {
        return certificatePhoto;
    }

    public void setCertificatePhoto(String certificatePhoto) {
        this.certificatePhoto = certificatePhoto;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public String[] getOverdueMessage() {
        return overdueMessage;
    }

    public void setOverdueMessage(String[] overdueMessage) {
        this.overdueMessage = overdueMessage;
    }
}
