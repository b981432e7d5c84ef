/*
 * Holds one province as an int code and four strings. writeToParcel writes code with writeInt and
 * then the strings in declaration order, and the Parcel constructor reads them back in exactly
 * that order, so the two must change together.
 */
package com.cyrelio.rtec_standard.model.home.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A province the app serves (common/config/province, common/config/defaultProvince); stored as
 * JSON under app_current_province; Parcelable so it can travel in an Intent (select_province,
 * province_default_trans).
 */
public class ProvinceSupport implements Parcelable {

    /**
     * 0 for an object made with the empty constructor and never given a code.
     */
    public int code;
    public String name;
    public String shortName;
    public String english;
    public String customerCode;

    public ProvinceSupport() {
    }

    /**
     * readInt comes first because code was written first; reading a string there would shift every
     * field.
     */
    public ProvinceSupport(Parcel in) {
        // Same order as writeToParcel.
        code = in.readInt();
        name = in.readString();
        shortName = in.readString();
        english = in.readString();
        customerCode = in.readString();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(english);
        dest.writeString(customerCode);
    }

    /**
     * The framework finds this public static final field by its name CREATOR when rebuilding from
     * a Parcel, and uses newArray for arrays.
     */
    public static final Creator<ProvinceSupport> CREATOR = new Creator<ProvinceSupport>() {
        @Override
        public ProvinceSupport createFromParcel(Parcel in) {
            return new ProvinceSupport(in);
        }

        @Override
        public ProvinceSupport[] newArray(int size) {
            return new ProvinceSupport[size];
        }
    };
}
