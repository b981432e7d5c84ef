/*
 * Part of the stand-in server for the app's outside servers: the maker's government-service
 * endpoints (~/government/*, ~/gov/progress/list/{status}, ~/config/accept/{type}) and the Hunan
 * station photo inspection (~/hunan/station/*). The licence lists the government screens pick
 * from are LicenceShowApi's.
 *
 * Each application is a row of Stores.applications with the NewProgressItem field names
 * (certTypeCode, certTypeName, ownerName, vehiclePlateNumber, acceptProgress, businessSn,
 * applyDate, reviewOpinion), "_kind" (permission, qualification, or the other-qualification type
 * QUALI_UPDATE/QUALI_CHANGE/QUALI_CREDITTEST), "_form" (the request the app sent, as it sent it) and
 * "_images" (name -> image id). An application is a draft (no acceptProgress) until
 * government/common/submit/{id}; then SUBMITTED; the issuing office moves it on to ACCEPTING,
 * FINISHED or REJECTED (a run does so with POST /standin/gov/progress/{id}?to=...).
 * Business-permit vehicles and drivers are rows of the tables "govVehicles" and "govDrivers"
 * ("businessId" = the application), uploaded images of "uploads" (kind "government" or
 * "station").
 *
 * Statuses besides 0/1013/1014: 1901 no such application of the caller; 1902 the application is
 * no longer a draft / not in the state the action needs; 1903 a required field is missing;
 * 1904 no image sent; 1905 no such vehicle or driver; 1906 no station inspection right. The detail
 * of a job licence, which the change/exchange/assessment forms read, is jobDetail; PassApi's
 * ~/ec/detail answers it for a certId that is not a pass.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GovApi {

    static final String BUSINESS_CODE = "11100000000019713D008";
    static final String JOB_CODE = "11100000000019713D071";

    private final StandInServer server;

    private GovApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        GovApi g = new GovApi(server);
        Routes r = server.routes;
        r.app("GET", "/government/progress/count", g::count);
        r.app("GET", "/gov/progress/list/{status}", g::progressList);
        r.app("GET", "/government/progress/detail/{id}", g::detail);
        r.app("GET", "/government/common/submit/{id}", g::submit);
        r.app("GET", "/government/common/confirm/{id}", c -> g.move(c, "ACCEPTING", "FINISHED"));
        r.app("GET", "/government/common/cancel/{id}", g::cancel);
        r.app("GET", "/government/common/delete/{id}", g::delete);
        r.app("POST", "/government/common/image", c -> g.image(c, "government", "image"));
        r.app("GET", "/config/accept/{type}", g::acceptRegions);

        r.app("POST", "/government/permission/bid", g::saveBusiness);
        r.app("PUT", "/government/permission/bid/{id}", g::updateBusiness);
        r.app("GET", "/government/permission/bid/{id}", c -> Reply.ok(g.form(g.mine(c, c.param("id")))));
        r.app("PUT", "/government/permission/bid/submit/{id}", g::businessImages);
        r.app("GET", "/government/permission/operation", g::operation);
        r.app("POST", "/government/permission/vehicle", c -> g.saveMembers(c, "govVehicles", "number"));
        r.app("POST", "/government/permission/driver", c -> g.saveMembers(c, "govDrivers", "name"));
        for (String kind : new String[]{"vehicle", "driver"}) {
            String table = "vehicle".equals(kind) ? "govVehicles" : "govDrivers";
            r.app("GET", "/government/permission/" + kind + "/{id}", c -> Reply.ok(Stores.visible(g.member(c, table))));
            r.app("PUT", "/government/permission/" + kind + "/{id}", c -> g.updateMember(c, table));
            r.app("DELETE", "/government/permission/" + kind + "/{id}", c -> {
                g.server.stores.table(table).remove(Stores.num(g.member(c, table), "id", -1));
                return Reply.ok(null);
            });
        }

        r.app("POST", "/government/qualification/bid", c -> g.saveJob(c, "qualification", false));
        r.app("PUT", "/government/qualification/bid", c -> g.saveJob(c, "qualification", true));
        r.app("GET", "/government/qualification/bid/{id}", c -> Reply.ok(g.form(g.mine(c, c.param("id"), "qualification"))));
        r.app("PUT", "/government/qualification/bid/images/{id}", c -> g.jobImages(c, g.mine(c, c.param("id"), "qualification")));
        r.app("POST", "/government/qualification/other", c -> g.saveJob(c, null, false));
        r.app("PUT", "/government/qualification/other", c -> g.saveJob(c, null, true));
        r.app("GET", "/government/qualification/other/{type}/{id}", c -> Reply.ok(g.form(g.mine(c, c.param("id"), c.param("type")))));
        r.app("PUT", "/government/qualification/other/images/{type}/{id}", c -> g.jobImages(c, g.mine(c, c.param("id"), c.param("type"))));

        r.app("POST", "/hunan/station/permission", g::stationPermission);
        r.app("GET", "/hunan/station/vehiclePlateColor", c -> Reply.ok(plateColors()));
        r.app("GET", "/hunan/station/photoCount", c -> Reply.ok(String.valueOf(g.stationPhotos(c).size())));
        r.app("POST", "/hunan/station/savePhoto", g::savePhoto);

        r.on("POST", "/standin/gov/progress/{id}", g::office);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String phone(Call c) {
        return server.auth(c).user.phone;
    }

    /** The caller's application id (of one of kinds when given), or 1901. */
    private JsonObject mine(Call c, String id, String... kinds) {
        String phone = phone(c);
        JsonObject row = null;
        try {
            row = server.stores.applications.get(Long.parseLong(id.trim()));
        } catch (RuntimeException e) {
            // not a number
        }
        boolean kindOk = kinds.length == 0;
        for (String k : kinds) {
            kindOk |= row != null && k.equals(Stores.str(row, "_kind"));
        }
        if (row == null || !phone.equals(Stores.str(row, "_owner")) || !kindOk) {
            throw Reply.fail(1901, "申请不存在").asFailure();
        }
        return row;
    }

    private static boolean draft(JsonObject row) {
        return Stores.str(row, "acceptProgress") == null;
    }

    private static void needDraft(JsonObject row) {
        if (!draft(row)) {
            throw Reply.fail(1902, "申请已提交，不能修改").asFailure();
        }
    }

    /** The form as the app sent it, with the application's id. */
    private JsonObject form(JsonObject row) {
        JsonObject f = row.getAsJsonObject("_form").deepCopy();
        f.addProperty("id", Stores.num(row, "id", 0));
        f.add("images", row.getAsJsonObject("_images").deepCopy());
        return f;
    }

    private static void require(JsonObject body, String... keys) {
        for (String k : keys) {
            String v = Stores.str(body, k);
            if (v == null || v.trim().isEmpty()) {
                throw Reply.fail(1903, "请填写完整信息").asFailure();
            }
        }
    }

    private JsonObject newApplication(Call c, String kind, String code, JsonObject body, String ownerName) {
        JsonObject row = new JsonObject();
        row.addProperty("_kind", kind);
        row.addProperty("certTypeCode", code);
        row.addProperty("certTypeName", nameOf(code));
        row.addProperty("ownerName", ownerName);
        row.add("_form", body);
        row.add("_images", new JsonObject());
        row.addProperty("_created", now());
        return server.stores.applications.add(phone(c), row);
    }

    private static String nameOf(String code) {
        return BUSINESS_CODE.equals(code) ? "道路运输经营许可证" : "道路运输从业人员从业资格证";
    }

    private static void putImages(JsonObject row, JsonObject body) {
        JsonElement images = body.get("images");
        if (images != null && images.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : images.getAsJsonObject().entrySet()) {
                row.getAsJsonObject("_images").add(e.getKey(), e.getValue());
            }
        }
    }

    // ---- progress -------------------------------------------------------------------------------

    private Reply count(Call c) {
        List<JsonObject> all = server.stores.applications.of(phone(c));
        int drafts = 0;
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonObject a : all) {
            if (draft(a)) {
                drafts++;
            } else {
                n.merge(Stores.str(a, "acceptProgress"), 1, Integer::sum);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("underSubmitCount", drafts);
        d.put("underProcessCount", n.getOrDefault("SUBMITTED", 0));
        d.put("underConfirmCount", n.getOrDefault("ACCEPTING", 0));
        d.put("finishCount", n.getOrDefault("FINISHED", 0));
        return Reply.ok(d);
    }

    /** The caller's applications, newest first: ALL, or those whose acceptProgress is status. */
    private Reply progressList(Call c) {
        String status = c.param("status");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = server.stores.applications.of(phone(c));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject a = all.get(i);
            if ("ALL".equals(status) || status.equals(Stores.str(a, "acceptProgress"))) {
                out.add(Stores.visible(a));
            }
        }
        return Reply.ok(out);
    }

    private Reply detail(Call c) {
        JsonObject a = mine(c, c.param("id"));
        JsonObject f = a.getAsJsonObject("_form");
        JsonObject d = new JsonObject();
        d.addProperty("id", Stores.num(a, "id", 0));
        d.addProperty("applyBizId", Stores.str(a, "_kind"));
        d.addProperty("applyName", Stores.str(a, "ownerName"));
        d.addProperty("applyTime", Stores.str(a, "applyDate"));
        d.addProperty("status", Stores.str(a, "acceptProgress"));
        d.addProperty("serialNumber", Stores.str(a, "businessSn"));
        d.addProperty("type", Stores.str(a, "certTypeName"));
        d.addProperty("telephone", f.has("telephone") ? Stores.str(f, "telephone") : Stores.str(f, "principalTelephone"));
        d.add("histories", a.has("_history") ? a.get("_history").deepCopy() : new JsonArray());
        return Reply.ok(d);
    }

    private static void history(JsonObject a, String status, String detail) {
        if (!a.has("_history")) {
            a.add("_history", new JsonArray());
        }
        JsonObject h = new JsonObject();
        h.addProperty("status", status);
        h.addProperty("detail", detail);
        h.addProperty("time", now());
        a.getAsJsonArray("_history").add(h);
    }

    /** Sends a draft to the office: it becomes SUBMITTED with an acceptance number and date. */
    private Reply submit(Call c) {
        JsonObject a = mine(c, c.param("id"));
        needDraft(a);
        a.addProperty("acceptProgress", "SUBMITTED");
        a.addProperty("applyDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        a.addProperty("businessSn", String.format("SN%s%06d", new SimpleDateFormat("yyyyMMdd").format(new Date()),
                Stores.num(a, "id", 0)));
        history(a, "SUBMITTED", "已提交");
        return Reply.ok("提交成功", null);
    }

    private Reply move(Call c, String from, String to) {
        JsonObject a = mine(c, c.param("id"));
        if (!from.equals(Stores.str(a, "acceptProgress"))) {
            return Reply.fail(1902, "当前状态不能进行该操作");
        }
        a.addProperty("acceptProgress", to);
        history(a, to, "用户确认");
        return Reply.ok(null);
    }

    /** Withdraws a submitted application that the office has not accepted yet. */
    private Reply cancel(Call c) {
        JsonObject a = mine(c, c.param("id"));
        if (!"SUBMITTED".equals(Stores.str(a, "acceptProgress"))) {
            return Reply.fail(1902, "当前状态不能取消");
        }
        server.stores.applications.remove(Stores.num(a, "id", -1));
        return Reply.ok(null);
    }

    /** Drops a draft. */
    private Reply delete(Call c) {
        JsonObject a = mine(c, c.param("id"));
        needDraft(a);
        server.stores.applications.remove(Stores.num(a, "id", -1));
        return Reply.ok(null);
    }

    /** What the issuing office does: moves an application to ?to= (with ?opinion=). */
    private Reply office(Call c) {
        JsonObject a = server.stores.applications.get(Long.parseLong(c.param("id")));
        String to = c.query("to");
        if (a == null || draft(a) || to == null) {
            return Reply.text(404, "no such submitted application");
        }
        a.addProperty("acceptProgress", to);
        a.addProperty("reviewOpinion", c.query("opinion"));
        history(a, to, c.query("opinion"));
        return Reply.text(200, to);
    }

    /** One uploaded image (multipart part named part): its id, which the forms name it by. */
    private Reply image(Call c, String kind, String part) {
        String phone = phone(c);
        Call.Part p = c.parts().get(part);
        if (p == null || p.data.length == 0) {
            return Reply.fail(1904, "请选择图片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("kind", kind);
        row.addProperty("fileName", p.fileName);
        row.addProperty("size", p.data.length);
        row.addProperty("createdTime", now());
        JsonObject saved = server.stores.uploads.add(phone, row);
        return Reply.ok("gov-image-" + Stores.num(saved, "id", 0));
    }

    /** The offices of the current province (header "province", else Hunan) that accept applications of a type. */
    private Reply acceptRegions(Call c) {
        int province;
        try {
            province = Integer.parseInt(c.header("province").trim());
        } catch (RuntimeException e) {
            province = 430000;
        }
        String name = null;
        for (JsonElement e : server.seed.getAsJsonArray("provinces")) {
            if (Stores.num(e.getAsJsonObject(), "code", -1) == province) {
                name = Stores.str(e.getAsJsonObject(), "name");
            }
        }
        List<JsonObject> out = new ArrayList<>();
        if (name != null) {
            for (int i = 1; i <= 3; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("code", province + i * 100);
                r.addProperty("name", name + "第" + i + "受理点");
                out.add(r);
            }
        }
        return Reply.ok(out);
    }

    // ---- business permit ------------------------------------------------------------------------

    private Reply saveBusiness(Call c) {
        JsonObject body = c.json().deepCopy();
        require(body, "ownerName", "principalName", "principalTelephone");
        JsonObject a = newApplication(c, "permission", BUSINESS_CODE, body, Stores.str(body, "ownerName"));
        putImages(a, body);
        return Reply.ok(String.valueOf(Stores.num(a, "id", 0)));
    }

    private Reply updateBusiness(Call c) {
        JsonObject a = mine(c, c.param("id"), "permission");
        needDraft(a);
        JsonObject body = c.json().deepCopy();
        require(body, "ownerName", "principalName", "principalTelephone");
        a.add("_form", body);
        a.addProperty("ownerName", Stores.str(body, "ownerName"));
        putImages(a, body);
        return Reply.ok(null);
    }

    private Reply businessImages(Call c) {
        JsonObject a = mine(c, c.param("id"), "permission");
        needDraft(a);
        putImages(a, c.json());
        return Reply.ok(null);
    }

    private Reply operation(Call c) {
        JsonObject a = mine(c, c.query("id"), "permission");
        long id = Stores.num(a, "id", 0);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("driverList", members("govDrivers", id));
        d.put("vehicleList", members("govVehicles", id));
        return Reply.ok(d);
    }

    private List<JsonObject> members(String table, long businessId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : server.stores.table(table).where(r -> Stores.num(r, "businessId", -1) == businessId)) {
            out.add(Stores.visible(m));
        }
        return out;
    }

    /** Adds each vehicle (driver) of the body's list to the draft its businessId names. */
    private Reply saveMembers(Call c, String table, String required) {
        JsonElement body = Reply.GSON.fromJson(new String(c.body, java.nio.charset.StandardCharsets.UTF_8), JsonElement.class);
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            return Reply.fail(1903, "请填写完整信息");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            require(e.getAsJsonObject(), required);
            needDraft(mine(c, String.valueOf(Stores.num(e.getAsJsonObject(), "businessId", -1)), "permission"));
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.remove("id");
            server.stores.table(table).add(phone(c), m);
        }
        return Reply.ok("保存成功", null);
    }

    private JsonObject member(Call c, String table) {
        JsonObject m = null;
        try {
            m = server.stores.table(table).get(Long.parseLong(c.param("id")));
        } catch (RuntimeException e) {
            // not a number
        }
        if (m == null || !phone(c).equals(Stores.str(m, "_owner"))) {
            throw Reply.fail(1905, "记录不存在").asFailure();
        }
        return m;
    }

    private Reply updateMember(Call c, String table) {
        JsonObject m = member(c, table);
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
            if (!"id".equals(e.getKey()) && !"businessId".equals(e.getKey())) {
                m.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return Reply.ok("保存成功", null);
    }

    // ---- qualification --------------------------------------------------------------------------

    /**
     * Saves a new-qualification (kind "qualification") or other-qualification (kind = the body's
     * "type") form; update names the draft by the body's id. Answers the application's id.
     */
    private Reply saveJob(Call c, String fixedKind, boolean update) {
        JsonObject body = c.json().deepCopy();
        String kind = fixedKind != null ? fixedKind : Stores.str(body, "type");
        if (kind == null) {
            return Reply.fail(1903, "请填写完整信息");
        }
        require(body, "name", "telephone");
        JsonObject a;
        if (update) {
            a = mine(c, String.valueOf(Stores.str(body, "id")), kind);
            needDraft(a);
            a.add("_form", body);
            a.addProperty("ownerName", Stores.str(body, "name"));
        } else {
            a = newApplication(c, kind, JOB_CODE, body, Stores.str(body, "name"));
        }
        return Reply.ok(String.valueOf(Stores.num(a, "id", 0)));
    }

    private Reply jobImages(Call c, JsonObject a) {
        needDraft(a);
        putImages(a, c.json());
        return Reply.ok(String.valueOf(Stores.num(a, "id", 0)));
    }

    // ---- licence lists --------------------------------------------------------------------------

    /** A job licence of the caller by certId, in LicenseDetailJobResponse's shape, or null when there is none. */
    static Reply jobDetail(StandInServer server, Call c) {
        String phone = server.auth(c).user.phone;
        String certId = c.query("certId");
        List<JsonObject> found = server.stores.licences.where(r -> certId != null && certId.equals(Stores.str(r, "certId"))
                && "qualification".equals(Stores.str(r, "certType"))
                && (phone.equals(Stores.str(r, "_owner")) || phone.equals(Stores.str(r, "_grantedTo"))));
        if (found.isEmpty()) {
            return null;
        }
        JsonObject l = found.get(0);
        JsonObject base = new JsonObject();
        base.addProperty("certificateName", Stores.str(l, "name"));
        base.addProperty("certificateNumber", Stores.str(l, "certNumber"));
        base.addProperty("certificateHolderName", Stores.str(l, "certificateHolderName"));
        base.addProperty("certificateHolderCode", Stores.str(l, "certificateHolderCode"));
        base.addProperty("certificateIssuingAuthorityName", Stores.str(l, "certificateIssuingAuthorityName"));
        JsonObject person = new JsonObject();
        person.addProperty("name", Stores.str(l, "certificateHolderName"));
        person.addProperty("address", Stores.str(l, "address"));
        person.addProperty("qualificationCertificateNumber", Stores.str(l, "certNumber"));
        JsonObject catalog = new JsonObject();
        catalog.addProperty("certificatelssuingAuthorityName", Stores.str(l, "certificateIssuingAuthorityName"));
        catalog.addProperty("qualificationCertificateCategoryCode", Stores.str(l, "qualificationCertificateCategoryCode"));
        JsonObject extent = new JsonObject();
        extent.add("personInfo", person);
        extent.add("catalogInfo", catalog);
        JsonObject d = new JsonObject();
        d.addProperty("status", Stores.num(l, "status", 1));
        d.add("base", base);
        d.add("extent", extent);
        return Reply.ok(d);
    }

    // ---- Hunan station photo inspection ---------------------------------------------------------

    /** Station inspection is for real-name-certified users of the Hunan service. */
    private Reply stationPermission(Call c) {
        Accounts.User user = server.auth(c).user;
        if (user.realNameAuthStatus != 1) {
            return Reply.fail(1906, "您暂无综检拍照权限");
        }
        return Reply.ok(null);
    }

    private static List<JsonObject> plateColors() {
        String[][] colours = {{"1", "蓝色"}, {"2", "黄色"}, {"3", "黑色"}, {"4", "白色"}, {"5", "绿色"}, {"93", "黄绿色"}};
        List<JsonObject> out = new ArrayList<>();
        for (String[] p : colours) {
            JsonObject o = new JsonObject();
            o.addProperty("code", p[0]);
            o.addProperty("name", p[1]);
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> stationPhotos(Call c) {
        String phone = phone(c);
        return server.stores.uploads.where(r -> phone.equals(Stores.str(r, "_owner")) && "station".equals(Stores.str(r, "kind")));
    }

    /** One vehicle photo (multipart, any part name) for a plate and plate colour. */
    private Reply savePhoto(Call c) {
        String phone = phone(c);
        String number = c.query("vehiclePlateNumber");
        String colour = c.query("vehiclePlateColor");
        if (number == null || number.trim().isEmpty() || colour == null || colour.trim().isEmpty()) {
            return Reply.fail(1903, "请填写车牌号和车牌颜色");
        }
        Call.Part p = c.parts().isEmpty() ? null : c.parts().values().iterator().next();
        if (p == null || p.data.length == 0) {
            return Reply.fail(1904, "请选择图片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("kind", "station");
        row.addProperty("vehiclePlateNumber", number.trim());
        row.addProperty("vehiclePlateColor", colour.trim());
        row.addProperty("fileName", p.fileName);
        row.addProperty("size", p.data.length);
        row.addProperty("createdTime", now());
        server.stores.uploads.add(phone, row);
        return Reply.ok("上传成功", null);
    }
}
