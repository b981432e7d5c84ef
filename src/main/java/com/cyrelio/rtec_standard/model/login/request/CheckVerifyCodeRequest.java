/*
 * Carries a graph verification UUID and the code entered for it as one serializable request; the
 * public fields and the accessors read and write the same two values.
 */
package com.cyrelio.rtec_standard.model.login.request;

import java.io.Serializable;

public class CheckVerifyCodeRequest implements Serializable {

    /*图形验证码UUID*/
    public String graphUUID;
    /*图形验证码*/
    public String graphVerifyCode;

    public String getGraphUUID() {
        return graphUUID;
    }

    public String getGraphVerifyCode() {
        return graphVerifyCode;
    }

    public void setGraphUUID(String graphUUID) {
        this.graphUUID = graphUUID;
    }

    public void setGraphVerifyCode(String graphVerifyCode) {
        this.graphVerifyCode = graphVerifyCode;
    }
}
