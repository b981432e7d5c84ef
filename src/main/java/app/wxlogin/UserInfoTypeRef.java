/*
 * Subclass that makes fastjson parse JSON into WXUserInfo, carrying the WxUserInfoCallback that
 * asked for the parse.
 */
package app.wxlogin;

import com.alibaba.fastjson.TypeReference;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;

public class UserInfoTypeRef extends TypeReference<WXUserInfo> {
    public final WxUserInfoCallback callback;

    public UserInfoTypeRef(WxUserInfoCallback callback) {
        this.callback = callback;
    }
}
