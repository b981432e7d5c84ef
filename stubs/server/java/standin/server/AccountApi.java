/*
 * Part of the stand-in server for the app's outside servers: the maker's account endpoints
 * (~/users/*, ~/verifycode/*) and the token refresh (GET <server root>/?refreshToken=...).
 * Request bodies are the app's LoginRequest / RegisterRequest / VerifyCodeGraphRequest /
 * CheckVerifyCodeRequest; answers carry LoginResponse / UserInfo field names.
 *
 * Statuses: 0 success; 1013 no such session (log in again); 1014 session expired (refresh);
 * 1101 bad phone number; 1102 no such account; 1103 wrong login name or password ("...密码错误");
 * 1104 phone already registered; 1105 wrong or expired SMS code; 1106 wrong old password;
 * 1107 WeChat already bound to another account; 1108 password not in the app's transport form;
 * 1109 ID number already certified on another account; 1110 wrong graph code (validation call);
 * 1111 wrong old service password; 1112 no service password set (checkServPassword answers
 * data 1 right / 0 wrong); 1301 graph code needed (password login after a wrong password, as
 * the app's LoginObserver2 reads it); 1311 graph code needed before more SMS; 11304 WeChat not
 * bound to any account; 11600 wrong or expired graph code; 1701 QR code blank or already used for a login;
 * 1702 wrong temporary token for that QR code; 1703 login name not the signed-in account's. The
 * refresh answers HTTP 1015 when the refresh token is unknown, as the app's TokenRefreshCallback
 * expects. Logging in on another screen by its QR code (users/scanToLogin, then
 * users/confirmScanToLogin) keeps each code's temporary token in the table "scanLogins".
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountApi {

    private final StandInServer server;
    private final Accounts accounts;
    private final Codes codes;

    private AccountApi(StandInServer server) {
        this.server = server;
        this.accounts = server.accounts;
        this.codes = server.codes;
    }

    static void register(StandInServer server) {
        AccountApi a = new AccountApi(server);
        Routes r = server.routes;
        // verify codes
        r.app("GET", "/verifycode/graph", c -> Reply.bytes(200, "image/png", a.codes.newGraph(c.query("uuid"))));
        r.app("POST", "/verifycode/graph/validation", a::validateGraph);
        r.app("POST", "/verifycode/sms/{phoneNo}/{uuid}", a::sendSms);
        r.app("POST", "/verifycode/sendSmsWithGraph", a::sendSmsWithGraph);
        r.app("GET", "/verifycode/sms/{phoneNo}/{uuid}/{smsVC}", a::verifySms);
        r.app("GET", "/verifycode/smsWithGraphVC/{phoneNo}/{uuid}/{smsVC}/{graphVerifyCode}/{graphUUID}", a::verifySmsWithGraph);
        // login
        r.app("POST", "/users/userAndPwd", c -> a.loginByPassword(c, false));
        r.app("POST", "/users/userAndPwdAndGraphVerifyCode", c -> a.loginByPassword(c, true));
        r.app("POST", "/users/phoneNoAndSmsVC", c -> a.loginBySms(c, false));
        r.app("POST", "/users/phoneNoAndSmsVCAndGraphVC", c -> a.loginBySms(c, true));
        r.app("POST", "/users/weChatLogin", a::weChatLogin);
        r.app("DELETE", "/users/logout", a::logout);
        r.on("GET", "/", a::refresh);
        // accounts
        r.app("POST", "/users/register", c -> a.register(c, false));
        r.app("POST", "/users/registerWithGraphVC", c -> a.register(c, true));
        r.app("POST", "/users/wechatRegister", a::wechatRegister);
        r.app("POST", "/users/forgetPassword", a::forgetPassword);
        r.app("POST", "/users/updatePassword", a::updatePassword);
        r.app("POST", "/users/findUserByLogin", a::findUserByLogin);
        r.app("POST", "/users/findUserByPhone", c -> Reply.ok(a.accounts.user(c.str("phoneNo")) == null ? 0 : 1));
        r.app("POST", "/users/findRealNameStatus", c -> Reply.ok(a.server.auth(c).user.realNameAuthStatus));
        r.app("POST", "/users/findPhoneByIdNumber", a::findPhoneByIdNumber);
        r.app("POST", "/users/changeRealName", a::changeRealName);
        r.app("POST", "/users/updateRealName", a::changeRealName);
        r.app("POST", "/users/bindingWechat", a::bindWechat);
        r.app("POST", "/users/bindingWechatWithSmsVc", c -> a.bindWechatWithSms(c, false));
        r.app("POST", "/users/bindingWechatWithSmsVcAndGraphVc", c -> a.bindWechatWithSms(c, true));
        r.app("DELETE", "/users/unBindingWechat", a::unbindWechat);
        r.app("PUT", "/users/openPush", c -> a.push(c, 1));
        r.app("PUT", "/users/closePush", c -> a.push(c, 0));
        r.app("POST", "/users/addOrForgetServPassword", a::setServicePassword);
        r.app("POST", "/users/checkServPassword", a::checkServicePassword);
        r.app("POST", "/users/updateServPassword", a::updateServicePassword);
        // logging in on another screen by its QR code
        r.app("POST", "/users/scanToLogin", a::scanToLogin);
        r.app("POST", "/users/confirmScanToLogin", a::confirmScanToLogin);
    }

    // ---- checks shared by the handlers ------------------------------------------------------

    private static String phone(String p) {
        if (p == null || !p.trim().matches("1\\d{10}")) {
            throw Reply.fail(1101, "请输入正确的手机号").asFailure();
        }
        return p.trim();
    }

    private void graph(String uuid, String code) {
        if (!codes.checkGraph(uuid, code, true)) {
            throw Reply.fail(11600, "图形验证码错误或已过期").asFailure();
        }
    }

    private void sms(String phone, String uuid, String code, boolean consume) {
        if (!codes.checkSms(phone, uuid, code, consume)) {
            throw Reply.fail(1105, "短信验证码错误或已过期").asFailure();
        }
    }

    private static String password(String transport) {
        String plain = Accounts.decryptPassword(transport);
        if (plain == null || plain.isEmpty()) {
            throw Reply.fail(1108, "密码格式不正确").asFailure();
        }
        return plain;
    }

    private Accounts.User existing(String phone) {
        Accounts.User u = accounts.user(phone);
        if (u == null) {
            throw Reply.fail(1102, "该手机号未注册").asFailure();
        }
        return u;
    }

    private Reply loggedIn(Accounts.User u) {
        Accounts.Session s = accounts.open(u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("authorization", s.token);
        d.put("firstLoginStatus", u.firstLoginStatus);
        d.put("idNo", u.idNumber);
        d.put("realNameAuthStatus", String.valueOf(u.realNameAuthStatus));
        d.put("idToken", s.idToken);
        d.put("phoneNo", u.phone);
        d.put("realName", u.realName);
        d.put("refreshToken", s.refreshToken);
        d.put("principal", u.loginName);
        d.put("wxUnionid", u.wxUnionid);
        return Reply.ok("登录成功", d);
    }

    // ---- verify codes -----------------------------------------------------------------------

    private Reply validateGraph(Call c) {
        if (!codes.checkGraph(c.str("graphUUID"), c.str("graphVerifyCode"), false)) {
            return Reply.fail(1110, "图形验证码错误或已过期");
        }
        return Reply.ok("验证成功", null);
    }

    private Reply sendSms(Call c) {
        String phone = phone(c.param("phoneNo"));
        if (codes.recentSends(phone) >= codes.smsWithoutGraph) {
            return Reply.fail(1311, "请输入图形验证码");
        }
        codes.sendSms(phone, c.param("uuid"));
        return Reply.ok("验证码已发送", null);
    }

    private Reply sendSmsWithGraph(Call c) {
        String phone = phone(c.str("phoneNo"));
        graph(c.str("graphUUID"), c.str("graphVerifyCode"));
        codes.sendSms(phone, c.str("smsUUID"));
        return Reply.ok("验证码已发送", null);
    }

    private Reply verifySms(Call c) {
        sms(phone(c.param("phoneNo")), c.param("uuid"), c.param("smsVC"), false);
        return Reply.ok("验证成功", null);
    }

    private Reply verifySmsWithGraph(Call c) {
        String phone = phone(c.param("phoneNo"));
        graph(c.param("graphUUID"), c.param("graphVerifyCode"));
        sms(phone, c.param("uuid"), c.param("smsVC"), false);
        return Reply.ok("验证成功", null);
    }

    // ---- login / logout / refresh -----------------------------------------------------------

    private Reply loginByPassword(Call c, boolean withGraph) {
        String name = c.str("loginName");
        if (name == null) {
            return Reply.fail(1102, "请输入账号");
        }
        if (withGraph) {
            graph(c.str("graphUUID"), c.str("graphVerifyCode"));
        } else if (accounts.failedLogins(name) > 0) {
            return Reply.fail(1301, "请输入图形验证码");
        }
        Accounts.User u = accounts.user(name);
        String plain = Accounts.decryptPassword(c.str("password"));
        if (u == null || plain == null || !plain.equals(u.password)) {
            accounts.loginFailed(name);
            return Reply.fail(1103, "账号或密码错误");
        }
        return loggedIn(u);
    }

    private Reply loginBySms(Call c, boolean withGraph) {
        String phone = phone(c.str("phoneNo"));
        if (withGraph) {
            graph(c.str("graphUUID"), c.str("graphVerifyCode"));
        }
        Accounts.User u = existing(phone);
        sms(phone, c.str("smsUUID"), c.str("smsVerifyCode"), true);
        return loggedIn(u);
    }

    private Reply weChatLogin(Call c) {
        Accounts.User u = accounts.byUnionid(c.str("wxUnionid"));
        if (u == null) {
            return Reply.fail(11304, "该微信未绑定账号，请绑定手机号");
        }
        return loggedIn(u);
    }

    private Reply logout(Call c) {
        accounts.close(server.auth(c));
        return Reply.ok("退出成功", null);
    }

    private Reply refresh(Call c) {
        String refreshToken = c.query("refreshToken");
        if (refreshToken == null) {
            return Reply.text(404, "not found");
        }
        Accounts.Session s = accounts.refresh(refreshToken);
        if (s == null) {
            return Reply.text(1015, "");
        }
        JsonObject o = new JsonObject();
        o.addProperty("a", s.token);
        o.addProperty("b", s.idToken);
        o.addProperty("c", s.user.realName);
        o.addProperty("d", s.refreshToken);
        return Reply.json(200, o);
    }

    // ---- accounts ---------------------------------------------------------------------------

    private Reply register(Call c, boolean withGraph) {
        String phone = phone(c.str("phoneNo"));
        if (withGraph) {
            graph(c.str("graphUUID"), c.str("graphVerifyCode"));
        }
        if (accounts.user(phone) != null) {
            return Reply.fail(1104, "该手机号已注册");
        }
        String plain = password(c.str("loginPassword"));
        sms(phone, c.str("smsUUID"), c.str("smsVerifyCode"), true);
        Accounts.User u = accounts.create(phone, plain);
        u.chanel = c.str("chanel");
        server.welcome(u);
        return Reply.ok("注册成功", null);
    }

    private Reply wechatRegister(Call c) {
        String phone = phone(c.str("phoneNo"));
        if (accounts.user(phone) != null) {
            return Reply.fail(1104, "该手机号已注册");
        }
        String unionid = c.str("wxUnionid");
        if (accounts.byUnionid(unionid) != null) {
            return Reply.fail(1107, "该微信已绑定其他账号");
        }
        String plain = password(c.str("loginPassword"));
        sms(phone, c.str("smsUUID"), c.str("smsVerifyCode"), true);
        Accounts.User u = accounts.create(phone, plain);
        u.wxUnionid = unionid;
        u.wxNickname = c.str("wxNickname");
        u.wxSex = c.integer("wxSex", 0);
        server.welcome(u);
        return Reply.ok("注册成功", null);
    }

    private Reply forgetPassword(Call c) {
        String phone = phone(c.str("phoneNo"));
        Accounts.User u = existing(phone);
        String plain = password(c.str("loginPassword"));
        sms(phone, c.str("smsUUID"), c.str("smsVerifyCode"), true);
        u.password = plain;
        u.firstLoginStatus = 0;
        accounts.endSessions(u.phone);
        return Reply.ok("密码重置成功", null);
    }

    private Reply updatePassword(Call c) {
        Accounts.User u = server.auth(c).user;
        String old = Accounts.decryptPassword(c.str("loginPassword"));
        if (old == null || !old.equals(u.password)) {
            return Reply.fail(1106, "原密码错误");
        }
        u.password = password(c.str("loginPasswordNew"));
        u.firstLoginStatus = 0;
        return Reply.ok("密码修改成功", null);
    }

    private Reply findUserByLogin(Call c) {
        Accounts.User u = server.auth(c).user;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("idNumber", u.idNumber);
        d.put("firstLoginStatus", u.firstLoginStatus);
        d.put("phoneNo", u.phone);
        d.put("realName", u.realName);
        d.put("realNameAuthStatus", u.realNameAuthStatus);
        d.put("push", u.push);
        return Reply.ok(d);
    }

    private Reply findPhoneByIdNumber(Call c) {
        Accounts.User u = accounts.byIdNumber(c.str("idNumber"));
        if (u == null || u.realNameAuthStatus != 1) {
            return Reply.ok(null);
        }
        // the whole number: the app compares it with its own PHONE_NO
        return Reply.ok(u.phone);
    }

    private Reply changeRealName(Call c) {
        Accounts.User u = server.auth(c).user;
        String idNumber = c.str("idNumber");
        String realName = c.str("realName");
        if (idNumber == null || realName == null) {
            return Reply.fail(1109, "请填写姓名和身份证号");
        }
        Accounts.User other = accounts.byIdNumber(idNumber);
        if (other != null && other != u && other.realNameAuthStatus == 1) {
            return Reply.fail(1109, "该身份证已被其他账号认证");
        }
        u.realName = realName;
        u.idNumber = idNumber.toUpperCase();
        if (c.str("idNumberPortrait") != null) {
            u.idNumberPortrait = c.str("idNumberPortrait");
        }
        if (c.str("idNumberEmblem") != null) {
            u.idNumberEmblem = c.str("idNumberEmblem");
        }
        u.realNameAuthStatus = 1;
        return Reply.ok("实名认证成功", null);
    }

    private Reply bindWechat(Call c) {
        Accounts.User u = server.auth(c).user;
        String unionid = c.str("wxUnionid");
        Accounts.User other = accounts.byUnionid(unionid);
        if (unionid == null || (other != null && other != u)) {
            return Reply.fail(1107, "该微信已绑定其他账号");
        }
        u.wxUnionid = unionid;
        u.wxNickname = c.str("wxNickname");
        u.wxSex = c.integer("wxSex", 0);
        return Reply.ok("绑定成功", null);
    }

    private Reply bindWechatWithSms(Call c, boolean withGraph) {
        String phone = phone(c.str("phoneNo"));
        if (withGraph) {
            graph(c.str("graphUUID"), c.str("graphVerifyCode"));
        }
        Accounts.User u = existing(phone);
        String unionid = c.str("wxUnionid");
        Accounts.User other = accounts.byUnionid(unionid);
        if (unionid == null || (other != null && other != u)) {
            return Reply.fail(1107, "该微信已绑定其他账号");
        }
        sms(phone, c.str("smsUUID"), c.str("smsVerifyCode"), true);
        u.wxUnionid = unionid;
        if (c.str("wxNickname") != null) {
            u.wxNickname = c.str("wxNickname");
        }
        return Reply.ok("绑定成功", null);
    }

    private Reply unbindWechat(Call c) {
        Accounts.User u = server.auth(c).user;
        u.wxUnionid = null;
        u.wxNickname = null;
        u.wxSex = 0;
        return Reply.ok("解绑成功", null);
    }

    private Reply push(Call c, int on) {
        server.auth(c).user.push = on;
        return Reply.ok(null);
    }

    private Reply setServicePassword(Call c) {
        Accounts.User u = server.auth(c).user;
        u.servPassword = password(c.str("servPassword"));
        return Reply.ok("服务密码设置成功", null);
    }

    private Reply checkServicePassword(Call c) {
        Accounts.User u = server.auth(c).user;
        if (u.servPassword == null) {
            return Reply.fail(1112, "未设置服务密码");
        }
        // data 1: right, 0: wrong (the app reads data, not the status)
        return Reply.ok(u.servPassword.equals(Accounts.decryptPassword(c.str("servPassword"))) ? 1 : 0);
    }

    private Reply updateServicePassword(Call c) {
        Accounts.User u = server.auth(c).user;
        if (u.servPassword == null) {
            return Reply.fail(1112, "未设置服务密码");
        }
        if (!u.servPassword.equals(Accounts.decryptPassword(c.str("servPassword")))) {
            return Reply.fail(1111, "服务密码错误");
        }
        u.servPassword = password(c.str("servPasswordNew"));
        return Reply.ok("服务密码修改成功", null);
    }

    // ---- QR-code login on another screen ------------------------------------------------------

    /** The signed-in user scanned qrCode: answers a temporary token for the confirmation. */
    private Reply scanToLogin(Call c) {
        Accounts.User u = server.auth(c).user;
        String qrCode = c.str("qrCode");
        String loginName = c.str("loginName");
        if (loginName != null && !loginName.equals(u.phone) && !loginName.equals(u.loginName)) {
            return Reply.fail(1703, "登录账号与当前账号不一致");
        }
        Stores.Table logins = server.stores.table("scanLogins");
        if (qrCode == null || !logins.where(r -> qrCode.equals(Stores.str(r, "qrCode"))
                && Stores.num(r, "confirmed", 0) == 1).isEmpty()) {
            return Reply.fail(1701, "二维码已失效，请刷新后重新扫码");
        }
        JsonObject row = new JsonObject();
        row.addProperty("qrCode", qrCode);
        row.addProperty("temporaryToken", java.util.UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("confirmed", 0);
        logins.add(u.phone, row);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("temporaryToken", Stores.str(row, "temporaryToken"));
        return Reply.ok(d);
    }

    /** Confirms the login of qrCode with the temporary token this user was given for it. */
    private Reply confirmScanToLogin(Call c) {
        Accounts.User u = server.auth(c).user;
        String qrCode = c.str("qrCode");
        String token = c.str("temporaryToken");
        Stores.Table logins = server.stores.table("scanLogins");
        for (JsonObject r : logins.of(u.phone)) {
            if (qrCode != null && qrCode.equals(Stores.str(r, "qrCode")) && token != null
                    && token.equals(Stores.str(r, "temporaryToken")) && Stores.num(r, "confirmed", 0) == 0) {
                r.addProperty("confirmed", 1);
                return Reply.ok("登录成功", null);
            }
        }
        return Reply.fail(1702, "登录确认已失效，请重新扫码");
    }
}
