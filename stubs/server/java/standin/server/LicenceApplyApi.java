/*
 * Part of the stand-in server for the app's outside servers: the maker's licence applications and
 * the business-licence OCR. POST ~/ec/qualification (no body) gives the caller the job
 * qualification certificates registered to their certified ID number; POST ~/ec/permission
 * (LicenseApplyBusinessRequest) the business permit of the owner with that unified social credit
 * code, when the owner name matches; POST ~/ec/transportation (LicenseApplyRoadRequest) the road
 * transport certificate of that plate, when it belongs to the owner of a business permit the
 * caller holds (uniformSocialCreditCode + certId). What is applied for comes from the seed's
 * "licenceRegistry" (see RealNameApi) and is added to Stores.licences, so the licence lists show
 * it. POST ~/ocr/businessLicense (multipart: the photo in any file part, "fileName") reads a
 * business licence of the seed's "businessLicences" (OcrBusinessLicenseResponse fields): the photo
 * is matched to each licence's drawing (licencePhoto(...), what a run "photographs") by a 16x10
 * average-brightness hash.
 *
 * Statuses besides 0/1013/1014: 2103 not real-name certified; 2105 no such certificate registered;
 * 2106 owner name and credit code do not match; 2107 a required field is missing; 2108 the caller
 * holds no such business permit; 2109 no business licence recognised in the picture.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

public final class LicenceApplyApi {

    private final StandInServer server;

    private LicenceApplyApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        LicenceApplyApi a = new LicenceApplyApi(server);
        Routes r = server.routes;
        r.app("POST", "/ec/qualification", a::qualification);
        r.app("POST", "/ec/permission", a::permission);
        r.app("POST", "/ec/transportation", a::transportation);
        r.app("POST", "/ocr/businessLicense", a::ocr);
    }

    private Reply qualification(Call c) {
        Accounts.User u = server.auth(c).user;
        if (u.realNameAuthStatus != 1 || u.idNumber == null) {
            return Reply.fail(2103, "请先完成实名认证");
        }
        boolean found = false;
        for (JsonElement e : RealNameApi.registry(server)) {
            JsonObject entry = e.getAsJsonObject();
            if ("qualification".equals(Stores.str(entry, "certType"))
                    && u.idNumber.equalsIgnoreCase(Stores.str(entry, "_holderIdNumber"))) {
                RealNameApi.grant(server, u.phone, entry);
                found = true;
            }
        }
        return found ? Reply.ok("申领成功", null) : Reply.fail(2105, "未查询到您的从业资格证信息");
    }

    private Reply permission(Call c) {
        String phone = server.auth(c).user.phone;
        String owner = c.str("ownerName");
        String code = c.str("uniformSocialCreditCode");
        if (owner == null || code == null) {
            return Reply.fail(2107, "业户名称和统一社会信用代码不能为空");
        }
        JsonObject entry = registered("permission", code.trim(), null);
        if (entry == null) {
            return Reply.fail(2105, "未查询到该业户的经营许可证");
        }
        if (!owner.trim().equals(Stores.str(entry, "ownerName"))) {
            return Reply.fail(2106, "业户名称与统一社会信用代码不符");
        }
        RealNameApi.grant(server, phone, entry);
        return Reply.ok("申领成功", null);
    }

    private Reply transportation(Call c) {
        String phone = server.auth(c).user.phone;
        String plate = c.str("vehiclePlateNumber");
        String code = c.str("uniformSocialCreditCode");
        String certId = c.str("certId");
        if (plate == null || code == null || certId == null) {
            return Reply.fail(2107, "车牌号和业户信息不能为空");
        }
        boolean holder = !server.stores.licences.where(r -> "permission".equals(Stores.str(r, "certType"))
                && code.equals(Stores.str(r, "businessId")) && certId.equals(Stores.str(r, "certId"))
                && Stores.num(r, "status", 0) != 3
                && (phone.equals(Stores.str(r, "_owner")) || phone.equals(Stores.str(r, "_grantedTo"))
                || (r.has("_managers") && r.get("_managers").toString().contains("\"" + phone + "\"")))).isEmpty();
        if (!holder) {
            return Reply.fail(2108, "您未持有该业户的经营许可证");
        }
        JsonObject entry = registered("transportation", plate.trim().toUpperCase(), code);
        if (entry == null) {
            return Reply.fail(2105, "未查询到该车辆的道路运输证");
        }
        RealNameApi.grant(server, phone, entry);
        return Reply.ok("申领成功", null);
    }

    /** The registry entry of certType whose businessId is id (and, when given, of that owner's credit code). */
    private JsonObject registered(String certType, String id, String creditCode) {
        for (JsonElement e : RealNameApi.registry(server)) {
            JsonObject entry = e.getAsJsonObject();
            if (certType.equals(Stores.str(entry, "certType")) && id.equals(Stores.str(entry, "businessId"))
                    && (creditCode == null || creditCode.equals(Stores.str(entry, "_creditCode")))) {
                return entry;
            }
        }
        return null;
    }

    // ---- business-licence OCR -------------------------------------------------------------------

    private Reply ocr(Call c) throws IOException {
        String phone = server.auth(c).user.phone;
        Call.Part photo = null;
        for (Call.Part p : c.parts().values()) {
            if (p.fileName != null && p.data.length > 0) {
                photo = p;
            }
        }
        BufferedImage img = photo == null ? null : ImageIO.read(new ByteArrayInputStream(photo.data));
        if (img == null) {
            return Reply.fail(2109, "未识别到营业执照，请重新拍摄");
        }
        long[] h = hash(img);
        JsonObject best = null;
        int bestDistance = 25;
        JsonElement all = server.seed.get("businessLicences");
        for (JsonElement e : all == null ? new com.google.gson.JsonArray() : all.getAsJsonArray()) {
            int d = distance(h, hash(draw(e.getAsJsonObject())));
            if (d < bestDistance) {
                bestDistance = d;
                best = e.getAsJsonObject();
            }
        }
        if (best == null) {
            return Reply.fail(2109, "未识别到营业执照，请重新拍摄");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("kind", "businessLicence");
        upload.addProperty("fileName", c.field("fileName"));
        server.stores.uploads.add(phone, upload);
        return Reply.ok(Stores.visible(best));
    }

    /** The seed business licence with registrationNumber code drawn as a photo of it (PNG). */
    public static byte[] licencePhoto(StandInServer server, String code) throws IOException {
        for (JsonElement e : server.seed.getAsJsonArray("businessLicences")) {
            if (code.equals(Stores.str(e.getAsJsonObject(), "registrationNumber"))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(draw(e.getAsJsonObject()), "png", out);
                return out.toByteArray();
            }
        }
        throw new IllegalArgumentException("no seed business licence " + code);
    }

    private static BufferedImage draw(JsonObject l) {
        int w = 800;
        int h = 560;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF7F1E3));
        g.fillRect(0, 0, w, h);
        // a pattern from the code: what tells the licences apart at low resolution
        byte[] d;
        try {
            d = MessageDigest.getInstance("SHA-256").digest(String.valueOf(Stores.str(l, "registrationNumber"))
                    .getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        g.setColor(new Color(0xA23B2A));
        for (int i = 0; i < 160; i++) {
            if (((d[(i / 8) % d.length] >> (i % 8)) & 1) == 1) {
                g.fillRect((i % 16) * w / 16, (i / 16) * h / 10, w / 16, h / 10);
            }
        }
        g.setColor(Color.WHITE);
        g.fillRect(60, 120, 680, 360);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 22));
        g.drawString("Code " + Stores.str(l, "registrationNumber"), 80, 170);
        g.drawString("Name " + Stores.str(l, "name"), 80, 220);
        g.drawString("Legal " + Stores.str(l, "legalRepresentative"), 80, 270);
        g.dispose();
        return img;
    }

    private static long[] hash(BufferedImage img) {
        int cols = 16;
        int rows = 10;
        long[] bits = new long[cols * rows];
        long[] cells = new long[cols * rows];
        long sum = 0;
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                int x0 = x * img.getWidth() / cols;
                int x1 = Math.max(x0 + 1, (x + 1) * img.getWidth() / cols);
                int y0 = y * img.getHeight() / rows;
                int y1 = Math.max(y0 + 1, (y + 1) * img.getHeight() / rows);
                long v = 0;
                for (int yy = y0; yy < y1; yy++) {
                    for (int xx = x0; xx < x1; xx++) {
                        int rgb = img.getRGB(xx, yy);
                        v += ((rgb >> 16) & 0xFF) + ((rgb >> 8) & 0xFF) + (rgb & 0xFF);
                    }
                }
                cells[y * cols + x] = v / ((long) (x1 - x0) * (y1 - y0));
                sum += cells[y * cols + x];
            }
        }
        for (int i = 0; i < cells.length; i++) {
            bits[i] = cells[i] > sum / cells.length ? 1 : 0;
        }
        return bits;
    }

    private static int distance(long[] a, long[] b) {
        int d = 0;
        for (int i = 0; i < a.length; i++) {
            d += a[i] != b[i] ? 1 : 0;
        }
        return d;
    }
}
