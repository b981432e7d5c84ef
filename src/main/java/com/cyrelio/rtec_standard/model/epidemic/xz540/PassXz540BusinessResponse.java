/*
 * Carries a result flag and a message. The flag is stored as a Boolean object but accessed through
 * primitive boolean methods: setFlag boxes the value and isFlag unboxes it.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

public class PassXz540BusinessResponse {
    public Boolean flag;
    public String message;

    public PassXz540BusinessResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
