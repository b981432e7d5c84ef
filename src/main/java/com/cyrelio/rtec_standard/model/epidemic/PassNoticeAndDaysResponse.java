/*
 * Holds pass-related notices: the promise toast, title, text and H5 link strings, a province, a
 * record id and a count of valid days.
 */
package com.cyrelio.rtec_standard.model.epidemic;

/**
 * 通行证相关提示和消息
 */
public class PassNoticeAndDaysResponse {

    //声明提示
    public String promiseToast;

    //有效天数
    public int effectiveDays;

    //省份
    public String province;

    /**
     * A primitive int, so an id that was never set reads as 0 and cannot be told apart from a real
     * 0.
     */
    public int id;

    //承诺描述
    public String promiseValue;

    //承诺H5链接
    public String promiseH5;

    //承诺标题
    public String promiseTitle;

    /**
     * Returns 0 when no value was set, because int fields default to zero; nothing here enforces a
     * positive count.
     */
    public int getEffectiveDays() {
        return effectiveDays;
    }

    public int getId() {
        return id;
    }

    public String getPromiseH5() {
        return promiseH5;
    }

    public String getPromiseTitle() {
        return promiseTitle;
    }

    public String getPromiseToast() {
        return promiseToast;
    }

    public String getPromiseValue() {
        return promiseValue;
    }

    public String getProvince() {
        return province;
    }

    public void setEffectiveDays(int effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the link string as given; it is not checked or resolved here.
     */
    public void setPromiseH5(String promiseH5) {
        this.promiseH5 = promiseH5;
    }

    public void setPromiseTitle(String promiseTitle) {
        this.promiseTitle = promiseTitle;
    }

    public void setPromiseToast(String promiseToast) {
        this.promiseToast = promiseToast;
    }

    public void setPromiseValue(String promiseValue) {
        this.promiseValue = promiseValue;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
