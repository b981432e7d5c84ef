/*
 * Holds one accompanying person's name, phone, ID type and number, and the strings naming their
 * proof images. It can pass between Android components as a Parcelable. writeToParcel flattens the
 * nine strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The no-argument constructor serves code that fills the fields through
 * the setters instead. PassHn430ApplyRequest carries a list of these records and parcels it with
 * writeTypedList and createTypedArrayList.
 */
package com.cyrelio.rtec_standard.model.epidemic.hn430;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 随行人员 的一些信息
 */
public class AccompanyHn430 implements Parcelable {
    public String accompName;
    public String accompPhone;
    public String accompIdType;
    public String accompNumber;
    /**
     * The five *File fields are plain strings; this class does not check, load or upload what they
     * name.
     */
    public String accompNucleicAcidProofFile;  //全员核酸证明
    public String accompTourCodeFile;          //行程码证明
    public String accompHealthCodeFile;        //健康码证明
    public String accompIdCardFrontFile;       //身份证正面照
    public String accompIdCardEndFile;         //身份证反面照

    public String getAccompName() {
        return accompName;
    }

    public String getAccompPhone() {
        return accompPhone;
    }

    public String getAccompIdType() {
        return accompIdType;
    }

    public String getAccompNumber() {
        return accompNumber;
    }

    public String getAccompNucleicAcidProofFile() {
        return accompNucleicAcidProofFile;
    }

    public String getAccompTourCodeFile() {
        return accompTourCodeFile;
    }

    public String getAccompHealthCodeFile() {
        return accompHealthCodeFile;
    }

    public String getAccompIdCardFrontFile() {
        return accompIdCardFrontFile;
    }

    public String getAccompIdCardEndFile() {
        return accompIdCardEndFile;
    }

    public void setAccompName(String accompName) {
        this.accompName = accompName;
    }

    public void setAccompPhone(String accompPhone) {
        this.accompPhone = accompPhone;
    }

    public void setAccompIdType(String accompIdType) {
        this.accompIdType = accompIdType;
    }

    public void setAccompNumber(String accompNumber) {
        this.accompNumber = accompNumber;
    }

    public void setAccompNucleicAcidProofFile(String accompNucleicAcidProofFile) {
        this.accompNucleicAcidProofFile = accompNucleicAcidProofFile;
    }

    public void setAccompTourCodeFile(String accompTourCodeFile) {
        this.accompTourCodeFile = accompTourCodeFile;
    }

    public void setAccompHealthCodeFile(String accompHealthCodeFile) {
        this.accompHealthCodeFile = accompHealthCodeFile;
    }

    public void setAccompIdCardFrontFile(String accompIdCardFrontFile) {
        this.accompIdCardFrontFile = accompIdCardFrontFile;
    }

    public void setAccompIdCardEndFile(String accompIdCardEndFile) {
        this.accompIdCardEndFile = accompIdCardEndFile;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout. It must match the read order in the Parcel
        // constructor field for field, or values land in the wrong fields. A null string is
        // written and read back as null.
        dest.writeString(accompName);
        dest.writeString(accompPhone);
        dest.writeString(accompIdType);
        dest.writeString(accompNumber);
        dest.writeString(accompNucleicAcidProofFile);
        dest.writeString(accompTourCodeFile);
        dest.writeString(accompHealthCodeFile);
        dest.writeString(accompIdCardFrontFile);
        dest.writeString(accompIdCardEndFile);
    }
    public AccompanyHn430(Parcel parcel){
        // Reads in exactly the order writeToParcel wrote. A new field must be written and read at
        // the same position in both methods.
        accompName = parcel.readString();
        accompPhone = parcel.readString();
        accompIdType = parcel.readString();
        accompNumber = parcel.readString();
        accompNucleicAcidProofFile = parcel.readString();
        accompTourCodeFile = parcel.readString();
        accompHealthCodeFile = parcel.readString();
        accompIdCardFrontFile = parcel.readString();
        accompIdCardEndFile = parcel.readString();
    }
    /**
     * Android's Parcelable machinery looks up this static CREATOR to rebuild instances, including
     * the elements of a typed list inside a parent parcel.
     */
    public static final Creator<AccompanyHn430> CREATOR = new Creator<AccompanyHn430>() {
        @Override
        public AccompanyHn430 createFromParcel(Parcel source) {
            return new AccompanyHn430(source);
        }

        @Override
        public AccompanyHn430[] newArray(int size) {
            return new AccompanyHn430[size];
        }
    };
    /**
     * Empty record for callers that fill the fields through setters or directly before parcelling.
     */
    public AccompanyHn430(){}
}
