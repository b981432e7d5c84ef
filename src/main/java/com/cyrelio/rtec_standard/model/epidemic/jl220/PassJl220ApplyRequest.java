/*
 * Carries one pass application form as plain strings so it can be put in an Intent or Bundle and
 * rebuilt on the next screen. writeToParcel writes the eighteen fields in declaration order, and
 * the Parcel constructor, called through CREATOR, reads them back in that same order. Nothing in
 * the parcel marks where one field ends, so the two lists must change together. If the constructor
 * skipped tourPlateColor, for example, tourWeight would receive the colour text and every later
 * field would shift by one. Setters only assign, with no checks.
 */
package com.cyrelio.rtec_standard.model.epidemic.jl220;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Application form for a Jl220 pass, handed between screens as a Parcelable. Every field is a
 * String kept as given.
 */
public class PassJl220ApplyRequest implements Parcelable {
    public String tourPlateNumber;           //行驶车牌号
    public String tourPlateColor;            //车牌颜色
    /**
     * Kept as text; no unit or number parsing is done here, so the value reaches the server as
     * entered.
     */
    public String tourWeight;                //车辆空载重量
    /**
     * Only this String travels in the parcel, so whatever reference the caller stores here is all
     * the next screen gets.
     */
    public String tourTransportFile;         //车辆道路运输证图片
    public String tourOriginalName;          //起始地
    public String tourOriginalCode;          //起始地code
    public String tourOriginalAddress;       //起始地地址
    public String tourDestinationName;       //目的地
    public String tourDestinationCode;       //目的地code
    public String tourDestinationAddress;    //目的地地址
    /**
     * A date kept as a string; no format is checked here.
     */
    public String tourExpiredDate;           //返程届满日期
    public String tourPurpose;               //出行目的
    public String tourContactName;           //目的地联系人
    public String tourContactPhone;          //目的地联系人电话
    public String tourPromiseFlag;           //承诺书选中情况(0:未选中,1:选中)
    public String goodsClass;                //货物分类
    public String goodsName;                 //种类
    /**
     * Like tourWeight, text with no unit or parsing applied here.
     */
    public String goodsWeight;               //重量

    /**
     * Starts every field null, for a form built up through the setters.
     */
    public PassJl220ApplyRequest() {
    }

    /**
     * readString returns null for a null that writeToParcel wrote, so fields never set stay null
     * after the round trip.
     */
    public PassJl220ApplyRequest(Parcel in) {
        // Same order as writeToParcel.
        tourPlateNumber = in.readString();
        tourPlateColor = in.readString();
        tourWeight = in.readString();
        tourTransportFile = in.readString();
        tourOriginalName = in.readString();
        tourOriginalCode = in.readString();
        tourOriginalAddress = in.readString();
        tourDestinationName = in.readString();
        tourDestinationCode = in.readString();
        tourDestinationAddress = in.readString();
        tourExpiredDate = in.readString();
        tourPurpose = in.readString();
        tourContactName = in.readString();
        tourContactPhone = in.readString();
        tourPromiseFlag = in.readString();
        goodsClass = in.readString();
        goodsName = in.readString();
        goodsWeight = in.readString();
    }

    public void setTourPlateNumber(String tourPlateNumber) {
        this.tourPlateNumber = tourPlateNumber;
    }

    public void setTourPlateColor(String tourPlateColor) {
        this.tourPlateColor = tourPlateColor;
    }

    public void setTourWeight(String tourWeight) {
        this.tourWeight = tourWeight;
    }

    public void setTourTransportFile(String tourTransportFile) {
        this.tourTransportFile = tourTransportFile;
    }

    public void setTourOriginalName(String tourOriginalName) {
        this.tourOriginalName = tourOriginalName;
    }

    public void setTourOriginalCode(String tourOriginalCode) {
        this.tourOriginalCode = tourOriginalCode;
    }

    public void setTourOriginalAddress(String tourOriginalAddress) {
        this.tourOriginalAddress = tourOriginalAddress;
    }

    public void setTourDestinationName(String tourDestinationName) {
        this.tourDestinationName = tourDestinationName;
    }

    public void setTourDestinationCode(String tourDestinationCode) {
        this.tourDestinationCode = tourDestinationCode;
    }

    public void setTourDestinationAddress(String tourDestinationAddress) {
        this.tourDestinationAddress = tourDestinationAddress;
    }

    public void setTourExpiredDate(String tourExpiredDate) {
        this.tourExpiredDate = tourExpiredDate;
    }

    public void setTourPurpose(String tourPurpose) {
        this.tourPurpose = tourPurpose;
    }

    public void setTourContactName(String tourContactName) {
        this.tourContactName = tourContactName;
    }

    public void setTourContactPhone(String tourContactPhone) {
        this.tourContactPhone = tourContactPhone;
    }

    public void setTourPromiseFlag(String tourPromiseFlag) {
        this.tourPromiseFlag = tourPromiseFlag;
    }

    public void setGoodsClass(String goodsClass) {
        this.goodsClass = goodsClass;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout; a new field appended here must also be read last in the
        // Parcel constructor.
        dest.writeString(tourPlateNumber);
        dest.writeString(tourPlateColor);
        dest.writeString(tourWeight);
        dest.writeString(tourTransportFile);
        dest.writeString(tourOriginalName);
        dest.writeString(tourOriginalCode);
        dest.writeString(tourOriginalAddress);
        dest.writeString(tourDestinationName);
        dest.writeString(tourDestinationCode);
        dest.writeString(tourDestinationAddress);
        dest.writeString(tourExpiredDate);
        dest.writeString(tourPurpose);
        dest.writeString(tourContactName);
        dest.writeString(tourContactPhone);
        dest.writeString(tourPromiseFlag);
        dest.writeString(goodsClass);
        dest.writeString(goodsName);
        dest.writeString(goodsWeight);
    }

    /**
     * The framework finds this public static final field by its name CREATOR to rebuild the object
     * from a Parcel.
     */
    public static final Creator<PassJl220ApplyRequest> CREATOR = new Creator<PassJl220ApplyRequest>() {
        @Override
        public PassJl220ApplyRequest createFromParcel(Parcel in) {
            return new PassJl220ApplyRequest(in);
        }

        @Override
        public PassJl220ApplyRequest[] newArray(int size) {
            // Slots start null; used when a Parcel holds an array of forms.
            return new PassJl220ApplyRequest[size];
        }
    };
}
