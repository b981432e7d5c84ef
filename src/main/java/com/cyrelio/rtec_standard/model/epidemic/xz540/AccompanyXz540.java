/*
 * Carries one accompanying person's details as seven String fields: name, phone, id type and
 * number, and three file references. As a Parcelable it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. The two sequences must stay aligned because parceled
 * strings carry no field names. PassXz540ApplyRequest writes a list of these with writeTypedList,
 * which calls this class's writeToParcel for each element.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

import android.os.Parcel;
import android.os.Parcelable;

public class AccompanyXz540 implements Parcelable {

    public String accompName;
    public String accompPhone;
    public String accompIdType;
    public String accompNumber;
    public String accompNucleicAcidProofFile;
    public String accompTourCodeFile;
    public String accompHealthCodeFile;

    public AccompanyXz540() {
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field in only one of the two methods shifts every later value. For example,
     * dropping the accompPhone read here would load the phone into accompIdType and the id type
     * into accompNumber. readString returns null where writeString wrote null, so unset fields
     * come back as null.
     */
    public AccompanyXz540(Parcel in) {
        accompName = in.readString();
        accompPhone = in.readString();
        accompIdType = in.readString();
        accompNumber = in.readString();
        accompNucleicAcidProofFile = in.readString();
        accompTourCodeFile = in.readString();
        accompHealthCodeFile = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the class, including
     * inside createTypedArrayList in PassXz540ApplyRequest. Renaming it or making it non-static
     * stops those reads.
     */
    public static final Creator<AccompanyXz540> CREATOR = new Creator<AccompanyXz540>() {
        @Override
        public AccompanyXz540 createFromParcel(Parcel in) {
            return new AccompanyXz540(in);
        }

        @Override
        public AccompanyXz540[] newArray(int size) {
            return new AccompanyXz540[size];
        }
    };

    public String getAccompName() {
        return accompName;
    }

    public void setAccompName(String accompName) {
        this.accompName = accompName;
    }

    public String getAccompPhone() {
        return accompPhone;
    }

    public void setAccompPhone(String accompPhone) {
        this.accompPhone = accompPhone;
    }

    public String getAccompIdType() {
        return accompIdType;
    }

    public void setAccompIdType(String accompIdType) {
        this.accompIdType = accompIdType;
    }

    public String getAccompNumber() {
        return accompNumber;
    }

    public void setAccompNumber(String accompNumber) {
        this.accompNumber = accompNumber;
    }

    public String getAccompNucleicAcidProofFile() {
        return accompNucleicAcidProofFile;
    }

    public void setAccompNucleicAcidProofFile(String accompNucleicAcidProofFile) {
        this.accompNucleicAcidProofFile = accompNucleicAcidProofFile;
    }

    public String getAccompTourCodeFile() {
        return accompTourCodeFile;
    }

    public void setAccompTourCodeFile(String accompTourCodeFile) {
        this.accompTourCodeFile = accompTourCodeFile;
    }

    public String getAccompHealthCodeFile() {
        return accompHealthCodeFile;
    }

    public void setAccompHealthCodeFile(String accompHealthCodeFile) {
        this.accompHealthCodeFile = accompHealthCodeFile;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The seven writes must stay in the same order as the reads in
     * the Parcel constructor.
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
