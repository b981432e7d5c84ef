package com.cyrelio.rtec_standard.model.license.show.request;

/**
 * Reports that a certificate was shown, with the province and where the device was.
 */
public class LicenseShowStatisticsRequest {
    public String certType;
    public String certId;
    public String province;
    public String latitude;
    public String longitude;

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
