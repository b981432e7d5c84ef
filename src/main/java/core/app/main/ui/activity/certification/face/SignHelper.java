package core.app.main.ui.activity.certification.face;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.util.Base64Encoder;

/**
 * Client signature of the face-verification service (sign_version "hmac_sha1"):
 * raw = "a=" + apiKey + "&b=" + expireTime + "&c=" + currentTime + "&d=" + a random non-negative
 * int, and sign = Base64(HMAC-SHA1(raw, apiSecret) followed by raw), without line breaks. Times
 * are Unix seconds; the service accepts the sign until expireTime.
 */
public final class SignHelper {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SignHelper() {
    }

    /**
     * null when HMAC-SHA1 is unavailable, which the platform always provides.
     */
    public static String generateSign(String apiKey, String apiSecret, long currentTime, long expireTime) {
        try {
            int random = RANDOM.nextInt(Integer.MAX_VALUE);
            String raw = "a=" + apiKey + "&b=" + expireTime + "&c=" + currentTime + "&d=" + random;
            byte[] rawBytes = raw.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(apiSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] digest = mac.doFinal(rawBytes);
            byte[] signed = new byte[digest.length + rawBytes.length];
            System.arraycopy(digest, 0, signed, 0, digest.length);
            System.arraycopy(rawBytes, 0, signed, digest.length, rawBytes.length);
            return Base64Encoder.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
