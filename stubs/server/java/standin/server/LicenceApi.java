/*
 * Part of the stand-in server for the app's outside servers: the maker's endpoints that show,
 * find, verify and scan the three main licence kinds (~/ec/showCert, ~/ec/queryTransportation,
 * ~/ec/search, ~/ec/analyzeCertIdQrCode). Licences are rows of Stores.licences as LicenceShowApi
 * and GovApi read them (LicenseDatasetBean field names plus "certType" qualification, permission
 * or transportation; "_owner", "_grantedTo", "_managers"); a road licence's "businessId" is its
 * plate, its "name" the owner and "_creditCode" the owner's credit code.
 * Optional row fields "_issueDate", "_expireDate" and "_grantExpiringDate" give the dates shown.
 *
 * showCert draws two QR pictures (Base64 PNG) for the licence, each carrying a fresh code that the
 * server keeps in the table "qrCodes" (code, certId, kind verify|query, "_madeAt"); a scanned code
 * is good for five minutes. Answers carry LicenseShowResponse, LicenseRoadResponse,
 * Verify{Job,Business,Road}Response and QrCodeScanResultResponse field names.
 *
 * Statuses besides 0/1013/1014: 1801 no such licence of the caller; 1802 wrong graph code;
 * 1803 a search field is missing or the kind unknown; 1804 no licence for the scanned code;
 * 1805 the scanned code has expired (the app's text for it).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class LicenceApi {

    /** How long a code drawn by showCert can be scanned. */
    static final long QR_LIFETIME_MILLIS = 5 * 60 * 1000;

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final StandInServer server;
    /** Seeded: a run that takes the same steps is shown the same codes (a launch can scan one it saw). */
    private final Random random = new Random(1);

    private LicenceApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        LicenceApi l = new LicenceApi(server);
        Routes r = server.routes;
        r.app("GET", "/ec/showCert", l::showCert);
        r.app("GET", "/ec/queryTransportation", l::queryTransportation);
        r.app("POST", "/ec/search", l::search);
        r.app("GET", "/ec/analyzeCertIdQrCode", l::analyzeQrCode);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean managedBy(JsonObject row, String phone) {
        JsonElement m = row.get("_managers");
        if (m == null || !m.isJsonArray()) {
            return false;
        }
        for (JsonElement e : m.getAsJsonArray()) {
            if (phone.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The licence certId that phone owns, was granted or manages; null when none. */
    private JsonObject licenceOf(String certId, String phone) {
        if (certId == null) {
            return null;
        }
        List<JsonObject> found = server.stores.licences.where(r -> certId.equals(Stores.str(r, "certId"))
                && (phone.equals(Stores.str(r, "_owner")) || phone.equals(Stores.str(r, "_grantedTo")) || managedBy(r, phone)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A new scannable code for certId, kept in "qrCodes", as a Base64 PNG picture of the code. */
    private String drawCode(String certId, String kind) throws java.io.IOException {
        StringBuilder code = new StringBuilder("EC");
        for (int i = 0; i < 30; i++) {
            code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        JsonObject row = new JsonObject();
        row.addProperty("code", code.toString());
        row.addProperty("certId", certId);
        row.addProperty("kind", kind);
        row.addProperty("_madeAt", System.currentTimeMillis());
        server.stores.table("qrCodes").add(null, row);
        server.codes.drawn("licence " + kind + " QR code picture: " + code);
        return Base64.getEncoder().encodeToString(HomeApi.picture(code.toString()));
    }

    /** The QR codes, holder and number of one licence the caller may show (LicenseShowResponse). */
    private Reply showCert(Call c) throws java.io.IOException {
        String phone = server.auth(c).user.phone;
        JsonObject row = licenceOf(c.query("certId"), phone);
        if (row == null) {
            return Reply.fail(1801, "证照不存在");
        }
        String certId = Stores.str(row, "certId");
        boolean granted = phone.equals(Stores.str(row, "_grantedTo"));
        JsonObject o = new JsonObject();
        o.addProperty("bizName", Stores.str(row, "certificateHolderName") != null
                ? Stores.str(row, "certificateHolderName") : Stores.str(row, "ownerName"));
        o.addProperty("bizNo", Stores.str(row, "permission".equals(Stores.str(row, "certType")) ? "codeOfOrganization" : "certNumber"));
        o.addProperty("certificateIdentifier", certId);
        o.addProperty("status", Stores.num(row, "status", 1));
        o.addProperty("encodedQrCode", drawCode(certId, "verify"));
        o.addProperty("queryQrcode", drawCode(certId, "query"));
        o.addProperty("updateTime", now());
        o.addProperty("grantCertificate", granted);
        o.addProperty("grantExpiringDate", granted ? Stores.str(row, "_grantExpiringDate") : null);
        return Reply.ok(o);
    }

    /** The caller's road licences whose plate contains the keyword, by section (LicenseRoadResponse). */
    private Reply queryTransportation(Call c) {
        String phone = server.auth(c).user.phone;
        String keyword = c.query("vehiclePlateNumber") == null ? "" : c.query("vehiclePlateNumber").trim();
        Map<String, Predicate<JsonObject>> sections = new LinkedHashMap<>();
        sections.put("mine", r -> phone.equals(Stores.str(r, "_owner")) && Stores.num(r, "status", 0) != 3);
        sections.put("granted", r -> phone.equals(Stores.str(r, "_grantedTo")));
        sections.put("managed", r -> managedBy(r, phone));
        sections.put("mineCancelled", r -> phone.equals(Stores.str(r, "_owner")) && Stores.num(r, "status", 0) == 3);
        Map<String, Object> d = new LinkedHashMap<>();
        for (Map.Entry<String, Predicate<JsonObject>> s : sections.entrySet()) {
            Predicate<JsonObject> test = s.getValue();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : server.stores.licences.where(r -> "transportation".equals(Stores.str(r, "certType"))
                    && test.test(r) && String.valueOf(Stores.str(r, "businessId")).contains(keyword))) {
                list.add(Stores.visible(r));
            }
            d.put(s.getKey(), list);
        }
        d.put("grant", new ArrayList<>());
        return Reply.ok(d);
    }

    // ---- verify by number ------------------------------------------------------------------------

    /**
     * Public search (VerifyRequest): the graph code of graphUUID, then the licences of kind "type"
     * issued in provinceCode whose holder fields match: qualification filter = holder name and
     * holderCode = certificate number; permission filter = owner name and holderCode = credit code;
     * transportation filter = plate and holderCode = the owner's credit code.
     */
    private Reply search(Call c) {
        String type = c.str("type");
        String filter = c.str("filter");
        String holderCode = c.str("holderCode");
        if (!server.codes.checkGraph(c.str("graphUUID"), c.str("graphVerifyCode"), true)) {
            return Reply.fail(1802, "图形验证码错误");
        }
        if (filter == null || holderCode == null
                || !("qualification".equals(type) || "permission".equals(type) || "transportation".equals(type))) {
            return Reply.fail(1803, "查询条件不完整");
        }
        String province = String.valueOf(c.integer("provinceCode", 0));
        String name = filter.trim();
        String code = holderCode.trim();
        List<JsonObject> out = new ArrayList<>();
        // the authorities' records: the licences users hold, and the registry's that no user holds yet
        List<JsonObject> records = server.stores.licences.where(r -> type.equals(Stores.str(r, "certType"))
                && province.equals(Stores.str(r, "provinceCode")));
        for (com.google.gson.JsonElement e : RealNameApi.registry(server)) {
            JsonObject r = e.getAsJsonObject();
            String number = Stores.str(r, "certNumber");
            if (type.equals(Stores.str(r, "certType")) && province.equals(Stores.str(r, "provinceCode"))
                    && records.stream().noneMatch(h -> number.equals(Stores.str(h, "certNumber")))) {
                JsonObject record = r.deepCopy();
                record.addProperty("certId", number);
                records.add(record);
            }
        }
        for (JsonObject r : records) {
            boolean match;
            switch (type) {
                case "qualification":
                    match = name.equals(Stores.str(r, "certificateHolderName")) && code.equals(Stores.str(r, "certNumber"));
                    break;
                case "permission":
                    match = name.equals(Stores.str(r, "ownerName")) && code.equals(Stores.str(r, "codeOfOrganization"));
                    break;
                default:
                    match = name.equals(Stores.str(r, "businessId")) && code.equals(Stores.str(r, "_creditCode"));
            }
            if (match) {
                out.add(verifyAnswer(r, type));
            }
        }
        return Reply.ok(out);
    }

    private static JsonObject verifyAnswer(JsonObject r, String type) {
        String issued = Stores.str(r, "_issueDate");
        String expires = Stores.str(r, "_expireDate");
        JsonObject base = new JsonObject();
        base.addProperty("certificateName", "qualification".equals(type) ? "道路运输从业人员从业资格证"
                : "permission".equals(type) ? "道路运输经营许可证" : "道路运输证");
        base.addProperty("certificateHolderName", Stores.str(r, "qualification".equals(type) ? "certificateHolderName" : "ownerName"));
        base.addProperty("certificateHolderCode", Stores.str(r, "qualification".equals(type) ? "certNumber"
                : "permission".equals(type) ? "codeOfOrganization" : "_creditCode"));
        base.addProperty("certificateNumber", Stores.str(r, "certNumber"));
        base.addProperty("certificateIdentifier", Stores.str(r, "certId"));
        base.addProperty("certificateIssuedDate", issued);
        base.addProperty("certificateEffectiveDate", issued);
        base.addProperty("certificateExpiringDate", expires);
        base.addProperty("certificateIssuingAuthorityName", Stores.str(r, "provinceName"));
        JsonObject extent = new JsonObject();
        if ("qualification".equals(type)) {
            JsonObject person = new JsonObject();
            person.addProperty("name", Stores.str(r, "certificateHolderName"));
            person.addProperty("qualificationCertificateNumber", Stores.str(r, "certNumber"));
            JsonObject catalog = new JsonObject();
            catalog.addProperty("qualificationCertificateCategory", Stores.str(r, "qualificationCertificateCategory"));
            catalog.addProperty("licenseInitialCollectionDate", issued);
            catalog.addProperty("qualificationCertificateEffectiveDate", issued);
            catalog.addProperty("qualificationCertificateExpireDate", expires);
            extent.add("personInfo", person);
            extent.add("catalogInfo", catalog);
        } else if ("permission".equals(type)) {
            JsonObject operators = new JsonObject();
            operators.addProperty("ownerName", Stores.str(r, "ownerName"));
            operators.addProperty("codeOfOrganization", Stores.str(r, "codeOfOrganization"));
            operators.addProperty("permitCertificateClassificationNumber", Stores.str(r, "permitCertificateClassificationNumber"));
            operators.addProperty("businessScope", Stores.str(r, "_businessScope"));
            operators.addProperty("licenseIssueDate", issued);
            operators.addProperty("licenseExpireDate", expires);
            extent.add("operatorsInfo", operators);
        } else {
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("vehiclePlateNumber", Stores.str(r, "businessId"));
            vehicle.addProperty("vehiclePlateColor", Stores.str(r, "_plateColor"));
            vehicle.addProperty("vehicleVINRecognitionCode", Stores.str(r, "_vin"));
            vehicle.addProperty("vehicleTonnage", Stores.str(r, "_tonnage"));
            vehicle.addProperty("ownerName", Stores.str(r, "ownerName"));
            vehicle.addProperty("roadTransportationCertificateClassificationNumber",
                    Stores.str(r, "roadTransportationCertificateClassificationNumber"));
            vehicle.addProperty("licenseIssueDate", issued);
            vehicle.addProperty("licenseExpireDate", expires);
            extent.add("vehicleInfo", vehicle);
        }
        JsonObject o = new JsonObject();
        o.add("base", base);
        o.add("extent", extent);
        o.addProperty("status", Stores.num(r, "status", 1));
        return o;
    }

    // ---- scan ----------------------------------------------------------------------------------

    /** The licence a scanned showCert code names: its picture and overdue notices. */
    private Reply analyzeQrCode(Call c) {
        String code = c.query("qrCode") == null ? "" : c.query("qrCode").trim();
        List<JsonObject> codes = server.stores.table("qrCodes").where(r -> code.equals(Stores.str(r, "code")));
        if (codes.isEmpty()) {
            return Reply.fail(1804, "未查询到证照信息");
        }
        JsonObject made = codes.get(0);
        if (System.currentTimeMillis() - made.get("_madeAt").getAsLong() > QR_LIFETIME_MILLIS) {
            return Reply.fail(1805, "二维码已过期");
        }
        String certId = Stores.str(made, "certId");
        List<JsonObject> found = server.stores.licences.where(r -> certId.equals(Stores.str(r, "certId")));
        if (found.isEmpty()) {
            return Reply.fail(1804, "未查询到证照信息");
        }
        JsonObject r = found.get(0);
        JsonArray overdue = new JsonArray();
        if (Stores.num(r, "status", 1) == 2) {
            overdue.add("证照有效期已超期");
        }
        JsonObject o = new JsonObject();
        o.addProperty("certificatePhoto", Stores.str(server.seed, "imageBase") + "cert-" + certId + ".png");
        o.add("overdueMessage", overdue);
        // the photo is drawn with its name (HomeApi.picture): what the checker reads on it
        server.codes.drawn("licence certificate picture: cert-" + certId);
        return Reply.ok(o);
    }
}
