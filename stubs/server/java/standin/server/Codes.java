/*
 * Part of the stand-in server for the app's outside servers: the maker's verify codes. SMS codes
 * (six digits, per phone and device uuid, "sent" by keeping them where the run can read them:
 * lastSms(phone) or GET /standin/sms?phone=) and graph codes (four digits per uuid, drawn into a
 * PNG the app shows; the run reads them with graphCode(uuid) or GET /standin/graph?uuid=). seen()
 * lists, in order, what a person reads outside the app's text: each SMS on the phone, each code
 * drawn into a picture.
 */
package standin.server;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public final class Codes {

    public static final class Sms {
        public final String phone;
        public final String uuid;
        public final String code;
        public final long sentAt;
        boolean used;

        Sms(String phone, String uuid, String code, long sentAt) {
            this.phone = phone;
            this.uuid = uuid;
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private static final class Graph {
        final String code;
        final long madeAt;

        Graph(String code, long madeAt) {
            this.code = code;
            this.madeAt = madeAt;
        }
    }

    /** Seeded: a run that takes the same steps is sent the same codes (a launch can type one it saw). */
    private final Random random = new Random(1);
    private final Map<String, Sms> sms = new HashMap<>();
    private final List<Sms> sent = new ArrayList<>();
    private final Map<String, Graph> graphs = new HashMap<>();
    private final List<String> seen = new ArrayList<>();
    public long smsLifetimeMillis = 5 * 60 * 1000;
    public long graphLifetimeMillis = 5 * 60 * 1000;
    /** Sends one phone may ask for without a graph code within smsWindowMillis; more answer 1311. */
    public int smsWithoutGraph = 3;
    public long smsWindowMillis = 60 * 60 * 1000;

    /** Makes and "sends" a new SMS code for phone and uuid (replacing the previous one). */
    public synchronized Sms sendSms(String phone, String uuid) {
        Sms s = new Sms(phone, uuid, digits(6), System.currentTimeMillis());
        sms.put(phone + "|" + uuid, s);
        sent.add(s);
        seen.add("SMS to " + phone + ": " + s.code);
        return s;
    }

    /** Sends to phone within the window. */
    public synchronized int recentSends(String phone) {
        long since = System.currentTimeMillis() - smsWindowMillis;
        int n = 0;
        for (Sms s : sent) {
            if (s.phone.equals(phone) && s.sentAt >= since) {
                n++;
            }
        }
        return n;
    }

    /** Whether code is the live SMS code of phone and uuid; consume makes it single-use. */
    public synchronized boolean checkSms(String phone, String uuid, String code, boolean consume) {
        Sms s = sms.get(phone + "|" + uuid);
        if (s == null || s.used || code == null || !s.code.equals(code.trim())
                || System.currentTimeMillis() - s.sentAt > smsLifetimeMillis) {
            return false;
        }
        if (consume) {
            s.used = true;
        }
        return true;
    }

    /** The last SMS code "sent" to phone, or null. */
    public synchronized Sms lastSms(String phone) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).phone.equals(phone)) {
                return sent.get(i);
            }
        }
        return null;
    }

    /** Makes a new graph code for uuid and returns its PNG image. */
    public synchronized byte[] newGraph(String uuid) throws IOException {
        String code = digits(4);
        graphs.put(uuid == null ? "" : uuid, new Graph(code, System.currentTimeMillis()));
        seen.add("graph code picture: " + code);
        return draw(code);
    }

    /** The live graph code of uuid, or null. */
    public synchronized String graphCode(String uuid) {
        Graph g = graphs.get(uuid == null ? "" : uuid);
        return g == null || System.currentTimeMillis() - g.madeAt > graphLifetimeMillis ? null : g.code;
    }

    /** A code drawn into a picture the app shows, as a person reads it there. */
    public synchronized void drawn(String what) {
        seen.add(what);
    }

    /** What a person has read so far outside the app's text (SMS, codes in pictures), oldest first. */
    public synchronized List<String> seen() {
        return new ArrayList<>(seen);
    }

    /** Whether code matches uuid's live graph code; consume makes it single-use. */
    public synchronized boolean checkGraph(String uuid, String code, boolean consume) {
        String live = graphCode(uuid);
        boolean ok = live != null && code != null && live.equalsIgnoreCase(code.trim());
        if (ok && consume) {
            graphs.remove(uuid == null ? "" : uuid);
        }
        return ok;
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append((char) ('0' + random.nextInt(10)));
        }
        return b.toString();
    }

    private byte[] draw(String code) throws IOException {
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 243, 248));
        g.fillRect(0, 0, 120, 48);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            g.drawLine(random.nextInt(120), random.nextInt(48), random.nextInt(120), random.nextInt(48));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(20 + random.nextInt(100), 20 + random.nextInt(100), 20 + random.nextInt(100)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 27, 36 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
