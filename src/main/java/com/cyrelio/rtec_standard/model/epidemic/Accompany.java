/*
 * Holds one accompanying person's name, phone, ID type and number, plus three file-reference
 * strings, and lets the object cross Android component boundaries as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the seven strings in the same order. The framework
 * calls CREATOR to rebuild instances, including when PassApplyRequest unpacks its accompany list.
 */
package com.cyrelio.rtec_standard.model.epidemic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe  人员信息
 */


public class Accompany implements Parcelable {

    public String accompName;

    public String accompPhone;

    public String accompIdType;

    public String accompNumber;

    public String accompNucleicAcidProofFile;

    public String accompTourCodeFile;

    public String accompHealthCodeFile;

    /**
     * Leaves every field null; callers fill it through the setters or the public fields.
     */
    public Accompany() {

    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so a reordered or missing read shifts every later value into the wrong field.
     */
    public Accompany(Parcel in) {
        accompName = in.readString();
        accompPhone = in.readString();
        accompIdType = in.readString();
        accompNumber = in.readString();
        accompNucleicAcidProofFile = in.readString();
        accompTourCodeFile = in.readString();
        accompHealthCodeFile = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array of null slots of the
     * requested size.
     */
    public static final Creator<Accompany> CREATOR = new Creator<Accompany>() {
        @Override
        public Accompany createFromParcel(Parcel in) {
            return new Accompany(in);
        }

        @Override
        public Accompany[] newArray(int size) {
            return new Accompany[size];
        }
    };

    public String getAccompHealthCodeFile() {
        return accompHealthCodeFile;
    }

    public String getAccompIdType() {
        return accompIdType;
    }

    public String getAccompName() {
        return accompName;
    }

    public String getAccompNucleicAcidProofFile() {
        return accompNucleicAcidProofFile;
    }

    public String getAccompNumber() {
        return accompNumber;
    }

    public String getAccompPhone() {
        return accompPhone;
    }

    public String getAccompTourCodeFile() {
        return accompTourCodeFile;
    }

    public void setAccompHealthCodeFile(String accompHealthCodeFile) {
        this.accompHealthCodeFile = accompHealthCodeFile;
    }

    public void setAccompIdType(String accompIdType) {
        this.accompIdType = accompIdType;
    }

    public void setAccompName(String accompName) {
        this.accompName = accompName;
    }

    public void setAccompNucleicAcidProofFile(String accompNucleicAcidProofFile) {
        this.accompNucleicAcidProofFile = accompNucleicAcidProofFile;
    }

    public void setAccompNumber(String accompNumber) {
        this.accompNumber = accompNumber;
    }

    public void setAccompPhone(String accompPhone) {
        this.accompPhone = accompPhone;
    }

    public void setAccompTourCodeFile(String accompTourCodeFile) {
        this.accompTourCodeFile = accompTourCodeFile;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null string and read back as null, so unset fields survive the
     * round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accompName);
        dest.writeString(accompPhone);
        dest.writeString(accompIdType);
        dest.writeString(accompNumber);
        dest.writeString(accompNucleicAcidProofFile);
        dest.writeString(accompTourCodeFile);
        dest.writeString(accompHealthCodeFile);
    }
}
