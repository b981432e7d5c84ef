/*
 * Holds a flag and a jump URL as plain strings whose accessors store and return them unchanged;
 * the flag is not interpreted here.
 */
package com.cyrelio.rtec_standard.model.home.response;

public class CheckThirdPartResponse {
    public String flag;
    public String jumpUrl;

    public String getFlag() {
        return flag;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
