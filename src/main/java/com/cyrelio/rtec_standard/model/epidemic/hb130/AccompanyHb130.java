/*
 * Holds one travelling companion's details as seven nullable strings and moves them across Android
 * Parcels. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order: name, phone, ID type, ID number, then the three file fields. A Parcel stores values by
 * position, not by name. CREATOR is what PassHb130ApplyRequest hands to createTypedArrayList to
 * rebuild its list of companions.
 */
package com.cyrelio.rtec_standard.model.epidemic.hb130;

import android.os.Parcel;
import android.os.Parcelable;

public class AccompanyHb130 implements Parcelable {

	/**
	 * Returns 0 because the object writes only strings and holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the seven fields in a fixed order. A new field must go here and in the Parcel
	 * constructor at the same position, or every later value is read into the wrong field. A null
	 * string is written as null and reads back as null.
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

	/**
	 * Required by Parcelable. It builds each instance through the Parcel constructor and sizes
	 * arrays for typed-array reads.
	 */
	public static final Creator<AccompanyHb130> CREATOR = new Creator<AccompanyHb130>() {
		@Override
		public AccompanyHb130 createFromParcel(Parcel source) {
			return new AccompanyHb130(source);
		}

		@Override
		public AccompanyHb130[] newArray(int size) {
			return new AccompanyHb130[size];
		}
	};

	/**
	 * Leaves all fields null, for callers that fill the object through the setters or the public
	 * fields.
	 */
	public AccompanyHb130() {
	}

	/**
	 * Reads the fields back in the order writeToParcel wrote them, so the Parcel must be
	 * positioned at the start of this object's data.
	 */
	public AccompanyHb130(Parcel parcel) {
		this.accompName = parcel.readString();
		this.accompPhone = parcel.readString();
		this.accompIdType = parcel.readString();
		this.accompNumber = parcel.readString();
		this.accompNucleicAcidProofFile = parcel.readString();
		this.accompTourCodeFile = parcel.readString();
		this.accompHealthCodeFile = parcel.readString();
	}

	// 同行人姓名
	public String accompName;

	// 同行人电话
	public String accompPhone;

	// 同行人证件类型
	public String accompIdType;

	// 同行人证件号码
	public String accompNumber;

	// 同行人核酸检测收据/报告
	public String accompNucleicAcidProofFile;

	// 同行人旅居住码
	public String accompTourCodeFile;

	// 同行人健康码
	public String accompHealthCodeFile;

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
}
