/*
 * Models a province's list of business categories as a three-level tree of plain mutable objects,
 * where each category holds a list of content entries with a name, picture and url. Every field is
 * public and also has a getter and setter that read or write that same field, so both routes see
 * one value. Setters store the given list reference itself, so later changes to the caller's list
 * show through the getter.
 */
package com.cyrelio.rtec_standard.model.government;

import java.util.ArrayList;

/**
 * 政务
 */

public class GovAffair {

    public ArrayList<BusinessBean> business;
    public String province;
    /**
     * Defaults to 0 until set, so a 0 cannot be told apart from a code that was never set.
     */
    public int provinceCode;

    public ArrayList<BusinessBean> getBusiness() {
        return business;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setBusiness(ArrayList<BusinessBean> business) {
        this.business = business;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * This is a non-static inner class, so creating one outside GovAffair needs an enclosing
     * instance, as in affair.new BusinessBean().
     */
    public class BusinessBean {
        public ArrayList<ContentBean> categoryContents;
        public int categoryId;
        public String categoryName;

        public ArrayList<ContentBean> getCategoryContents() {
            return categoryContents;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryContents(ArrayList<ContentBean> categoryContents) {
            this.categoryContents = categoryContents;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * This is also a non-static inner class tied to a GovAffair instance, and BusinessBean holds
     * its instances through categoryContents.
     */
    public class ContentBean {
        public int contentId;
        public String contentName;
        public String contentPic;
        public String url;

        public int getContentId() {
            return contentId;
        }

        public String getContentName() {
            return contentName;
        }

        public String getContentPic() {
            return contentPic;
        }

        public String getUrl() {
            return url;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public void setContentPic(String contentPic) {
            this.contentPic = contentPic;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
