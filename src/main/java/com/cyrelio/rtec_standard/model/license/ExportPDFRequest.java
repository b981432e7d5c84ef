/*
 * Mutable Serializable holder of query filters. It carries string fields for a business id,
 * applicant name, certificate type code, company, driver status and status, two start/end string
 * pairs for an apply date range and an employ date range, and two int paging values. Every field
 * is public and also has a plain getter and setter, so callers can use either path with the same
 * effect.
 */
package com.cyrelio.rtec_standard.model.license;

import java.io.Serializable;

public class ExportPDFRequest implements Serializable {
    public String applyBizId;
    /**
     * The date bounds are plain strings. Nothing here checks their format or that a start is not
     * after its end, and each bound stays null until set.
     */
    public String applyDateEnd;
    public String applyDateStart;
    public String applyName;
    public String certTypeCode;
    public String company;
    public String driverStatus;
    public String employDateEnd;
    public String employDateStart;
    /**
     * page and rows are primitives, so an object whose setters were never called reports 0 for
     * both rather than null.
     */
    public int page;
    public int rows;
    public String status;

    public String getApplyBizId() {
        return this.applyBizId;
    }

    public String getApplyDateEnd() {
        return this.applyDateEnd;
    }

    public String getApplyDateStart() {
        return this.applyDateStart;
    }

    public String getApplyName() {
        return this.applyName;
    }

    public String getCertTypeCode() {
        return this.certTypeCode;
    }

    public String getCompany() {
        return this.company;
    }

    public String getDriverStatus() {
        return this.driverStatus;
    }

    public String getEmployDateEnd() {
        return this.employDateEnd;
    }

    public String getEmployDateStart() {
        return this.employDateStart;
    }

    public int getPage() {
        return this.page;
    }

    public int getRows() {
        return this.rows;
    }

    public String getStatus() {
        return this.status;
    }

    public void setApplyBizId(String applyBizId) {
        this.applyBizId = applyBizId;
    }

    public void setApplyDateEnd(String applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    public void setApplyDateStart(String applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public void setEmployDateEnd(String employDateEnd) {
        this.employDateEnd = employDateEnd;
    }

    public void setEmployDateStart(String employDateStart) {
        this.employDateStart = employDateStart;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
