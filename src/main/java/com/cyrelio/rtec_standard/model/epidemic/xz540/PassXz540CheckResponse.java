/*
 * Holds a check flag, a cancel flag, a cert id and a message, all as strings. Flag values are kept
 * as text, not as booleans, and are stored and returned unchanged.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

public class PassXz540CheckResponse {
    public String checkFlag;
    public String cancelFlag;
    public String certId;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * msg is declared after its getter and setter. Java allows a field anywhere in the class body,
     * so those accessors still read and write it.
     */
    public String msg;

    public PassXz540CheckResponse() {
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

}
