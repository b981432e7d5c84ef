/*
 * Part of the stand-in server for the app's outside servers: the maker's endpoints for the
 * caller's licences of one type (~/ec/otherCert; GET ~/ec/qualification|transportation|permission
 * for the three main types, which the government screens pick from), the charter licences and the
 * choice of types shown on the home page (~/ec/charter, ~/ec/showCertType). Licences are rows of
 * Stores.licences with the LicenseOtherBean field names plus "certType" (the LicenseTypeMode code: "charter" for
 * charter licences); a row belongs to its "_owner" (sections mine, or mineCancelled when its
 * status is 3), to the phone in "_grantedTo" (granted) and to every phone in the "_managers"
 * array (manager). Answers carry LicenseOtherResponse / LicenseResponse / LicenseCharterResponse
 * field names.
 *
 * Statuses besides 0/1013/1014: 1701 no type named; 1702 the type list is not a list of codes.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class LicenceShowApi {

    /** What a user who never saved a choice is shown: the three main licence types. */
    static final List<String> DEFAULT_TYPES = Arrays.asList("qualification", "transportation", "permission");

    private final StandInServer server;

    private LicenceShowApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        LicenceShowApi l = new LicenceShowApi(server);
        Routes r = server.routes;
        r.app("GET", "/ec/otherCert", l::otherCerts);
        for (String type : DEFAULT_TYPES) {
            r.app("GET", "/ec/" + type, c -> l.sections(c, type));
        }
        r.app("GET", "/ec/charter", l::charters);
        r.app("GET", "/ec/showCertType", l::showTypes);
        r.app("POST", "/ec/showCertType", l::saveShowTypes);
    }

    private static int queryInt(Call c, String name, int def) {
        try {
            return Integer.parseInt(c.query(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** One page ({dataset, total, page}) of rows, oldest first. */
    private static Map<String, Object> page(List<JsonObject> rows, int page, int size) {
        List<JsonObject> dataset = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && dataset.size() < size; i++) {
            dataset.add(Stores.visible(rows.get(i)));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataset", dataset);
        d.put("total", rows.size());
        d.put("page", page);
        return d;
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

    /** The sections of the type the query names as "certType". */
    private Reply otherCerts(Call c) {
        String certType = c.query("certType");
        if (certType == null || certType.trim().isEmpty()) {
            return Reply.fail(1701, "请选择证照类型");
        }
        return sections(c, certType);
    }

    /**
     * The sections of one type for the caller; query "type" "all" (or none) gives all four, a
     * section name (mine, granted, manager, mineCancelled) only that one.
     */
    private Reply sections(Call c, String certType) {
        String phone = server.auth(c).user.phone;
        int page = Math.max(1, queryInt(c, "page", 1));
        int rows = queryInt(c, "rows", 10);
        rows = rows < 1 ? 10 : rows;
        String only = c.query("type");
        boolean all = only == null || only.isEmpty() || "all".equals(only);
        Map<String, Predicate<JsonObject>> sections = new LinkedHashMap<>();
        sections.put("mine", r -> phone.equals(Stores.str(r, "_owner")) && Stores.num(r, "status", 0) != 3);
        sections.put("granted", r -> phone.equals(Stores.str(r, "_grantedTo")));
        sections.put("manager", r -> managedBy(r, phone));
        sections.put("mineCancelled", r -> phone.equals(Stores.str(r, "_owner")) && Stores.num(r, "status", 0) == 3);
        Map<String, Object> d = new LinkedHashMap<>();
        for (Map.Entry<String, Predicate<JsonObject>> s : sections.entrySet()) {
            if (all || s.getKey().equals(only)) {
                Predicate<JsonObject> test = s.getValue();
                d.put(s.getKey(), page(server.stores.licences.where(
                        r -> certType.equals(Stores.str(r, "certType")) && test.test(r)), page, rows));
            }
        }
        return Reply.ok(d);
    }

    /** The caller's charter licences, one page. */
    private Reply charters(Call c) {
        String phone = server.auth(c).user.phone;
        int page = Math.max(1, queryInt(c, "page", 1));
        int rows = queryInt(c, "rows", 10);
        rows = rows < 1 ? 10 : rows;
        return Reply.ok(page(server.stores.licences.where(
                r -> "charter".equals(Stores.str(r, "certType")) && phone.equals(Stores.str(r, "_owner"))), page, rows));
    }

    /** The caller's saved choice of home-page types, in the saved order. */
    private Reply showTypes(Call c) {
        String phone = server.auth(c).user.phone;
        List<JsonObject> saved = server.stores.table("showCertTypes").of(phone);
        if (saved.isEmpty()) {
            return Reply.ok(DEFAULT_TYPES);
        }
        List<String> codes = new ArrayList<>();
        for (JsonElement e : saved.get(0).getAsJsonArray("list")) {
            codes.add(e.getAsString());
        }
        return Reply.ok(codes);
    }

    /** Replaces the caller's choice with the body's "list" (LicenseShowManageType). */
    private Reply saveShowTypes(Call c) {
        String phone = server.auth(c).user.phone;
        JsonElement list = c.json().get("list");
        if (list == null || !list.isJsonArray()) {
            return Reply.fail(1702, "证照类型有误");
        }
        JsonArray codes = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonPrimitive() || e.getAsString().trim().isEmpty()) {
                return Reply.fail(1702, "证照类型有误");
            }
            codes.add(e.getAsString());
        }
        Stores.Table table = server.stores.table("showCertTypes");
        for (JsonObject old : table.of(phone)) {
            table.remove(Stores.num(old, "id", -1));
        }
        JsonObject row = new JsonObject();
        row.add("list", codes);
        table.add(phone, row);
        return Reply.ok("保存成功", null);
    }
}
