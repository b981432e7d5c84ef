/*
 * Part of the stand-in server for the app's outside servers: WeChat's OAuth web API
 * (https://api.weixin.qq.com/sns/oauth2/access_token and /sns/userinfo) as the app's
 * wxapi.WXEntryActivity calls it. WeChat users come from the seed or addUser(...); authorize(unionid)
 * stands in for the WeChat app: it issues the one-time code the app receives in SendAuth.Resp
 * (also POST /standin/wechat/authorize?unionid=). Errors use WeChat's {"errcode","errmsg"} form.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for WeChat's OAuth endpoints, keeping users by unionid, one-time codes and access
 * tokens in maps guarded by the object's lock. authorize issues a code. accessToken checks the
 * grant type, and the appid and secret against the seed's wechat settings, then trades the code
 * for a token. userInfo answers only when that token's user has the openid that was sent.
 */
public final class WeChat {

    public static final class WxUser {
        public final String unionid;
        public final String openid;
        public String nickname;
        public int sex;
        public String province = "";
        public String city = "";
        public String country = "CN";

        WxUser(String unionid, String openid) {
            this.unionid = unionid;
            this.openid = openid;
        }
    }

    private final StandInServer server;
    private final Map<String, WxUser> users = new LinkedHashMap<>();
    private final Map<String, WxUser> codes = new HashMap<>();
    private final Map<String, WxUser> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    WeChat(StandInServer server) {
        this.server = server;
        JsonObject w = server.seed.getAsJsonObject("wechat");
        if (w != null && w.has("users")) {
            for (JsonElement e : w.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                WxUser u = addUser(Stores.str(o, "unionid"), Stores.str(o, "openid"), Stores.str(o, "nickname"),
                        Stores.num(o, "sex", 0));
                u.province = o.has("province") ? Stores.str(o, "province") : "";
                u.city = o.has("city") ? Stores.str(o, "city") : "";
                u.country = o.has("country") ? Stores.str(o, "country") : "CN";
            }
        }
    }

    void register() {
        server.routes.on("GET", "/sns/oauth2/access_token", this::accessToken);
        server.routes.on("GET", "/sns/userinfo", this::userInfo);
        server.routes.on("POST", "/sns/userinfo", this::userInfo);
    }

    public synchronized WxUser addUser(String unionid, String openid, String nickname, int sex) {
        WxUser u = new WxUser(unionid, openid == null ? "o" + token().substring(0, 27) : openid);
        u.nickname = nickname;
        u.sex = sex;
        users.put(unionid, u);
        return u;
    }

    /** The code the WeChat app would hand back after the user agrees; null for an unknown unionid. */
    public synchronized String authorize(String unionid) {
        WxUser u = users.get(unionid);
        if (u == null) {
            return null;
        }
        String code = token().substring(0, 32);
        codes.put(code, u);
        return code;
    }

    private String appSetting(String key) {
        JsonObject w = server.seed.getAsJsonObject("wechat");
        return w == null ? null : Stores.str(w, key);
    }

    private static Reply error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return Reply.json(200, o);
    }

    private synchronized Reply accessToken(Call c) {
        if (!"authorization_code".equals(c.query("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        if (c.query("appid") == null || !c.query("appid").equals(appSetting("appId"))) {
            return error(40013, "invalid appid");
        }
        if (c.query("secret") == null || !c.query("secret").equals(appSetting("appSecret"))) {
            return error(40125, "invalid appsecret");
        }
        WxUser u = codes.remove(c.query("code") == null ? "" : c.query("code"));
        if (u == null) {
            return error(40029, "invalid code");
        }
        String token = token();
        tokens.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        // Seven thousand two hundred seconds is reported, but the token stays in tokens for the
        // server's whole life, unlike WeChat, where an access token stops working after that time.
        o.addProperty("expires_in", 7200);
        // This refresh token is random and recorded nowhere, so it can never be redeemed here,
        // unlike WeChat, where it renews the access token.
        o.addProperty("refresh_token", token());
        o.addProperty("openid", u.openid);
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", u.unionid);
        return Reply.json(200, o);
    }

    private synchronized Reply userInfo(Call c) {
        Map<String, String> f = c.form();
        WxUser u = tokens.get(f.getOrDefault("access_token", ""));
        if (u == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!u.openid.equals(f.get("openid"))) {
            return error(40003, "invalid openid");
        }
        JsonObject o = new JsonObject();
        o.addProperty("openid", u.openid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("sex", u.sex);
        o.addProperty("province", u.province);
        o.addProperty("city", u.city);
        o.addProperty("country", u.country);
        o.addProperty("headimgurl", server.seed.get("imageBase").getAsString() + "wx-" + u.openid + ".png");
        o.add("privilege", new com.google.gson.JsonArray());
        o.addProperty("unionid", u.unionid);
        return Reply.json(200, o);
    }

    private String token() {
        byte[] b = new byte[30];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
