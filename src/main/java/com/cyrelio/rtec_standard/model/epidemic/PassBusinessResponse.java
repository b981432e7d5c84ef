/*
 * Holds the success flag and the message returned by a pass operation.
 */
package com.cyrelio.rtec_standard.model.epidemic;

/**
 * 通行证业务返回数据
 */
public class PassBusinessResponse {

    //返回标志
    public Boolean flag;

    //返回信息
    public String message;

    public String getMessage() {
        return message;
    }

    /**
     * The null check must come first, because unboxing a null Boolean would throw a
     * NullPointerException.
     */
    public boolean isFlag() {
        // a missing flag counts as false
        return flag != null && flag;
    }

    /**
     * Takes a primitive, so this setter never stores null; only a direct write to the public field
     * can leave it null.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
