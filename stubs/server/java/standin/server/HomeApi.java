/*
 * Part of the stand-in server for the app's outside servers: the maker's start-up and home
 * endpoints (~/version/forceUpdate, ~/common/config/*, ~/config/*, ~/banner, ~/internalMessage/*,
 * ~/thirdPart/*) answered from the seed file and the message store, plus the pictures the seed names
 * (GET /images/{name} on any stand-in host, drawn from the name) and the update package the
 * version record links to (GET /download/{name}). Answers carry the field names
 * of VersionResponse, ProvinceSupport, BannerResponse, HomeConfigResponse, HomeTitleResponse,
 * ProgressTipResponse, LicenseHomeTipResponse, MsgResponse, GovAffair (common/config/government)
 * and GetUrlByChannelResponse; the third-party consents and entries the app records go to the
 * tables "thirdPartConsents" and "thirdPartEntries".
 *
 * Statuses besides 0/1013/1014: 1201 bad version number; 1202 no version published (a run withdrew
 * the record, StandInServer.setVersion(null)); 1501 area not served;
 * 1502 no such third-party service channel; 1601 the certificate a message names no longer exists.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class HomeApi {

    private final StandInServer server;

    private HomeApi(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        HomeApi h = new HomeApi(server);
        Routes r = server.routes;
        r.app("GET", "/version/forceUpdate", h::version);
        r.app("GET", "/common/config/province", c -> Reply.ok(h.provinces()));
        r.app("GET", "/common/config/defaultProvince", h::defaultProvince);
        r.app("GET", "/banner", h::banners);
        r.app("GET", "/common/config/index", h::homeConfig);
        r.app("GET", "/common/config/party", h::partyConfig);
        r.app("GET", "/common/config/government", h::governmentConfig);
        r.app("GET", "/common/config/indexTip", c -> h.tip(c, "indexTip", false));
        r.app("GET", "/common/config/progressTip", c -> h.tip(c, "progressTip", false));
        r.app("GET", "/common/config/checkTip", c -> h.tip(c, "checkTip", true));
        r.app("GET", "/common/config/syncTip", c -> Reply.ok(h.seedText("syncTip")));
        r.app("GET", "/config/phoneNo", c -> Reply.ok(h.seedText("servicePhone")));
        r.app("GET", "/config/region", c -> Reply.ok(h.seedText("region")));
        r.app("POST", "/internalMessage/pages", h::messagePage);
        r.app("POST", "/internalMessage/findUnreadCount", h::unreadCount);
        r.app("POST", "/internalMessage/updateStatusByUser", h::updateReadStatus);
        r.app("POST", "/internalMessage/checkMessage", h::checkMessage);
        r.app("POST", "/thirdPart/getUrlByChannel", h::thirdPartUrls);
        r.app("POST", "/thirdPart/agreeThirdPart", c -> h.thirdPartRecord(c, "thirdPartConsents"));
        r.app("POST", "/thirdPart/insertThirdPart", c -> h.thirdPartRecord(c, "thirdPartEntries"));
        r.on("GET", "/images/{name}", c -> Reply.bytes(200, "image/png", picture(c.param("name"))));
        r.on("GET", "/download/{name}", h::download);
    }

    /** The update package the version record links to: a zip naming the version it stands for. */
    private Reply download(Call c) throws IOException {
        JsonObject v = seed().getAsJsonObject("version");
        String link = v == null ? null : Stores.str(v, "downloadLink");
        if (link == null || !link.endsWith("/" + c.param("name"))) {
            return Reply.text(404, "no such package");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/version.txt"));
            zip.write(("versionNo=" + Stores.num(v, "versionNo", 0) + "\nversion=" + Stores.str(v, "version") + "\n")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return Reply.bytes(200, "application/vnd.android.package-archive", out.toByteArray());
    }

    private JsonObject seed() {
        return server.seed;
    }

    private String seedText(String key) {
        JsonElement e = seed().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A seed picture name made into a URL (names that already are URLs stay). */
    String imageUrl(String name) {
        if (name == null || name.isEmpty() || name.contains("://")) {
            return name;
        }
        return seedText("imageBase") + name;
    }

    private Reply version(Call c) {
        int sent;
        try {
            sent = Integer.parseInt(c.query("versionNo").trim());
        } catch (RuntimeException e) {
            return Reply.fail(1201, "版本号错误");
        }
        JsonObject v = seed().getAsJsonObject("version");
        if (v == null) {
            return Reply.fail(1202, "暂无版本信息");
        }
        int latest = Stores.num(v, "versionNo", sent);
        int min = Stores.num(v, "minVersionNo", 0);
        boolean newer = latest > sent;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("version", Stores.str(v, "version"));
        d.put("downloadLink", newer ? Stores.str(v, "downloadLink") : "");
        d.put("newVersion", newer);
        d.put("forceUpdate", newer && sent < min);
        return Reply.ok(d);
    }

    List<JsonObject> provinces() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("provinces")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"code", "name", "shortName", "english", "customerCode"}) {
                if (p.has(k)) {
                    o.add(k, p.get(k));
                }
            }
            out.add(o);
        }
        return out;
    }

    /** The served province containing an AMap adCode (its first two digits), or 1501. */
    private Reply defaultProvince(Call c) {
        String adCode = c.query("adCode");
        if (adCode != null && adCode.trim().matches("\\d{6}")) {
            int code = Integer.parseInt(adCode.trim().substring(0, 2)) * 10000;
            for (JsonObject p : provinces()) {
                if (Stores.num(p, "code", -1) == code) {
                    return Reply.ok(p);
                }
            }
        }
        return Reply.fail(1501, "当前地区暂未开通服务");
    }

    private int province(Call c) {
        String q = c.query("provinceCode");
        String h = c.header("province");
        try {
            return Integer.parseInt((q != null ? q : h).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Reply banners(Call c) {
        int province = province(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            JsonArray only = b.getAsJsonArray("provinces");
            boolean shown = only == null || only.size() == 0;
            for (int i = 0; !shown && i < only.size(); i++) {
                shown = only.get(i).getAsInt() == province;
            }
            if (shown) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"name", "content", "effectDate", "imgUrl", "redirectUrl"}) {
                    o.addProperty(k, Stores.str(b, k));
                }
                o.addProperty("imgUrl", imageUrl(Stores.str(b, "imgUrl")));
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    private Reply homeConfig(Call c) {
        return configItems(c, "homeConfig");
    }

    /** The province's party entries, in the shape of the home grid's entries. */
    private Reply partyConfig(Call c) {
        return configItems(c, "party");
    }

    /** The province's government affairs (GovAffair): categories, each with its contents. */
    private Reply governmentConfig(Call c) {
        JsonObject all = seed().getAsJsonObject("government");
        String key = String.valueOf(province(c));
        JsonArray categories = all.has(key) ? all.getAsJsonArray(key) : all.getAsJsonArray("default");
        JsonArray business = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject cat = e.getAsJsonObject().deepCopy();
            for (JsonElement i : cat.getAsJsonArray("categoryContents")) {
                JsonObject content = i.getAsJsonObject();
                content.addProperty("contentPic", imageUrl(Stores.str(content, "contentPic")));
            }
            business.add(cat);
        }
        JsonObject o = new JsonObject();
        o.add("business", business);
        o.addProperty("provinceCode", province(c));
        for (JsonObject p : provinces()) {
            if (Stores.num(p, "code", -1) == province(c)) {
                o.addProperty("province", Stores.str(p, "name"));
            }
        }
        return Reply.ok(o);
    }

    /** The addresses of a third-party service channel (1 truck rescue, 2 driver rest station). */
    private Reply thirdPartUrls(Call c) {
        JsonObject all = seed().getAsJsonObject("thirdParty");
        String channel = c.str("channel");
        if (channel == null || !all.has(channel)) {
            return Reply.fail(1502, "暂不支持该服务");
        }
        return Reply.ok(all.getAsJsonObject(channel));
    }

    /** Records the signed-in user's consent to (or entry to) a third-party service channel. */
    private Reply thirdPartRecord(Call c, String table) {
        String phone = server.auth(c).user.phone;
        String channel = c.str("channel");
        if (channel == null || !seed().getAsJsonObject("thirdParty").has(channel)) {
            return Reply.fail(1502, "暂不支持该服务");
        }
        JsonObject row = c.json().deepCopy();
        row.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.stores.table(table).add(phone, row);
        return Reply.ok(null);
    }

    private Reply configItems(Call c, String seedKey) {
        JsonObject all = seed().getAsJsonObject(seedKey);
        String key = String.valueOf(province(c));
        JsonArray items = all.has(key) ? all.getAsJsonArray(key) : all.getAsJsonArray("default");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("label", Stores.str(i, "label"));
            o.addProperty("icon", imageUrl(Stores.str(i, "icon")));
            o.addProperty("url", Stores.str(i, "url"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    private Reply tip(Call c, String kind, boolean withProvince) {
        JsonObject tips = seed().getAsJsonObject("tips").getAsJsonObject(kind);
        int province = province(c);
        String key = String.valueOf(province);
        JsonObject o = new JsonObject();
        o.addProperty("describe", Stores.str(tips, tips.has(key) ? key : "default"));
        if (withProvince) {
            o.addProperty("provinceCode", key);
        }
        return Reply.ok(o);
    }

    // ---- messages -----------------------------------------------------------------------------

    /** Adds a message for phone; extend (may be null) names a certificate as MsgResponse.MsgExtend. */
    static JsonObject addMessage(Stores stores, String phone, String text, int type, int provinceCode, JsonObject extend) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        m.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        m.addProperty("messageType", type);
        m.addProperty("readStatus", 0);
        m.addProperty("provinceCode", provinceCode);
        m.addProperty("showDetail", extend != null);
        m.addProperty("messageExtend", extend == null ? null : extend.toString());
        m.add("messageExtendvo", extend == null ? null : extend.deepCopy());
        return stores.messages.add(phone, m);
    }

    private Reply messagePage(Call c) {
        String phone = server.auth(c).user.phone;
        int page = Math.max(1, c.integer("page", 1));
        int rows = c.integer("rows", 10);
        rows = rows < 1 ? 10 : rows;
        List<JsonObject> mine = server.stores.messages.of(phone);
        List<JsonObject> dataset = new ArrayList<>();
        for (int i = mine.size() - 1 - (page - 1) * rows, n = 0; i >= 0 && n < rows; i--, n++) {
            dataset.add(Stores.visible(mine.get(i)));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataset", dataset);
        d.put("total", mine.size());
        d.put("page", page);
        return Reply.ok(d);
    }

    private Reply unreadCount(Call c) {
        String phone = server.auth(c).user.phone;
        int n = 0;
        for (JsonObject m : server.stores.messages.of(phone)) {
            if (Stores.num(m, "readStatus", 0) != 1) {
                n++;
            }
        }
        return Reply.ok(n);
    }

    private Reply updateReadStatus(Call c) {
        String phone = server.auth(c).user.phone;
        int status = c.integer("readStatus", 1);
        for (JsonObject m : server.stores.messages.of(phone)) {
            m.addProperty("readStatus", status);
        }
        return Reply.ok(null);
    }

    private Reply checkMessage(Call c) {
        String phone = server.auth(c).user.phone;
        String certId = null;
        try {
            JsonObject extend = JsonParser.parseString(c.str("messageExtend")).getAsJsonObject();
            certId = Stores.str(extend, "certId");
        } catch (RuntimeException e) {
            // no certificate named
        }
        final String id = certId;
        boolean exists = id != null && !server.stores.licences.where(
                l -> id.equals(Stores.str(l, "certId")) || id.equals(Stores.str(l, "id"))).isEmpty();
        boolean mine = false;
        for (JsonObject m : server.stores.messages.of(phone)) {
            mine |= c.str("messageExtend") != null && c.str("messageExtend").equals(Stores.str(m, "messageExtend"));
        }
        if (!exists || !mine) {
            return Reply.fail(1601, "该证照已不存在");
        }
        return Reply.ok(id, null);
    }

    /** A picture for a seed name: a gradient banner or icon with the name written on it. */
    static byte[] picture(String name) throws IOException {
        boolean icon = name.startsWith("icon");
        int w = icon ? 96 : 750;
        int h = icon ? 96 : 300;
        int hash = name.hashCode();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color a = new Color(0x1F5FBF ^ (hash & 0x3F3F3F));
        g.setPaint(new GradientPaint(0, 0, a, w, h, a.brighter()));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, icon ? 12 : 40));
        String label = name.replaceAll("\\.[a-zA-Z]+$", "");
        g.drawString(label, 10, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
