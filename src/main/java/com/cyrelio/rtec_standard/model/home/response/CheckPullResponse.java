/*
 * isNeedPull is true only when flag is exactly "1"; null or any other text gives false.
 */
package com.cyrelio.rtec_standard.model.home.response;

public class CheckPullResponse {
    public String flag;
    public String msg;

    public boolean isNeedPull() {
        return "1".equals(flag);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
