package com.cyrelio.rtec_standard.model.car;

/**
 * A vehicle licence photo sent for recognition: its file name and its content as Base64 text.
 */
public class OcrVehicleLicenseRequest {
    public String fileName;
    public String content;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
