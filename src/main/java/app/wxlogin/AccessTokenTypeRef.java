/*
 * Subclass that makes fastjson parse JSON into AccessToken, carrying the WxTokenCallback that
 * asked for the parse.
 */
package app.wxlogin;

import com.alibaba.fastjson.TypeReference;
import com.cyrelio.rtec_standard.model.login.AccessToken;

public class AccessTokenTypeRef extends TypeReference<AccessToken> {
    public final WxTokenCallback callback;

    public AccessTokenTypeRef(WxTokenCallback callback) {
        this.callback = callback;
    }

}
