/*
 * Part of the stand-in server for the app's outside servers: what a run reads or does in place of a
 * user's phone, WeChat app or camera, over plain HTTP at http://127.0.0.1:<port>/standin/...
 * (the same as the server object's methods):
 *   GET  /standin/sms?phone=P               last SMS code "sent" to P  {"phone","uuid","code"}
 *   GET  /standin/graph?uuid=U              live graph code drawn for U {"uuid","code"}
 *   POST /standin/wechat/authorize?unionid= code the WeChat app would return {"code"}
 *   GET  /standin/idcard/{idNumber}/{side}  PNG of a known ID card, side front|back
 *   POST /standin/expire?phone=P            P's sessions expire (next call answers 1014)
 *   GET  /standin/requests                  every request so far;  GET /standin/routes  the routes
 */
package standin.server;

import com.google.gson.JsonObject;

final class ControlApi {

    private ControlApi() {
    }

    static void register(StandInServer s) {
        Routes r = s.routes;
        r.on("GET", "/standin/sms", c -> {
            Codes.Sms sms = s.codes.lastSms(c.query("phone"));
            if (sms == null) {
                return Reply.text(404, "no SMS sent to " + c.query("phone"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("phone", sms.phone);
            o.addProperty("uuid", sms.uuid);
            o.addProperty("code", sms.code);
            return Reply.json(200, o);
        });
        r.on("GET", "/standin/graph", c -> {
            String code = s.graphCode(c.query("uuid"));
            if (code == null) {
                return Reply.text(404, "no live graph code for " + c.query("uuid"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("uuid", c.query("uuid"));
            o.addProperty("code", code);
            return Reply.json(200, o);
        });
        r.on("POST", "/standin/wechat/authorize", c -> {
            String code = s.wechat.authorize(c.form().get("unionid"));
            if (code == null) {
                return Reply.text(404, "no WeChat user " + c.form().get("unionid"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            return Reply.json(200, o);
        });
        r.on("GET", "/standin/idcard/{idNumber}/{side}", c -> {
            byte[] png = s.megvii.cardImage(c.param("idNumber"), !"back".equals(c.param("side")));
            return png == null ? Reply.text(404, "no card " + c.param("idNumber")) : Reply.bytes(200, "image/png", png);
        });
        r.on("POST", "/standin/expire", c -> {
            s.accounts.expireSessions(c.form().get("phone"));
            return Reply.text(200, "expired");
        });
        r.on("GET", "/standin/requests", c -> Reply.text(200, String.join("\n", s.requests())));
        r.on("GET", "/standin/routes", c -> Reply.text(200, String.join("\n", s.routes.list())));
    }
}
