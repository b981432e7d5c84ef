package com.cyrelio.rtec_standard.model.login;

import java.io.Serializable;

/**
 * The WeChat user info answer; field names follow its JSON. Serializable so it can travel in a
 * Bundle (WX_USER).
 */
public class WXUserInfo implements Serializable {
    public String unionid;
    public String nickname;
    /**
     * 1 male, 2 female, 0 unknown.
     */
    public int sex;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }
}
