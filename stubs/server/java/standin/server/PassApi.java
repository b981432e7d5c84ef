/*
 * Part of the stand-in server for the app's outside servers: the maker's epidemic pass endpoints
 * of the Hunan, Jilin and Tibet pass screens (~/hunan/pass/*, ~/jilin/pass/*, ~/xizang/pass/*,
 * ~/xizang/ec/pass ...) and the province-free pass endpoints they share with the other provinces
 * (~/ec/pass, ~/ec/detail, ~/ec/detailPass, ~/config/promise/{code} with its page).
 *
 * An application (POST ~/{province}/pass/apply) is a row of Stores.applications: the request body
 * the app sends (PassHn430/Jl220/Xz540ApplyRequest field names) plus "province" and the
 * PassXz540ApllyItem fields (certId, auditStatus, plateNumber, phone, opinion, expireDate). There
 * is no auditor behind the stand-in, so an application is approved when it is stored (auditStatus
 * 2, HeBeiAuditStatus' 审核通过). POST ~/{province}/ec/pass turns each approved application of the
 * caller that has no pass yet into a row of Stores.passes (PassXz540DetailResponse and
 * PassXz540ObtainItem field names, "_application" = the application's certId); a pass is valid
 * (realStatus 1) until it expires or is ended (POST ~/xizang/pass/cancel: realStatus 2). The Tibet
 * check (POST ~/xizang/pass/check) refuses a driver or vehicle that still holds a valid pass.
 *
 * Statuses besides 0/1013/1014: 1801 a required field of the application is missing; 1802 no
 * approved application is waiting for its pass; 1803 no such pass of the caller; 1804 the
 * application has no pass yet; 1805 the pass has already ended.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PassApi {

    /** Path segment of each province served here, and its division code. */
    static final Map<String, String> PROVINCES = new LinkedHashMap<>();

    static {
        PROVINCES.put("hunan", "430000");
        PROVINCES.put("jilin", "220000");
        PROVINCES.put("xizang", "540000");
    }

    /** The national plate colours (GA 36), as PlateColor code and name. */
    static final String[][] PLATE_COLORS = {
            {"1", "蓝色"}, {"2", "黄色"}, {"3", "黑色"}, {"4", "白色"}, {"5", "绿色"}, {"93", "黄绿色"}};

    /** Goods classes offered on the trip step, as CodeNameData code and name. */
    static final String[][] GOODS_CLASSES = {
            {"01", "生活必需品"}, {"02", "医疗防疫物资"}, {"03", "农业生产资料"}, {"04", "工业生产物资"},
            {"05", "鲜活农产品"}, {"99", "其他"}};

    /** The prefecture-level divisions of Tibet (GB/T 2260), for the enterprise step. */
    static final String[][] XIZANG_CITIES = {
            {"540100", "拉萨市"}, {"540200", "日喀则市"}, {"540300", "昌都市"}, {"540400", "林芝市"},
            {"540500", "山南市"}, {"540600", "那曲市"}, {"542500", "阿里地区"}};

    static final Map<String, String[][]> XIZANG_DISTRICTS = new LinkedHashMap<>();

    static {
        XIZANG_DISTRICTS.put("540100", new String[][]{{"540102", "城关区"}, {"540103", "堆龙德庆区"},
                {"540104", "达孜区"}, {"540121", "林周县"}, {"540122", "当雄县"}, {"540123", "尼木县"},
                {"540124", "曲水县"}, {"540127", "墨竹工卡县"}});
        XIZANG_DISTRICTS.put("540200", new String[][]{{"540202", "桑珠孜区"}, {"540221", "南木林县"},
                {"540222", "江孜县"}, {"540223", "定日县"}, {"540224", "萨迦县"}});
        XIZANG_DISTRICTS.put("540300", new String[][]{{"540302", "卡若区"}, {"540321", "江达县"},
                {"540322", "贡觉县"}, {"540323", "类乌齐县"}});
        XIZANG_DISTRICTS.put("540400", new String[][]{{"540402", "巴宜区"}, {"540421", "工布江达县"},
                {"540422", "米林县"}, {"540423", "墨脱县"}});
        XIZANG_DISTRICTS.put("540500", new String[][]{{"540502", "乃东区"}, {"540521", "扎囊县"},
                {"540522", "贡嘎县"}, {"540523", "桑日县"}});
        XIZANG_DISTRICTS.put("540600", new String[][]{{"540602", "色尼区"}, {"540621", "嘉黎县"},
                {"540622", "比如县"}, {"540623", "聂荣县"}});
        XIZANG_DISTRICTS.put("542500", new String[][]{{"542521", "普兰县"}, {"542522", "札达县"},
                {"542523", "噶尔县"}, {"542524", "日土县"}});
    }

    /** Fields an application of any of the three provinces must carry. */
    static final List<String> REQUIRED = Arrays.asList("tourPlateNumber", "tourPlateColor", "tourExpiredDate");

    private final StandInServer server;

    private PassApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        PassApi p = new PassApi(server);
        Routes r = server.routes;
        for (String province : PROVINCES.keySet()) {
            r.app("GET", "/" + province + "/pass/apply/page", c -> p.applications(c, province));
            r.app("POST", "/" + province + "/pass/apply", c -> p.apply(c, province));
            r.app("POST", "/" + province + "/ec/pass", c -> p.obtain(c, province));
            r.app("GET", "/" + province + "/pass/goodsClass", c -> Reply.ok(codeNames(GOODS_CLASSES)));
            r.app("GET", "/" + province + "/pass/vehiclePlateColor", c -> Reply.ok(codeNames(PLATE_COLORS)));
        }
        r.app("GET", "/ec/pass", p::passes);
        r.app("GET", "/ec/detail", c -> p.detail(c, false));
        r.app("GET", "/ec/detailPass", c -> p.detail(c, true));
        r.app("POST", "/xizang/pass/cancel", p::cancel);
        r.app("POST", "/xizang/pass/check", p::check);
        r.app("POST", "/xizang/pass/validate/enterprise/v2", p::validateEnterprise);
        r.app("GET", "/xizang/pass/province/{provinceCode}/cities", p::cities);
        r.app("GET", "/xizang/pass/province/{provinceCode}/city/{cityCode}/districts", p::districts);
        r.app("GET", "/config/promise/{code}", p::promise);
        r.on("GET", "/pages/promise/{code}", c -> Reply.bytes(200, "text/html; charset=utf-8",
                promisePage(c.param("code")).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /** Days a pass may be valid for, the same for every province here. */
    static final int EFFECTIVE_DAYS = 10;

    /**
     * The promise the applicant of province code agrees to (PassNoticeAndDaysResponse): its page is
     * served at /pages/promise/{code} on the host of the seed's imageBase.
     */
    private Reply promise(Call c) {
        String code = c.param("code");
        String imageBase = Stores.str(server.seed, "imageBase");
        String host = imageBase == null ? "" : imageBase.replaceAll("^(https?://[^/]+).*$", "$1");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", code.hashCode() & 0xffff);
        d.put("province", code);
        d.put("effectiveDays", EFFECTIVE_DAYS);
        d.put("promiseTitle", "疫情防控承诺书");
        d.put("promiseValue", "我已阅读并同意《疫情防控承诺书》");
        d.put("promiseToast", "请阅读并同意《疫情防控承诺书》");
        d.put("promiseH5", host + "/pages/promise/" + code);
        return Reply.ok(d);
    }

    static String promisePage(String code) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>疫情防控承诺书</title></head><body>"
                + "<h3>疫情防控承诺书</h3><p>本人承诺所填信息真实有效，通行期间遵守" + code
                + "地区疫情防控规定，配合查验，如有隐瞒愿承担相应责任。</p></body></html>";
    }

    private static List<Map<String, String>> codeNames(String[][] table) {
        List<Map<String, String>> out = new ArrayList<>();
        for (String[] row : table) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("code", row[0]);
            m.put("name", row[1]);
            out.add(m);
        }
        return out;
    }

    private static int queryInt(Call c, String name, int def) {
        try {
            return Integer.parseInt(c.query(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** One page ({dataset, total, page}) of rows, oldest first; pageNum starts at 1. */
    private static Map<String, Object> page(Call c, List<JsonObject> rows) {
        int page = Math.max(1, queryInt(c, "pageNum", 1));
        int size = queryInt(c, "pageSize", 20);
        size = size < 1 ? 20 : size;
        List<JsonObject> dataset = new ArrayList<>();
        for (int i = (page - 1) * size; i < rows.size() && dataset.size() < size; i++) {
            dataset.add(Stores.visible(rows.get(i)));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataset", dataset);
        d.put("total", rows.size());
        d.put("page", page);
        return d;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Valid while not ended and the expiry date (yyyy-MM-dd) is not past. */
    private static boolean valid(JsonObject pass) {
        String expiry = Stores.str(pass, "certificateExpiringDate");
        return Stores.num(pass, "realStatus", 1) != 2 && (expiry == null || expiry.compareTo(today()) >= 0);
    }

    /** The caller's applications of province, one page. */
    private Reply applications(Call c, String province) {
        String phone = server.auth(c).user.phone;
        return Reply.ok(page(c, server.stores.applications.where(
                r -> phone.equals(Stores.str(r, "_owner")) && province.equals(Stores.str(r, "province")))));
    }

    /** Stores the application in the body; approved at once (see the file comment). */
    private Reply apply(Call c, String province) {
        String phone = server.auth(c).user.phone;
        JsonObject body = c.json();
        for (String field : REQUIRED) {
            String v = Stores.str(body, field);
            if (v == null || v.trim().isEmpty()) {
                return Reply.fail(1801, "申请信息不完整：" + field);
            }
        }
        JsonObject row = body.deepCopy();
        row.addProperty("province", province);
        row.addProperty("plateNumber", Stores.str(body, "tourPlateNumber"));
        row.addProperty("expireDate", Stores.str(body, "tourExpiredDate"));
        row.addProperty("phone", phone);
        row.addProperty("auditStatus", 2);
        row.addProperty("opinion", "");
        row.addProperty("createTime", now());
        server.stores.applications.add(phone, row);
        String certId = province.toUpperCase(Locale.ROOT) + "-A" + Stores.num(row, "id", 0);
        row.addProperty("certId", certId);
        return Reply.ok("申请已通过审核，请领取通行证", certId);
    }

    /** Issues a pass for each approved application of the caller in province that has none. */
    private Reply obtain(Call c, String province) {
        String phone = server.auth(c).user.phone;
        int issued = 0;
        for (JsonObject a : server.stores.applications.where(r -> phone.equals(Stores.str(r, "_owner"))
                && province.equals(Stores.str(r, "province")) && Stores.num(r, "auditStatus", 0) == 2)) {
            String applicationId = Stores.str(a, "certId");
            if (!server.stores.passes.where(p -> applicationId.equals(Stores.str(p, "_application"))).isEmpty()) {
                continue;
            }
            JsonObject pass = new JsonObject();
            pass.addProperty("_application", applicationId);
            pass.addProperty("province", province);
            pass.addProperty("bizName", "防疫通行证");
            pass.addProperty("certificateTypeCode", "pass");
            pass.addProperty("certificateHolderName", Stores.str(a, "driverName"));
            pass.addProperty("certificateHolderCode", Stores.str(a, "driverNumber"));
            pass.addProperty("divisionName", Stores.str(a, "tourDestinationName"));
            pass.addProperty("certificateIssuedDate", today());
            pass.addProperty("certificateEffectiveDate", today());
            pass.addProperty("certificateExpiringDate", Stores.str(a, "tourExpiredDate"));
            pass.addProperty("grantCertificate", false);
            pass.addProperty("realStatus", 1);
            pass.addProperty("status", "有效");
            pass.addProperty("updateTime", now());
            server.stores.passes.add(phone, pass);
            long id = Stores.num(pass, "id", 0);
            String certId = province.toUpperCase(Locale.ROOT) + "-P" + id;
            pass.addProperty("certId", certId);
            pass.addProperty("businessId", applicationId);
            pass.addProperty("bizNo", certId);
            pass.addProperty("certificateIdentifier", certId);
            pass.addProperty("surfaceQrCode", certId + "|" + Stores.str(a, "tourPlateNumber") + "|" + Stores.str(a, "tourExpiredDate"));
            pass.addProperty("certificatePhoto", "/images/pass-" + certId + ".png");
            issued++;
        }
        if (issued == 0) {
            return Reply.fail(1802, "暂无可领取的通行证，请先申请");
        }
        return Reply.ok("成功领取" + issued + "张通行证", null);
    }

    /** The caller's passes of every province, one page, each with its current status. */
    private Reply passes(Call c) {
        String phone = server.auth(c).user.phone;
        List<JsonObject> rows = server.stores.passes.of(phone);
        for (JsonObject p : rows) {
            p.addProperty("status", valid(p) ? "有效" : "已失效");
        }
        return Reply.ok(page(c, rows));
    }

    /** The caller's pass by its certId, or (byApplication) by the certId of its application. */
    private JsonObject findPass(String phone, String certId, boolean byApplication) {
        if (certId == null) {
            return null;
        }
        for (JsonObject p : server.stores.passes.of(phone)) {
            if (certId.equals(Stores.str(p, byApplication ? "_application" : "certId"))) {
                return p;
            }
        }
        return null;
    }

    private Reply detail(Call c, boolean byApplication) {
        String phone = server.auth(c).user.phone;
        String certId = c.query("certId");
        JsonObject pass = findPass(phone, certId, byApplication);
        if (pass == null) {
            return byApplication ? Reply.fail(1804, "通行证尚未领取") : Reply.fail(1803, "证照不存在");
        }
        if (!valid(pass)) {
            pass.addProperty("realStatus", 2);
        }
        // The detail's status is a number (1 valid, 3 no longer valid), the list's a text.
        JsonObject out = Stores.visible(pass);
        out.addProperty("status", valid(pass) ? 1 : 3);
        return Reply.ok(out);
    }

    /** Ends the caller's pass named by certId (the pass's own or its application's). */
    private Reply cancel(Call c) {
        String phone = server.auth(c).user.phone;
        String certId = c.str("certId");
        JsonObject pass = findPass(phone, certId, false);
        if (pass == null) {
            pass = findPass(phone, certId, true);
        }
        if (pass == null) {
            return Reply.fail(1803, "证照不存在");
        }
        if (Stores.num(pass, "realStatus", 1) == 2) {
            return Reply.fail(1805, "通行证已结束");
        }
        pass.addProperty("realStatus", 2);
        pass.addProperty("status", "已失效");
        pass.addProperty("updateTime", now());
        return Reply.ok("通行证任务已结束", null);
    }

    /**
     * Whether a Tibet application may go on: not while the driver (driverNumber) or the vehicle
     * (tourPlateNumber + tourPlateColor) is on a valid Tibet pass. The caller may end his own.
     */
    private Reply check(Call c) {
        String phone = server.auth(c).user.phone;
        JsonObject body = c.json();
        String driver = Stores.str(body, "driverNumber");
        String plate = Stores.str(body, "tourPlateNumber");
        String color = Stores.str(body, "tourPlateColor");
        Map<String, Object> d = new LinkedHashMap<>();
        for (JsonObject pass : server.stores.passes.where(p -> "xizang".equals(Stores.str(p, "province")) && valid(p))) {
            String applicationId = Stores.str(pass, "_application");
            List<JsonObject> apps = server.stores.applications.where(a -> applicationId.equals(Stores.str(a, "certId")));
            if (apps.isEmpty()) {
                continue;
            }
            JsonObject a = apps.get(0);
            boolean sameDriver = driver != null && driver.equalsIgnoreCase(Stores.str(a, "driverNumber"));
            boolean sameVehicle = plate != null && plate.equalsIgnoreCase(Stores.str(a, "tourPlateNumber"))
                    && (color == null || color.equals(Stores.str(a, "tourPlateColor")));
            if (sameDriver || sameVehicle) {
                boolean own = phone.equals(Stores.str(pass, "_owner"));
                d.put("checkFlag", "0");
                d.put("cancelFlag", own ? "1" : "0");
                d.put("certId", own ? Stores.str(pass, "certId") : null);
                d.put("msg", (sameDriver ? "该驾驶员" : "该车辆") + "已有未结束的通行证"
                        + (own ? "，请先结束该通行证任务" : "，不能重复申请"));
                return Reply.ok(d);
            }
        }
        d.put("checkFlag", "1");
        d.put("cancelFlag", "0");
        d.put("msg", "核验通过");
        return Reply.ok(d);
    }

    /** A name and an 18-character unified social credit code (digits and capitals) pass. */
    private Reply validateEnterprise(Call c) {
        server.auth(c);
        JsonObject body = c.json();
        String name = Stores.str(body, "applyEnterpriseName");
        String code = Stores.str(body, "applyEnterpriseCode");
        Map<String, Object> d = new LinkedHashMap<>();
        if (name == null || name.trim().isEmpty()) {
            d.put("flag", false);
            d.put("message", "请输入企业名称");
        } else if (code == null || !code.matches("[0-9A-Z]{18}")) {
            d.put("flag", false);
            d.put("message", "统一社会信用代码有误");
        } else {
            d.put("flag", true);
            d.put("message", "企业信息核验通过");
        }
        return Reply.ok(d);
    }

    private Reply cities(Call c) {
        server.auth(c);
        return Reply.ok(PROVINCES.get("xizang").equals(c.param("provinceCode"))
                ? codeNames(XIZANG_CITIES) : new ArrayList<>());
    }

    private Reply districts(Call c) {
        server.auth(c);
        String[][] table = PROVINCES.get("xizang").equals(c.param("provinceCode"))
                ? XIZANG_DISTRICTS.get(c.param("cityCode")) : null;
        return Reply.ok(table == null ? new ArrayList<>() : codeNames(table));
    }
}
