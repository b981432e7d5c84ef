package com.cyrelio.rtec_standard.model.login;

/**
 * The WeChat OAuth access token answer; field names follow its JSON.
 */
public class AccessToken {
    public String access_token;
    public String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
