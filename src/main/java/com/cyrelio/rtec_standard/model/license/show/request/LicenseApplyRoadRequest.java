/*
 * Carries a credit code, a plate number, a plate color, a second color field and a certId, and
 * implements Android's Parcelable. writeToParcel writes the five strings in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR builds instances through that
 * constructor. The public no-argument constructor serves callers that fill fields directly or
 * through setters.
 */
package com.cyrelio.rtec_standard.model.license.show.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LicenseApplyRoadRequest implements Parcelable {

    /**
     * Android finds this static field by name when unmarshalling. newArray only allocates a typed
     * array of nulls.
     */
    public static final Creator<LicenseApplyRoadRequest> CREATOR = new Creator<LicenseApplyRoadRequest>() {
        @Override
        public LicenseApplyRoadRequest createFromParcel(Parcel in) {
            return new LicenseApplyRoadRequest(in);
        }

        @Override
        public LicenseApplyRoadRequest[] newArray(int size) {
            return new LicenseApplyRoadRequest[size];
        }
    };
    /**
     * uniformSocialCreditCode : 交通运输经营主体统一社会信用代码
     * vehiclePlateNumber : 车牌号码
     * vehiclePlateColor : 车牌颜色
     */

    public String uniformSocialCreditCode;
    public String vehiclePlateNumber;
    public String vehiclePlateColor;
    /**
     * color is separate from vehiclePlateColor. Both are written and read independently, and
     * nothing keeps them in step.
     */
    public String color;
    public String certId;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public LicenseApplyRoadRequest(){
    }

    /**
     * The reads must follow the write order exactly: credit code, plate number, certId, plate
     * color, color. Swapping any two would silently put values into the wrong fields, because all
     * five are strings.
     */
    public LicenseApplyRoadRequest(Parcel in) {
        uniformSocialCreditCode = in.readString();
        vehiclePlateNumber = in.readString();
        certId = in.readString();
        vehiclePlateColor = in.readString();
        color = in.readString();
    }

    public String getUniformSocialCreditCode() {
        return uniformSocialCreditCode;
    }

    public void setUniformSocialCreditCode(String uniformSocialCreditCode) {
        this.uniformSocialCreditCode = uniformSocialCreditCode;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    public String getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public void setVehiclePlateColor(String vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null.
        dest.writeString(uniformSocialCreditCode);
        dest.writeString(vehiclePlateNumber);
        // certId sits third, between plate number and plate color. Any new field must go at the
        // same position here and in the Parcel constructor.
        dest.writeString(certId);
        dest.writeString(vehiclePlateColor);
        dest.writeString(color);
    }
}
