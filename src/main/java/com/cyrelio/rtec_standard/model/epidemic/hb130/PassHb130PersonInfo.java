/*
 * Holds one person's details as nine plain strings: name, ID type and number, phone, then values
 * for the qualification certificate, driving licence, travel code, health code and recent nucleic
 * acid test proof. By their comments, these items match the driver fields of
 * PassHb130ApplyRequest, but the names differ. This class also has no Parcel or Serializable
 * support, so it cannot be passed between components the same way.
 */
package com.cyrelio.rtec_standard.model.epidemic.hb130;

/**
 * 人员信息
 */
public class PassHb130PersonInfo {

	/**
	 * The person's name, stored as free text with no format check.
	 */
	public String name;
	/**证件类型**/
	public String idLicenseType;
	/**证件编码**/
	public String idLicenseNum;
	/**本人电话**/
	public String phoneNum;
	/**从业资格证**/
	public String jobLicense;
	/**驾驶证**/
	public String driverLicense;
	/**行程码**/
	public String travelCode;
	/**健康码**/
	public String healthCode;
	/**近期核酸检测收据/报告**/
	public String nucleiProof;

	public String getDriverLicense() {
		return driverLicense;
	}

	public String getHealthCode() {
		return healthCode;
	}

	public String getIdLicenseNum() {
		return idLicenseNum;
	}

	public String getIdLicenseType() {
		return idLicenseType;
	}

	public String getJobLicense() {
		return jobLicense;
	}

	public String getName() {
		return name;
	}

	public String getNucleiProof() {
		return nucleiProof;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getTravelCode() {
		return travelCode;
	}

	public void setDriverLicense(String driverLicense) {
		this.driverLicense = driverLicense;
	}

	public void setHealthCode(String healthCode) {
		this.healthCode = healthCode;
	}

	public void setIdLicenseNum(String idLicenseNum) {
		this.idLicenseNum = idLicenseNum;
	}

	public void setIdLicenseType(String idLicenseType) {
		this.idLicenseType = idLicenseType;
	}

	public void setJobLicense(String jobLicense) {
		this.jobLicense = jobLicense;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNucleiProof(String nucleiProof) {
		this.nucleiProof = nucleiProof;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setTravelCode(String travelCode) {
		this.travelCode = travelCode;
	}
}
