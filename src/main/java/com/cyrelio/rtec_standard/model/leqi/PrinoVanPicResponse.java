/*
 * Pairs an integer code with a ResultBean. code defaults to 0 and result to null, so readers must
 * null-check result before going into it.
 */
package com.cyrelio.rtec_standard.model.leqi;

import java.io.Serializable;

public class PrinoVanPicResponse implements Serializable {

    public int code;
    public ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }
}
