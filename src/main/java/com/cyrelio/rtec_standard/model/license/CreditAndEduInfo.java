/*
 * Holds two lists of records: education entries (beginDate, endDate, eduResult) and credit entries
 * (checkBeginDate, checkEndDate, credit). All record values are plain strings, with no date
 * parsing or validation. Both record types are non-static inner classes. Each instance therefore
 * carries a hidden reference to an enclosing CreditAndEduInfo and must be created through one, for
 * example info.new EduSimpleInfo().
 */
package com.cyrelio.rtec_standard.model.license;

import java.io.Serializable;
import java.util.List;

public class CreditAndEduInfo  implements Serializable {

    public List<EduSimpleInfo> continueEduSimpleVoList;

    public List<CreditSimpleInfo> eCertCreditSimpleVoList;



    /**
     * As an inner class, Java serialization of an instance also writes its enclosing
     * CreditAndEduInfo. That works only because the outer class is Serializable too.
     */
    public class CreditSimpleInfo implements Serializable{
        /**
         * Dates are raw strings in whatever form the producer sent. Nothing here compares
         * checkBeginDate with checkEndDate.
         */
        public String checkBeginDate;
        public String checkEndDate;
        public String credit;

        public String getCheckBeginDate() {
            return checkBeginDate;
        }

        public void setCheckBeginDate(String checkBeginDate) {
            this.checkBeginDate = checkBeginDate;
        }

        public String getCheckEndDate() {
            return checkEndDate;
        }

        public void setCheckEndDate(String checkEndDate) {
            this.checkEndDate = checkEndDate;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }
    }

    public class EduSimpleInfo implements Serializable{
        public String beginDate;
        public String endDate;
        public String eduResult;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEduResult() {
            return eduResult;
        }

        public void setEduResult(String eduResult) {
            this.eduResult = eduResult;
        }
    }

    public List<EduSimpleInfo> getContinueEduSimpleVoList() {
        return continueEduSimpleVoList;
    }

    public void setContinueEduSimpleVoList(List<EduSimpleInfo> continueEduSimpleVoList) {
        this.continueEduSimpleVoList = continueEduSimpleVoList;
    }

    /**
     * The accessor names keep the field's lowercase leading letter. JavaBeans introspection
     * therefore maps them to the property eCertCreditSimpleVoList, matching the field.
     */
    public List<CreditSimpleInfo> geteCertCreditSimpleVoList() {
        return eCertCreditSimpleVoList;
    }

    public void seteCertCreditSimpleVoList(List<CreditSimpleInfo> eCertCreditSimpleVoList) {
        this.eCertCreditSimpleVoList = eCertCreditSimpleVoList;
    }
}
