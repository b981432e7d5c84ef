/*
 * Part of the stand-in server for the app's outside servers: one answer. App answers use the
 * envelope the app reads (net.BaseResponse): {"status":0,"statusInfo":"...","data":...}, where 0 is
 * success, 1013 "logged out", 1014 "refresh the token", anything else a failure whose statusInfo
 * the app shows. Other hosts (Megvii, WeChat) get their own JSON via json(...).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static final int SUCCESS = 0;
    public static final int LOGGED_OUT = 1013;
    public static final int REFRESH = 1014;

    /** Thrown by a handler (or a check it calls) to answer at once. */
    public static final class Failure extends RuntimeException {
        public final Reply reply;

        public Failure(Reply reply) {
            super(reply.toString(), null, false, false);
            this.reply = reply;
        }
    }

    public final int code;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** The envelope status, or -1 for answers that have none (for the request log). */
    final int status;

    private Reply(int code, String contentType, byte[] body, int status) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
        this.status = status;
    }

    /** Success envelope carrying data (serialized with the app model's field names). */
    public static Reply ok(Object data) {
        return envelope(SUCCESS, "SUCCESS", data);
    }

    /** Success envelope with a message the app may show. */
    public static Reply ok(String statusInfo, Object data) {
        return envelope(SUCCESS, statusInfo, data);
    }

    /** A failure envelope (HTTP 200, as the app expects). */
    public static Reply fail(int status, String statusInfo) {
        return envelope(status, statusInfo, null);
    }

    public static Reply envelope(int status, String statusInfo, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("statusInfo", statusInfo);
        o.add("data", GSON.toJsonTree(data));
        return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8), status);
    }

    /** Plain JSON without the envelope. */
    public static Reply json(int code, Object body) {
        return new Reply(code, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), -1);
    }

    public static Reply bytes(int code, String contentType, byte[] body) {
        return new Reply(code, contentType, body, -1);
    }

    public static Reply text(int code, String text) {
        return bytes(code, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public Failure asFailure() {
        return new Failure(this);
    }

    @Override
    public String toString() {
        return "HTTP " + code + (status >= 0 ? " status " + status : "");
    }
}
