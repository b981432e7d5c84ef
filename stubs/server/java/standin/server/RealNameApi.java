/*
 * Part of the stand-in server for the app's outside servers: the maker's endpoints around real-name
 * certification besides the account ones: the ID-card photos (POST ~/file/uploadFile, multipart
 * "file" with "fileType" 0 portrait side / 1 emblem side and "idNumber"; POST ~/file/readFileByUrl,
 * the caller's latest photo of each side as FileResponse's portraitUrl/emblemUrl, which are
 * served at GET /files/{name} on the static host), and the licence sync after certification
 * (GET ~/ec/pullDataAtFirstLogin?certNo=&pull=). Photos are rows of Stores.uploads with kind
 * "idcard" (the bytes in "_data", Base64). The licences the transport authorities hold are the
 * seed's "licenceRegistry" (LicenseDatasetBean fields plus certType and "_holderIdNumber", the
 * ID number of the person the licence is registered to); pulling copies the caller's entries into
 * Stores.licences, where the licence lists find them. Either answer to the sync question ends the
 * first login (firstLoginStatus 1).
 *
 * Statuses besides 0/1013/1014: 2101 no picture or not a picture; 2102 bad side or no ID number;
 * 2103 not real-name certified; 2104 the ID number is not the caller's.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class RealNameApi {

    private final StandInServer server;

    private RealNameApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        RealNameApi a = new RealNameApi(server);
        Routes r = server.routes;
        r.app("POST", "/file/uploadFile", a::upload);
        r.app("POST", "/file/readFileByUrl", a::readFileByUrl);
        r.on("GET", "/files/{name}", a::file);
        r.app("GET", "/ec/pullDataAtFirstLogin", a::pull);
    }

    private Reply upload(Call c) throws IOException {
        String phone = server.auth(c).user.phone;
        Call.Part file = c.parts().get("file");
        if (file == null || file.data.length == 0 || ImageIO.read(new ByteArrayInputStream(file.data)) == null) {
            return Reply.fail(2101, "请上传身份证照片");
        }
        String side = c.field("fileType") == null ? "" : c.field("fileType").trim();
        String idNumber = c.field("idNumber") == null ? "" : c.field("idNumber").trim();
        if (!("0".equals(side) || "1".equals(side)) || idNumber.isEmpty()) {
            return Reply.fail(2102, "身份证信息不完整");
        }
        for (JsonObject old : photos(phone, side)) {
            server.stores.uploads.remove(Stores.num(old, "id", -1));
        }
        JsonObject row = new JsonObject();
        row.addProperty("kind", "idcard");
        row.addProperty("side", side);
        row.addProperty("idNumber", idNumber.toUpperCase());
        row.addProperty("fileName", file.fileName);
        row.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.addProperty("_data", Base64.getEncoder().encodeToString(file.data));
        server.stores.uploads.add(phone, row);
        return Reply.ok("上传成功", url(row));
    }

    private Reply readFileByUrl(Call c) {
        String phone = server.auth(c).user.phone;
        List<JsonObject> front = photos(phone, "0");
        List<JsonObject> back = photos(phone, "1");
        if (front.isEmpty() && back.isEmpty()) {
            return Reply.ok(null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portraitUrl", front.isEmpty() ? null : url(front.get(0)));
        d.put("emblemUrl", back.isEmpty() ? null : url(back.get(0)));
        return Reply.ok(d);
    }

    private Reply file(Call c) {
        String name = c.param("name");
        JsonObject row = null;
        if (name.startsWith("idcard-") && name.endsWith(".jpg")) {
            try {
                row = server.stores.uploads.get(Long.parseLong(name.substring(7, name.length() - 4)));
            } catch (NumberFormatException e) {
                // not one of ours
            }
        }
        if (row == null || !row.has("_data")) {
            return Reply.text(404, "no such file");
        }
        return Reply.bytes(200, "image/jpeg", Base64.getDecoder().decode(Stores.str(row, "_data")));
    }

    private Reply pull(Call c) {
        Accounts.User u = server.auth(c).user;
        if (u.realNameAuthStatus != 1 || u.idNumber == null) {
            return Reply.fail(2103, "请先完成实名认证");
        }
        String certNo = c.query("certNo");
        if (certNo == null || !u.idNumber.equalsIgnoreCase(certNo.trim())) {
            return Reply.fail(2104, "身份证号与实名信息不符");
        }
        int pulled = 0;
        if ("true".equalsIgnoreCase(c.query("pull"))) {
            for (JsonElement e : registry(server)) {
                JsonObject entry = e.getAsJsonObject();
                if (u.idNumber.equalsIgnoreCase(Stores.str(entry, "_holderIdNumber")) && grant(server, u.phone, entry) != null) {
                    pulled++;
                }
            }
        }
        u.firstLoginStatus = 1;
        return Reply.ok(String.valueOf(pulled));
    }

    // ---- shared with LicenceApplyApi ------------------------------------------------------------

    /** The licences the transport authorities hold (seed "licenceRegistry"). */
    static Iterable<JsonElement> registry(StandInServer server) {
        JsonElement r = server.seed.get("licenceRegistry");
        return r == null ? new com.google.gson.JsonArray() : r.getAsJsonArray();
    }

    /**
     * Copies a registry entry, its notes (such as a road licence's "_creditCode") included, into
     * phone's licences (certId = its certNumber, status 1), unless phone already holds it; returns
     * the new row or null.
     */
    static JsonObject grant(StandInServer server, String phone, JsonObject entry) {
        String certType = Stores.str(entry, "certType");
        String certNumber = Stores.str(entry, "certNumber");
        if (!server.stores.licences.where(r -> phone.equals(Stores.str(r, "_owner"))
                && certType.equals(Stores.str(r, "certType")) && certNumber.equals(Stores.str(r, "certNumber"))).isEmpty()) {
            return null;
        }
        JsonObject row = entry.deepCopy();
        row.addProperty("certId", certNumber);
        row.addProperty("status", 1);
        return server.stores.licences.add(phone, row);
    }

    private List<JsonObject> photos(String phone, String side) {
        return server.stores.uploads.where(r -> phone.equals(Stores.str(r, "_owner"))
                && "idcard".equals(Stores.str(r, "kind")) && side.equals(Stores.str(r, "side")));
    }

    private static String url(JsonObject row) {
        return "https://static.example/files/idcard-" + Stores.num(row, "id", 0) + ".jpg";
    }
}
