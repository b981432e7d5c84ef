/*
 * Part of the stand-in server for the app's outside servers: the maker's picture uploads for the
 * H5 forms the app's web pages hold (the JS bridge takes or picks a photo and sends it here):
 * Guangxi's POST ~/guangxi/ec/upload/base64 (JSON PicToServerRequest {content: Base64 of the
 * image}; answers PicToServerResponse {filePath, imageUrl}) and Hunan's POST ~/hunan/ec/upload
 * (multipart part "file"; answers FileUploadResponse {filePath, url}). Each upload is a row of
 * Stores.uploads (kind "h5Guangxi" / "h5Hunan", fileName, size); its picture is served from the
 * seed's imageBase under the row's name.
 *
 * Statuses besides 0/1013/1014: 2101 no picture sent; 2102 content is not Base64 or not an image.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class WebFormApi {

    private final StandInServer server;

    private WebFormApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        WebFormApi w = new WebFormApi(server);
        Routes r = server.routes;
        r.app("POST", "/guangxi/ec/upload/base64", w::guangxi);
        r.app("POST", "/hunan/ec/upload", w::hunan);
    }

    private Reply guangxi(Call c) {
        String phone = server.auth(c).user.phone;
        String content = c.str("content");
        if (content == null || content.isEmpty()) {
            return Reply.fail(2101, "请选择图片");
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(content);
        } catch (IllegalArgumentException e) {
            return Reply.fail(2102, "图片格式不正确");
        }
        if (!image(data)) {
            return Reply.fail(2102, "图片格式不正确");
        }
        JsonObject row = save(phone, "h5Guangxi", null, data.length);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("filePath", Stores.str(row, "filePath"));
        d.put("imageUrl", Stores.str(row, "url"));
        return Reply.ok(d);
    }

    private Reply hunan(Call c) {
        String phone = server.auth(c).user.phone;
        Call.Part p = c.parts().get("file");
        if (p == null || p.data.length == 0) {
            return Reply.fail(2101, "请选择图片");
        }
        if (!image(p.data)) {
            return Reply.fail(2102, "图片格式不正确");
        }
        JsonObject row = save(phone, "h5Hunan", p.fileName, p.data.length);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("filePath", Stores.str(row, "filePath"));
        d.put("url", Stores.str(row, "url"));
        return Reply.ok(d);
    }

    /** JPEG or PNG by their first bytes. */
    private static boolean image(byte[] d) {
        boolean jpeg = d.length > 3 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8;
        boolean png = d.length > 8 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G';
        return jpeg || png;
    }

    private JsonObject save(String phone, String kind, String fileName, int size) {
        JsonObject row = new JsonObject();
        row.addProperty("kind", kind);
        row.addProperty("fileName", fileName);
        row.addProperty("size", size);
        server.stores.uploads.add(phone, row);
        long id = Stores.num(row, "id", 0);
        row.addProperty("filePath", kind + "/" + id + ".jpg");
        row.addProperty("url", server.seed.get("imageBase").getAsString() + kind + "-" + id + ".jpg");
        return row;
    }
}
