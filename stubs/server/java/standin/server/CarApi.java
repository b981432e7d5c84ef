/*
 * Part of the stand-in server for the app's outside servers: the maker's vehicle endpoints
 * (~/vehicle/license, ~/vehicle/license/{vehicleId}, ~/vehicle/ocrVehicleLicense,
 * ~/vehicle/violation) and the Shanxi dangerous-goods waybill (~/shanxi/waybill/detail).
 * A user's vehicles are rows of the table "vehicles" (AddCarRequest fields plus vehicleId; listed
 * with BindCarResponse's, read with GetCarDetailResponse's). Vehicle licences (行驶证) the
 * maker's OCR knows are the seed's "vehicleLicences"; licencePhoto(...) draws one, which is what
 * the run "photographs", and OCR finds the licence whose drawing the uploaded picture resembles
 * (a 16x10 average-brightness hash) and answers OcrVehicleLicenseResponse's fields. Violations
 * come from the seed's "violations" (by plate; a plate with none has no violations); waybills
 * from the seed's "waybills", found through the road transport licence (licences row with
 * certType "transportation") whose businessId is the waybill's plate.
 *
 * Statuses besides 0/1013/1014: 1701 bad plate number; 1702 bad plate colour; 1703 plate already
 * bound; 1704 no such vehicle; 1705 no licence recognised in the picture; 1706 query fields
 * missing; 1707 engine number or VIN do not match the plate; 1708 no certificate id;
 * 1709 no such certificate of the caller.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class CarApi {

    /** Province character, issuing-office letter, then 5 (6 for new-energy plates) letters/digits. */
    static final Pattern PLATE = Pattern.compile(
            "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]");
    /** Plate colours the app offers: 0 blue, 1 yellow, 5 yellow-green, 7 gradient green. */
    static final List<Integer> COLOURS = java.util.Arrays.asList(0, 1, 5, 7);
    private static final String[] FIELDS = {"plateNo", "vehicleType", "model", "vin", "engineNo", "registerDate",
            "issueDate", "annualInspectionDate", "photoPath", "owner", "address", "useCharacter", "issuedBy"};

    private final StandInServer server;

    private CarApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        CarApi a = new CarApi(server);
        Routes r = server.routes;
        r.app("GET", "/vehicle/license", a::list);
        r.app("POST", "/vehicle/license", a::add);
        r.app("GET", "/vehicle/license/{vehicleId}", a::detail);
        r.app("PUT", "/vehicle/license/{vehicleId}", a::update);
        r.app("DELETE", "/vehicle/license/{vehicleId}", a::delete);
        r.app("POST", "/vehicle/ocrVehicleLicense", a::ocr);
        r.app("GET", "/vehicle/violation", a::violation);
        r.app("GET", "/shanxi/waybill/detail", a::waybill);
    }

    // ---- my vehicles ----------------------------------------------------------------------------

    private Reply list(Call c) {
        String phone = server.auth(c).user.phone;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : server.stores.vehicles.of(phone)) {
            JsonObject o = Stores.visible(row);
            o.addProperty("color", String.valueOf(Stores.num(row, "color", 9)));
            o.addProperty("annualInspectionDisplay", inspectionDisplay(Stores.str(row, "annualInspectionDate")));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** Days left to the annual inspection ("35"), "年检已过期" when past, "" when unknown. */
    static String inspectionDisplay(String date) {
        try {
            long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date.trim()));
            return days < 0 ? "年检已过期" : String.valueOf(days);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Reply add(Call c) {
        String phone = server.auth(c).user.phone;
        JsonObject row = checked(c, phone, -1);
        row.addProperty("type", c.integer("type", 3));
        row.addProperty("deleted", 0);
        row.addProperty("createdTime", now());
        server.stores.vehicles.add(phone, row);
        row.addProperty("vehicleId", Stores.num(row, "id", 0));
        return Reply.ok("添加成功", null);
    }

    private Reply detail(Call c) {
        JsonObject row = mine(c);
        JsonObject o = Stores.visible(row);
        o.addProperty("vehicleId", String.valueOf(Stores.num(row, "vehicleId", 0)));
        o.addProperty("annualInspectionDisplay", inspectionDisplay(Stores.str(row, "annualInspectionDate")));
        return Reply.ok(o);
    }

    private Reply update(Call c) {
        JsonObject row = mine(c);
        JsonObject changed = checked(c, Stores.str(row, "_owner"), Stores.num(row, "id", 0));
        for (String k : changed.keySet()) {
            row.add(k, changed.get(k));
        }
        row.addProperty("modifiedTime", now());
        return Reply.ok("修改成功", null);
    }

    private Reply delete(Call c) {
        JsonObject row = mine(c);
        server.stores.vehicles.remove(Stores.num(row, "id", 0));
        return Reply.ok("删除成功", null);
    }

    /** The caller's vehicle the path names, or 1704. */
    private JsonObject mine(Call c) {
        String phone = server.auth(c).user.phone;
        JsonObject row = null;
        try {
            row = server.stores.vehicles.get(Long.parseLong(c.param("vehicleId")));
        } catch (NumberFormatException e) {
            // no such id
        }
        if (row == null || !phone.equals(Stores.str(row, "_owner"))) {
            throw Reply.fail(1704, "车辆不存在").asFailure();
        }
        return row;
    }

    /** The body's vehicle fields after the plate and colour checks (plate unique per user). */
    private JsonObject checked(Call c, String phone, long self) {
        String plate = c.str("plateNo") == null ? "" : c.str("plateNo").trim().toUpperCase(Locale.ROOT);
        if (!PLATE.matcher(plate).matches()) {
            throw Reply.fail(1701, "车牌号码格式不正确").asFailure();
        }
        int colour = c.integer("color", 9);
        if (!COLOURS.contains(colour)) {
            throw Reply.fail(1702, "请选择车牌颜色").asFailure();
        }
        if (!server.stores.vehicles.where(r -> phone.equals(Stores.str(r, "_owner"))
                && plate.equals(Stores.str(r, "plateNo")) && Stores.num(r, "id", 0) != self).isEmpty()) {
            throw Reply.fail(1703, "该车辆已绑定").asFailure();
        }
        JsonObject row = new JsonObject();
        for (String k : FIELDS) {
            String v = c.str(k);
            row.addProperty(k, v == null ? "" : v.trim());
        }
        row.addProperty("plateNo", plate);
        row.addProperty("color", colour);
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---- vehicle licence OCR ----------------------------------------------------------------

    private Reply ocr(Call c) throws IOException {
        String phone = server.auth(c).user.phone;
        BufferedImage img = null;
        try {
            img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(c.str("content") == null ? "" : c.str("content"))));
        } catch (IllegalArgumentException e) {
            // not Base64
        }
        if (img == null) {
            return Reply.fail(1705, "未识别到行驶证，请重新拍摄");
        }
        long[] h = hash(img);
        JsonObject best = null;
        int bestDistance = 25;
        for (JsonElement e : seedArray("vehicleLicences")) {
            int d = distance(h, hash(drawLicence(e.getAsJsonObject())));
            if (d < bestDistance) {
                bestDistance = d;
                best = e.getAsJsonObject();
            }
        }
        if (best == null) {
            return Reply.fail(1705, "未识别到行驶证，请重新拍摄");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("fileName", c.str("fileName"));
        upload.addProperty("kind", "vehicleLicence");
        server.stores.uploads.add(phone, upload);
        JsonObject o = best.deepCopy();
        o.addProperty("photo_path", server.seed.get("imageBase").getAsString() + "vehicleLicence" + Stores.num(upload, "id", 0) + ".jpg");
        return Reply.ok(o);
    }

    /** The seed licence of plateNo drawn as a photo of it (PNG), for the run to "photograph". */
    public static byte[] licencePhoto(StandInServer server, String plateNo) throws IOException {
        for (JsonElement e : server.seed.getAsJsonArray("vehicleLicences")) {
            if (plateNo.equals(Stores.str(e.getAsJsonObject(), "plate_no"))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(drawLicence(e.getAsJsonObject()), "png", out);
                return out.toByteArray();
            }
        }
        throw new IllegalArgumentException("no seed vehicle licence for " + plateNo);
    }

    private static BufferedImage drawLicence(JsonObject l) {
        BufferedImage img = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2EEE4));
        g.fillRect(0, 0, 640, 400);
        g.setColor(new Color(0x20242C));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        String[] keys = {"plate_no", "vin", "engine_no", "model", "register_date", "issue_date"};
        for (int i = 0; i < keys.length; i++) {
            String v = String.valueOf(Stores.str(l, keys[i]));
            // a bar whose length follows the text, so licences differ even without CJK glyphs
            g.fillRect(20, 30 + i * 60, 12 * Math.abs(v.hashCode() % 50), 18);
            g.drawString(v, 20, 75 + i * 60);
        }
        g.dispose();
        return img;
    }

    private static long[] hash(BufferedImage img) {
        int w = 16;
        int h = 10;
        long[] cells = new long[w * h];
        long sum = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                long v = 0;
                int x0 = x * img.getWidth() / w;
                int x1 = Math.max(x0 + 1, (x + 1) * img.getWidth() / w);
                int y0 = y * img.getHeight() / h;
                int y1 = Math.max(y0 + 1, (y + 1) * img.getHeight() / h);
                for (int yy = y0; yy < y1; yy++) {
                    for (int xx = x0; xx < x1; xx++) {
                        int rgb = img.getRGB(xx, yy);
                        v += ((rgb >> 16) & 0xFF) + ((rgb >> 8) & 0xFF) + (rgb & 0xFF);
                    }
                }
                cells[y * w + x] = v / ((long) (x1 - x0) * (y1 - y0));
                sum += cells[y * w + x];
            }
        }
        long mean = sum / cells.length;
        long[] bits = new long[cells.length];
        for (int i = 0; i < cells.length; i++) {
            bits[i] = cells[i] > mean ? 1 : 0;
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

    // ---- violations -------------------------------------------------------------------------

    /** Open to signed-out users, as the app's violation query is. */
    private Reply violation(Call c) {
        String plate = c.query("vehicleNo") == null ? "" : c.query("vehicleNo").trim().toUpperCase(Locale.ROOT);
        String engine = c.query("engineNo") == null ? "" : c.query("engineNo").trim().toUpperCase(Locale.ROOT);
        String vin = c.query("vinNo") == null ? "" : c.query("vinNo").trim().toUpperCase(Locale.ROOT);
        if (plate.isEmpty() || engine.isEmpty() || vin.isEmpty()) {
            return Reply.fail(1706, "车牌号码、发动机号和车辆识别代号不能为空");
        }
        if (!PLATE.matcher(plate).matches()) {
            return Reply.fail(1701, "车牌号码格式不正确");
        }
        JsonArray records = new JsonArray();
        for (JsonElement e : seedArray("violations")) {
            JsonObject v = e.getAsJsonObject();
            if (plate.equals(Stores.str(v, "vehicleNo"))) {
                if (!engine.equalsIgnoreCase(Stores.str(v, "engineNo")) || !vin.equalsIgnoreCase(Stores.str(v, "vinNo"))) {
                    return Reply.fail(1707, "发动机号或车辆识别代号与车牌不符");
                }
                records = v.getAsJsonArray("records").deepCopy();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("carNumber", plate);
        o.addProperty("carEngineCode", engine);
        o.addProperty("carCode", vin);
        o.addProperty("count", records.size());
        o.add("records", records);
        o.addProperty("retCode", 0);
        o.addProperty("flag", true);
        o.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
        o.addProperty("createDateStr", now());
        return Reply.ok(o);
    }

    // ---- dangerous-goods waybill ---------------------------------------------------------------

    /** The current waybill of the caller's road transport licence certId; null data when none. */
    private Reply waybill(Call c) throws IOException {
        String phone = server.auth(c).user.phone;
        String certId = c.query("certId");
        if (certId == null || certId.trim().isEmpty()) {
            return Reply.fail(1708, "缺少证照编号");
        }
        List<JsonObject> found = server.stores.licences.where(r -> certId.trim().equals(Stores.str(r, "certId"))
                && "transportation".equals(Stores.str(r, "certType"))
                && (phone.equals(Stores.str(r, "_owner")) || phone.equals(Stores.str(r, "_grantedTo"))));
        if (found.isEmpty()) {
            return Reply.fail(1709, "证照不存在");
        }
        String plate = Stores.str(found.get(0), "businessId");
        for (JsonElement e : seedArray("waybills")) {
            JsonObject w = e.getAsJsonObject();
            if (plate != null && plate.equals(Stores.str(w, "plateNo"))) {
                JsonObject o = w.deepCopy();
                o.addProperty("qrCodeBase64", Base64.getEncoder().encodeToString(HomeApi.picture("icon" + Stores.str(w, "qrCode"))));
                return Reply.ok(o);
            }
        }
        return Reply.ok("暂无运单", null);
    }

    private JsonArray seedArray(String key) {
        JsonElement e = server.seed.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }
}
