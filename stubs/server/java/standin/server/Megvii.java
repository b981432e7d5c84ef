/*
 * Part of the stand-in server for the app's outside servers: Megvii's FaceID v3 web API as the app
 * calls it (POST https://api.megvii.com/faceid/v3/ocridcard, /faceid/v3/sdk/get_biz_token,
 * /faceid/v3/sdk/verify; multipart forms). Identity cards come from the seed or addIdCard(...);
 * cardImage(idNumber, front) draws a card's side, which is what the run "photographs". OCR finds
 * the card whose drawn side the uploaded picture resembles (a 16x10 average-brightness hash,
 * which survives JPEG re-encoding and scaling) and answers its fields in Megvii's form
 * ({"name":{"result":...}, ...}). get_biz_token checks the signature (or api_key/api_secret) and
 * that the name and number belong to a known card; verify checks the biz token and the liveness
 * data the MegLive SDK stand-in produced for it, and answers by the card's livenessPass.
 * Errors: HTTP 400/403 with {"error_message": ...}, as Megvii does.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Answers three FaceID web calls from cards held in memory. Each card added is drawn as a front
 * and a back picture and hashed once. OCR compares an uploaded picture's hash against those stored
 * hashes. get_biz_token issues a one-use token tied to a card, which verify then consumes. The
 * endpoint and public methods are synchronized on the instance, which guards the shared card and
 * token maps.
 */
public final class Megvii {

    public static final class IdCard {
        public final String name;
        public final String idNumber;
        public String gender = "男";
        public String nationality = "汉";
        public String birth = "";
        public String address = "";
        public String issuedBy = "";
        public String validStart = "";
        public String validEnd = "";
        /** What a liveness check of this person comes to. */
        public boolean livenessPass = true;
        long[] frontHash;
        long[] backHash;

        IdCard(String name, String idNumber) {
            this.name = name;
            this.idNumber = idNumber;
        }
    }

    private static final class BizToken {
        final IdCard card;
        boolean used;

        BizToken(IdCard card) {
            this.card = card;
        }
    }

    private final StandInServer server;
    private final Map<String, IdCard> cards = new LinkedHashMap<>();
    private final Map<String, BizToken> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Megvii(StandInServer server) {
        this.server = server;
        JsonObject m = server.seed.getAsJsonObject("megvii");
        if (m != null && m.has("idCards")) {
            for (JsonElement e : m.getAsJsonArray("idCards")) {
                JsonObject o = e.getAsJsonObject();
                IdCard c = new IdCard(Stores.str(o, "name"), Stores.str(o, "idNumber"));
                c.gender = o.has("gender") ? Stores.str(o, "gender") : c.gender;
                c.nationality = o.has("nationality") ? Stores.str(o, "nationality") : c.nationality;
                c.birth = o.has("birth") ? Stores.str(o, "birth") : "";
                c.address = o.has("address") ? Stores.str(o, "address") : "";
                c.issuedBy = o.has("issuedBy") ? Stores.str(o, "issuedBy") : "";
                c.validStart = o.has("validStart") ? Stores.str(o, "validStart") : "";
                c.validEnd = o.has("validEnd") ? Stores.str(o, "validEnd") : "";
                c.livenessPass = !o.has("livenessPass") || o.get("livenessPass").getAsBoolean();
                addIdCard(c);
            }
        }
    }

    void register() {
        server.routes.on("POST", "/faceid/v3/ocridcard", this::ocr);
        server.routes.on("POST", "/faceid/v3/sdk/get_biz_token", this::bizToken);
        server.routes.on("POST", "/faceid/v3/sdk/verify", this::verify);
    }

    public synchronized IdCard addIdCard(IdCard c) {
        try {
            c.frontHash = hash(ImageIO.read(new ByteArrayInputStream(draw(c, true))));
            c.backHash = hash(ImageIO.read(new ByteArrayInputStream(draw(c, false))));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        cards.put(c.idNumber, c);
        return c;
    }

    public synchronized IdCard addIdCard(String name, String idNumber, String validStart, String validEnd) {
        IdCard c = new IdCard(name, idNumber);
        c.validStart = validStart;
        c.validEnd = validEnd;
        return addIdCard(c);
    }

    public synchronized IdCard card(String idNumber) {
        return cards.get(idNumber);
    }

    /** A PNG of one side of a known card (front: portrait side with name and number). */
    public synchronized byte[] cardImage(String idNumber, boolean front) throws IOException {
        IdCard c = cards.get(idNumber);
        return c == null ? null : draw(c, front);
    }

    // ---- endpoints ----------------------------------------------------------------------------

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("request_id", UUID.randomUUID().toString());
        o.addProperty("time_used", 3);
        o.addProperty("error_message", message);
        return Reply.json(code, o);
    }

    private JsonObject base() {
        JsonObject o = new JsonObject();
        o.addProperty("request_id", System.currentTimeMillis() / 1000 + "," + UUID.randomUUID());
        o.addProperty("time_used", 120 + random.nextInt(200));
        return o;
    }

    private static JsonObject field(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("result", value);
        JsonObject rect = new JsonObject();
        rect.addProperty("left", 0.1);
        rect.addProperty("top", 0.1);
        rect.addProperty("right", 0.6);
        rect.addProperty("bottom", 0.2);
        o.add("rect", rect);
        return o;
    }

    /**
     * Unlike Megvii's service, which reads the text off any identity card photo, this stub only
     * recognises pictures close to a card it drew itself (at most 24 of the 160 hash bits differ)
     * and answers with that card's stored fields.
     */
    private synchronized Reply ocr(Call c) throws IOException {
        if (!keysOk(c.field("api_key"), c.field("api_secret"))) {
            return error(401, "AUTHENTICATION_ERROR");
        }
        Call.Part image = c.parts().get("image");
        if (image == null) {
            return error(400, "MISSING_ARGUMENTS: image");
        }
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(image.data));
        if (img == null) {
            return error(400, "IMAGE_ERROR_UNSUPPORTED_FORMAT: image");
        }
        long[] h = hash(img);
        IdCard best = null;
        boolean bestFront = true;
        int bestDistance = Integer.MAX_VALUE;
        for (IdCard card : cards.values()) {
            int f = distance(h, card.frontHash);
            int b = distance(h, card.backHash);
            if (Math.min(f, b) < bestDistance) {
                bestDistance = Math.min(f, b);
                best = card;
                bestFront = f <= b;
            }
        }
        if (best == null || bestDistance > 24) {
            return error(400, "NO_CARD_FOUND");
        }
        JsonObject o = base();
        o.addProperty("side", bestFront ? 0 : 1);
        // Completeness and the legality scores below are fixed values here, whereas the real
        // service derives them from the uploaded picture.
        o.addProperty("completeness", 0);
        if (bestFront) {
            o.add("name", field(best.name));
            o.add("gender", field(best.gender));
            o.add("nationality", field(best.nationality));
            String[] birth = best.birth.split("-");
            o.add("birth_year", field(birth.length > 0 ? birth[0] : ""));
            o.add("birth_month", field(birth.length > 1 ? birth[1] : ""));
            o.add("birth_day", field(birth.length > 2 ? birth[2] : ""));
            o.add("address", field(best.address));
            o.add("idcard_number", field(best.idNumber));
        } else {
            o.add("issued_by", field(best.issuedBy));
            o.add("valid_date_start", field(best.validStart));
            o.add("valid_date_end", field(best.validEnd));
        }
        JsonObject legality = new JsonObject();
        legality.addProperty("ID_Photo", 0.99);
        legality.addProperty("Temporary_ID_Photo", 0.0);
        legality.addProperty("Photocopy", 0.0);
        legality.addProperty("Screen", 0.01);
        legality.addProperty("Edited", 0.0);
        o.add("legality", legality);
        return Reply.json(200, o);
    }

    private synchronized Reply bizToken(Call c) {
        if (!signOk(c)) {
            return error(403, "AUTHENTICATION_ERROR");
        }
        String comparison = c.field("comparison_type");
        IdCard card = null;
        if (comparison == null || "1".equals(comparison.trim())) {
            String number = c.field("idcard_number");
            card = number == null ? null : cards.get(number.trim().toUpperCase());
            if (card == null || !card.name.equals(c.field("idcard_name") == null ? "" : c.field("idcard_name").trim())) {
                return error(400, "INVALID_IDCARD_NAME_NUMBER");
            }
        } else if (c.parts().get("image_ref1") == null) {
            return error(400, "MISSING_ARGUMENTS: image_ref1");
        }
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
        tokens.put(token, new BizToken(card));
        JsonObject o = base();
        o.addProperty("biz_token", token);
        return Reply.json(200, o);
    }

    private synchronized Reply verify(Call c) {
        if (!signOk(c)) {
            return error(403, "AUTHENTICATION_ERROR");
        }
        String token = c.field("biz_token");
        BizToken t = token == null ? null : tokens.get(token.trim());
        if (t == null) {
            return error(400, "BIZ_TOKEN_DENIED");
        }
        if (t.used) {
            return error(400, "BIZ_TOKEN_USED");
        }
        String data = c.field("meglive_data");
        String dataToken = null;
        try {
            dataToken = Stores.str(JsonParser.parseString(data).getAsJsonObject(), "biz_token");
        } catch (RuntimeException e) {
            // not liveness data
        }
        if (!token.trim().equals(dataToken)) {
            return error(400, "MEGLIVE_DATA_ERROR");
        }
        t.used = true;
        JsonObject o = base();
        o.addProperty("biz_no", UUID.randomUUID().toString());
        // The outcome comes from the card's livenessPass flag, not from analysing the submitted
        // liveness data as Megvii does. A token issued without a card (comparison_type other than
        // 1) always passes.
        boolean pass = t.card == null || t.card.livenessPass;
        o.addProperty("result_code", pass ? 1000 : 4200);
        o.addProperty("result_message", pass ? "SUCCESS" : "FAIL_LIVING_FACE_ATTACK");
        if (pass && t.card != null) {
            JsonObject thresholds = new JsonObject();
            thresholds.addProperty("1e-3", 62.169);
            thresholds.addProperty("1e-4", 69.315);
            thresholds.addProperty("1e-5", 74.399);
            thresholds.addProperty("1e-6", 78.038);
            JsonObject idcard = new JsonObject();
            // The confidence and thresholds are fixed numbers here, not the result of comparing
            // the face with the card's portrait.
            idcard.addProperty("confidence", 86.5);
            idcard.add("thresholds", thresholds);
            JsonObject v = new JsonObject();
            v.add("idcard", idcard);
            o.add("verification", v);
        }
        return Reply.json(200, o);
    }

    // ---- keys ---------------------------------------------------------------------------------

    private Map<String, String> keys() {
        Map<String, String> k = new LinkedHashMap<>();
        JsonObject m = server.seed.getAsJsonObject("megvii");
        if (m != null) {
            k.put(Stores.str(m, "apiKey"), Stores.str(m, "apiSecret"));
            if (m.has("otherKeys")) {
                for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("otherKeys").entrySet()) {
                    k.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return k;
    }

    private boolean keysOk(String key, String secret) {
        return key != null && secret != null && secret.equals(keys().get(key));
    }

    /**
     * Megvii's signature: Base64(HMAC-SHA1(secret, raw) || raw), raw = "a=key&b=expire&c=now&d=rand"
     * (seconds); or, without one, api_key and api_secret fields.
     */
    private boolean signOk(Call c) {
        String sign = c.field("sign");
        if (sign == null || sign.trim().isEmpty()) {
            return keysOk(c.field("api_key"), c.field("api_secret"));
        }
        try {
            byte[] all = Base64.getDecoder().decode(sign.trim());
            if (all.length <= 20) {
                return false;
            }
            byte[] raw = Arrays.copyOfRange(all, 20, all.length);
            Map<String, String> f = Call.parseForm(new String(raw, StandardCharsets.UTF_8));
            String secret = keys().get(f.get("a"));
            if (secret == null) {
                return false;
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            if (!MessageDigest.isEqual(mac.doFinal(raw), Arrays.copyOf(all, 20))) {
                return false;
            }
            return Long.parseLong(f.get("b").trim()) >= System.currentTimeMillis() / 1000;
        } catch (IllegalArgumentException | GeneralSecurityException | NullPointerException e) {
            return false;
        }
    }

    // ---- pictures ------------------------------------------------------------------------------

    private static byte[] draw(IdCard c, boolean front) throws IOException {
        int w = 856;
        int h = 540;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(front ? new Color(236, 240, 232) : new Color(232, 238, 246));
        g.fillRect(0, 0, w, h);
        // a pattern from the card number and side: what tells the cards apart at low resolution
        byte[] d;
        try {
            d = MessageDigest.getInstance("SHA-256").digest((c.idNumber + (front ? "|front" : "|back"))
                    .getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        int cols = 16;
        int rows = 10;
        for (int i = 0; i < cols * rows; i++) {
            if (((d[(i / 8) % d.length] >> (i % 8)) & 1) == 1) {
                int x = (i % cols) * w / cols;
                int y = (i / cols) * h / rows;
                g.setColor(new Color(70, 90, 110));
                g.fillRect(x, y, w / cols, h / rows);
            }
        }
        g.setColor(Color.WHITE);
        g.fillRoundRect(40, 60, 520, 420, 24, 24);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 26));
        if (front) {
            g.drawString("Name " + c.name, 60, 110);
            g.drawString("Sex " + c.gender + "  Nation " + c.nationality, 60, 160);
            g.drawString("Born " + c.birth, 60, 210);
            g.drawString(c.address, 60, 260);
            g.drawString("No. " + c.idNumber, 60, 440);
        } else {
            g.drawString("Authority " + c.issuedBy, 60, 380);
            g.drawString("Valid " + c.validStart + "-" + c.validEnd, 60, 440);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** 160-bit average hash: 16x10 cells of mean brightness, 1 where a cell is above the mean. */
    private static long[] hash(BufferedImage img) {
        int cols = 16;
        int rows = 10;
        double[] cell = new double[cols * rows];
        int w = img.getWidth();
        int h = img.getHeight();
        for (int cy = 0; cy < rows; cy++) {
            for (int cx = 0; cx < cols; cx++) {
                double sum = 0;
                int n = 0;
                for (int y = cy * h / rows; y < (cy + 1) * h / rows; y += Math.max(1, h / (rows * 12))) {
                    for (int x = cx * w / cols; x < (cx + 1) * w / cols; x += Math.max(1, w / (cols * 12))) {
                        int rgb = img.getRGB(x, y);
                        sum += 0.299 * ((rgb >> 16) & 255) + 0.587 * ((rgb >> 8) & 255) + 0.114 * (rgb & 255);
                        n++;
                    }
                }
                cell[cy * cols + cx] = n == 0 ? 0 : sum / n;
            }
        }
        double mean = Arrays.stream(cell).average().orElse(0);
        long[] bits = new long[3];
        for (int i = 0; i < cell.length; i++) {
            if (cell[i] > mean) {
                bits[i / 64] |= 1L << (i % 64);
            }
        }
        return bits;
    }

    private static int distance(long[] a, long[] b) {
        int d = 0;
        for (int i = 0; i < a.length; i++) {
            d += Long.bitCount(a[i] ^ b[i]);
        }
        return d;
    }
}
