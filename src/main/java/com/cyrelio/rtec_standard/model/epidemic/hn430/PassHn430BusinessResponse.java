/*
 * Carries a reply's success flag and message; isFlag unboxes the Boolean, so it throws
 * NullPointerException while flag is null.
 */
package com.cyrelio.rtec_standard.model.epidemic.hn430;

public class PassHn430BusinessResponse {
    public Boolean flag;
    public String message;

    public String getMessage() {
        return message;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
