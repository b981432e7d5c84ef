/*
 * Part of the stand-in server for the app's outside servers: the maker's epidemic pass endpoints
 * of the Tianjin, Hebei, Hunan, Jilin and Tibet pass screens (~/tianjin/pass/*, ~/hebei/pass/*,
 * ~/hunan/pass/*, ~/jilin/pass/*, ~/xizang/pass/*, ~/{province}/ec/pass ...) and the
 * province-free pass endpoints they share (~/ec/pass, ~/ec/detail, ~/ec/detailPass,
 * ~/config/promise/{code} with its page, ~/config/regionStr, ~/file/upload).
 *
 * An application (POST ~/{province}/pass/apply) is a row of the table "passApplications": the
 * request body the app sends (PassApply/PassHb130/Hn430/Jl220/Xz540ApplyRequest field names) plus
 * "province" and the PassApllyItem fields (certId, auditStatus, plateNumber, phone, opinion,
 * expireDate). There
 * is no auditor behind the stand-in, so an application is approved when it is stored (auditStatus
 * 2, HeBeiAuditStatus' 审核通过). POST ~/{province}/ec/pass turns each approved application of the
 * caller that has no pass yet into a row of Stores.passes (PassXz540DetailResponse and
 * PassXz540ObtainItem field names, "_application" = the application's certId); a pass is valid
 * (realStatus 1) until it expires or is ended (POST ~/xizang/pass/cancel: realStatus 2). The Tibet
 * check (POST ~/xizang/pass/check) refuses a driver or vehicle that still holds a valid pass.
 * ~/ec/pass lists the passes of the province the app names in its "province" header. A pass's
 * surfaceQrCode is a Base64 PNG (the detail screens decode it) showing the pass's code text: no
 * QR encoder is at hand here. Photos sent to ~/file/upload are rows of Stores.uploads (kind
 * "pass"). ~/config/regionStr is the province/city/district tree of the trip screens' region
 * picker (CustomCityData: code, name, list), for the provinces served here and Beijing.
 *
 * Statuses besides 0/1013/1014: 1801 a required field of the application is missing; 1802 no
 * approved application is waiting for its pass; 1803 no such pass of the caller; 1804 the
 * application has no pass yet; 1805 the pass has already ended; 1806 the upload is not a JPEG or
 * PNG picture.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

final class PassApi {

    /** Path segment of each province served here, and its division code. */
    static final Map<String, String> PROVINCES = new LinkedHashMap<>();

    static {
        PROVINCES.put("tianjin", "120000");
        PROVINCES.put("hebei", "130000");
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

    /** The prefecture-level divisions of Hebei (GB/T 2260), for its enterprise step. */
    static final String[][] HEBEI_CITIES = {
            {"130100", "石家庄市"}, {"130200", "唐山市"}, {"130300", "秦皇岛市"}, {"130400", "邯郸市"},
            {"130500", "邢台市"}, {"130600", "保定市"}, {"130700", "张家口市"}, {"130800", "承德市"},
            {"130900", "沧州市"}, {"131000", "廊坊市"}, {"131100", "衡水市"}};

    static final Map<String, String[][]> HEBEI_DISTRICTS = new LinkedHashMap<>();

    static {
        HEBEI_DISTRICTS.put("130100", new String[][]{{"130102", "长安区"}, {"130104", "桥西区"}, {"130105", "新华区"},
                {"130107", "井陉矿区"}, {"130108", "裕华区"}, {"130109", "藁城区"}, {"130110", "鹿泉区"}, {"130111", "栾城区"}});
        HEBEI_DISTRICTS.put("130200", new String[][]{{"130202", "路南区"}, {"130203", "路北区"}, {"130204", "古冶区"},
                {"130205", "开平区"}, {"130207", "丰南区"}, {"130208", "丰润区"}, {"130209", "曹妃甸区"}});
        HEBEI_DISTRICTS.put("130300", new String[][]{{"130302", "海港区"}, {"130303", "山海关区"}, {"130304", "北戴河区"},
                {"130306", "抚宁区"}});
        HEBEI_DISTRICTS.put("130400", new String[][]{{"130402", "邯山区"}, {"130403", "丛台区"}, {"130404", "复兴区"},
                {"130406", "峰峰矿区"}});
        HEBEI_DISTRICTS.put("130500", new String[][]{{"130502", "襄都区"}, {"130503", "信都区"}});
        HEBEI_DISTRICTS.put("130600", new String[][]{{"130602", "竞秀区"}, {"130606", "莲池区"}, {"130607", "满城区"},
                {"130608", "清苑区"}, {"130609", "徐水区"}});
        HEBEI_DISTRICTS.put("130700", new String[][]{{"130702", "桥东区"}, {"130703", "桥西区"}, {"130705", "宣化区"},
                {"130706", "下花园区"}});
        HEBEI_DISTRICTS.put("130800", new String[][]{{"130802", "双桥区"}, {"130803", "双滦区"}, {"130804", "鹰手营子矿区"}});
        HEBEI_DISTRICTS.put("130900", new String[][]{{"130902", "新华区"}, {"130903", "运河区"}});
        HEBEI_DISTRICTS.put("131000", new String[][]{{"131002", "安次区"}, {"131003", "广阳区"}});
        HEBEI_DISTRICTS.put("131100", new String[][]{{"131102", "桃城区"}, {"131103", "冀州区"}});
    }

    /** The enterprise step's cities and districts, by the path segment of the province. */
    static final Map<String, String[][]> CITIES = new LinkedHashMap<>();
    static final Map<String, Map<String, String[][]>> DISTRICTS = new LinkedHashMap<>();

    static {
        CITIES.put("hebei", HEBEI_CITIES);
        CITIES.put("xizang", XIZANG_CITIES);
        DISTRICTS.put("hebei", HEBEI_DISTRICTS);
        DISTRICTS.put("xizang", XIZANG_DISTRICTS);
    }

    /** The districts of Tianjin (GB/T 2260), all under its one city-level division 120100. */
    static final String[][] TIANJIN_DISTRICTS = {
            {"120101", "和平区"}, {"120102", "河东区"}, {"120103", "河西区"}, {"120104", "南开区"},
            {"120105", "河北区"}, {"120106", "红桥区"}, {"120110", "东丽区"}, {"120111", "西青区"},
            {"120112", "津南区"}, {"120113", "北辰区"}, {"120114", "武清区"}, {"120115", "宝坻区"},
            {"120116", "滨海新区"}, {"120117", "宁河区"}, {"120118", "静海区"}, {"120119", "蓟州区"}};

    /** Tianjin's municipal pass authority; a district's own is its name + "交通运输局". */
    static final String TIANJIN_AUTHORITY = "天津市交通运输委员会";

    /** Fields an application of any province must carry. */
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
            r.app("POST", "/" + province + "/pass/validate/enterprise/v2", p::validateEnterprise);
        }
        for (String province : CITIES.keySet()) {
            r.app("GET", "/" + province + "/pass/province/{provinceCode}/cities", c -> p.cities(c, province));
            r.app("GET", "/" + province + "/pass/province/{provinceCode}/city/{cityCode}/districts",
                    c -> p.districts(c, province));
        }
        r.app("GET", "/tianjin/pass/audit/organization/list", p::agencies);
        r.app("POST", "/file/upload", p::upload);
        r.app("GET", "/config/regionStr", c -> Reply.ok(Reply.GSON.toJson(regions())));
        r.app("GET", "/ec/pass", p::passes);
        r.app("GET", "/ec/detail", c -> p.detail(c, false));
        r.app("GET", "/ec/detailPass", c -> p.detail(c, true));
        r.app("POST", "/xizang/pass/cancel", p::cancel);
        r.app("POST", "/xizang/pass/check", p::check);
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
        return Reply.ok(page(c, applications().where(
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
        applications().add(phone, row);
        String certId = province.toUpperCase(Locale.ROOT) + "-A" + Stores.num(row, "id", 0);
        row.addProperty("certId", certId);
        // The Tianjin and Hebei screens show the data as the result's tip, the others statusInfo.
        String tip = "申请已通过审核，请领取通行证";
        return Reply.ok(tip, tip);
    }

    /** Issues a pass for each approved application of the caller in province that has none. */
    private Reply obtain(Call c, String province) {
        String phone = server.auth(c).user.phone;
        int issued = 0;
        for (JsonObject a : applications().where(r -> phone.equals(Stores.str(r, "_owner"))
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
            pass.addProperty("surfaceQrCode", codePicture(certId + "|" + Stores.str(a, "tourPlateNumber") + "|" + Stores.str(a, "tourExpiredDate")));
            pass.addProperty("certificatePhoto", Stores.str(server.seed, "imageBase") + "pass-" + certId + ".png");
            issued++;
        }
        if (issued == 0) {
            return Reply.fail(1802, "暂无可领取的通行证，请先申请");
        }
        return Reply.ok("成功领取" + issued + "张通行证", null);
    }

    /** The caller's passes of the province in the "province" header (of all without one), one page. */
    private Reply passes(Call c) {
        String phone = server.auth(c).user.phone;
        String code = c.header("province");
        String province = null;
        for (Map.Entry<String, String> e : PROVINCES.entrySet()) {
            if (code != null && e.getValue().equals(code.trim())) {
                province = e.getKey();
            }
        }
        String only = province;
        List<JsonObject> rows = server.stores.passes.where(p -> phone.equals(Stores.str(p, "_owner"))
                && (only == null || only.equals(Stores.str(p, "province"))));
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
        // ~/ec/detail also shows job licences (the government forms read them)
        Reply licence = pass != null || byApplication ? null : GovApi.jobDetail(server, c);
        if (licence != null) {
            return licence;
        }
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
            List<JsonObject> apps = applications().where(a -> applicationId.equals(Stores.str(a, "certId")));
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

    private Reply cities(Call c, String province) {
        server.auth(c);
        return Reply.ok(PROVINCES.get(province).equals(c.param("provinceCode"))
                ? codeNames(CITIES.get(province)) : new ArrayList<>());
    }

    private Reply districts(Call c, String province) {
        server.auth(c);
        String[][] table = PROVINCES.get(province).equals(c.param("provinceCode"))
                ? DISTRICTS.get(province).get(c.param("cityCode")) : null;
        return Reply.ok(table == null ? new ArrayList<>() : codeNames(table));
    }

    /** Pass applications of every province, apart from the government affairs' applications. */
    private Stores.Table applications() {
        return server.stores.table("passApplications");
    }

    /**
     * The authorities that may approve a Tianjin pass of the enterprise socialCode: the district
     * its unified social credit code was registered in (characters 3-8) when that is a Tianjin
     * district, and the municipal one. None for a code that is not 18 characters.
     */
    private Reply agencies(Call c) {
        server.auth(c);
        String code = c.query("socialCode");
        List<String> out = new ArrayList<>();
        if (code != null && code.trim().length() == 18) {
            String division = code.trim().substring(2, 8);
            for (String[] district : TIANJIN_DISTRICTS) {
                if (district[0].equals(division)) {
                    out.add(district[1] + "交通运输局");
                }
            }
            out.add(TIANJIN_AUTHORITY);
        }
        return Reply.ok(out);
    }

    /** A photo of a pass form (multipart part "file"): FileUploadResponse {filePath, url}. */
    private Reply upload(Call c) {
        String phone = server.auth(c).user.phone;
        Call.Part p = c.parts().get("file");
        byte[] d = p == null ? new byte[0] : p.data;
        boolean jpeg = d.length > 3 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8;
        boolean png = d.length > 8 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G';
        if (!jpeg && !png) {
            return Reply.fail(1806, "请上传jpg或png格式的图片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("kind", "pass");
        row.addProperty("fileName", p.fileName);
        row.addProperty("size", d.length);
        row.addProperty("createdTime", now());
        server.stores.uploads.add(phone, row);
        long id = Stores.num(row, "id", 0);
        String name = "pass-upload-" + id + (png ? ".png" : ".jpg");
        row.addProperty("filePath", "pass/" + name);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("filePath", "pass/" + name);
        out.put("url", Stores.str(server.seed, "imageBase") + name);
        return Reply.ok(out);
    }

    /** The region picker's tree: Beijing and the provinces served here, down to districts. */
    static List<Map<String, Object>> regions() {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> beijing = region("110000", "北京市");
        addCity(beijing, "110100", "市辖区", new String[][]{{"110101", "东城区"}, {"110102", "西城区"},
                {"110105", "朝阳区"}, {"110106", "丰台区"}, {"110108", "海淀区"}});
        out.add(beijing);
        Map<String, Object> tianjin = region("120000", "天津市");
        addCity(tianjin, "120100", "市辖区", TIANJIN_DISTRICTS);
        out.add(tianjin);
        Map<String, Object> hebei = region("130000", "河北省");
        for (String[] city : HEBEI_CITIES) {
            addCity(hebei, city[0], city[1], HEBEI_DISTRICTS.get(city[0]));
        }
        out.add(hebei);
        Map<String, Object> jilin = region("220000", "吉林省");
        addCity(jilin, "220100", "长春市", new String[][]{{"220102", "南关区"}, {"220103", "宽城区"},
                {"220104", "朝阳区"}, {"220105", "二道区"}, {"220106", "绿园区"}});
        addCity(jilin, "220200", "吉林市", new String[][]{{"220202", "昌邑区"}, {"220203", "龙潭区"},
                {"220204", "船营区"}, {"220211", "丰满区"}});
        out.add(jilin);
        Map<String, Object> hunan = region("430000", "湖南省");
        addCity(hunan, "430100", "长沙市", new String[][]{{"430102", "芙蓉区"}, {"430103", "天心区"},
                {"430104", "岳麓区"}, {"430105", "开福区"}, {"430111", "雨花区"}});
        addCity(hunan, "430200", "株洲市", new String[][]{{"430202", "荷塘区"}, {"430203", "芦淞区"},
                {"430204", "石峰区"}, {"430211", "天元区"}});
        addCity(hunan, "430300", "湘潭市", new String[][]{{"430302", "雨湖区"}, {"430304", "岳塘区"}});
        out.add(hunan);
        Map<String, Object> xizang = region("540000", "西藏自治区");
        for (String[] city : XIZANG_CITIES) {
            addCity(xizang, city[0], city[1], XIZANG_DISTRICTS.get(city[0]));
        }
        out.add(xizang);
        return out;
    }

    private static Map<String, Object> region(String code, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("name", name);
        m.put("list", new ArrayList<Map<String, Object>>());
        return m;
    }

    @SuppressWarnings("unchecked")
    private static void addCity(Map<String, Object> province, String code, String name, String[][] districts) {
        Map<String, Object> city = region(code, name);
        for (String[] d : districts) {
            ((List<Map<String, Object>>) city.get("list")).add(region(d[0], d[1]));
        }
        ((List<Map<String, Object>>) province.get("list")).add(city);
    }

    /** Base64 of a PNG picture of text, the pass's code as the detail screens' dialog shows it. */
    static String codePicture(String text) {
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 300);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 16));
        int y = 40;
        for (String part : text.split("\\|")) {
            g.drawString(part, 20, y);
            y += 30;
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
