package app.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a password before it is put into a login, register or password-change request.
 *
 * Scheme (deterministic authenticated encryption with a synthetic IV, so the same password always
 * gives the same string and the server can both decrypt it and compare it):
 * <ol>
 * <li>macKey = SHA-256(UTF-8 "mac|" + KEY_PHRASE) (32 bytes);
 *     encKey = first 16 bytes of SHA-256(UTF-8 "enc|" + KEY_PHRASE) (AES-128).</li>
 * <li>iv = first 16 bytes of HMAC-SHA256(macKey, UTF-8 password).</li>
 * <li>ct = AES/CBC/PKCS5Padding(encKey, iv, UTF-8 password).</li>
 * <li>result = standard Base64 (with "=" padding, no line breaks) of iv || ct.</li>
 * </ol>
 * To read it back: Base64-decode, take the first 16 bytes as iv, decrypt the rest with encKey and
 * iv, then recompute step 2 on the plaintext and reject the value unless it equals iv. A server
 * that only compares can instead run encrypt() on the stored password and compare the strings.
 * Example: "123456" always maps to the same 44-character string.
 */
public final class CryptoUtils {

    /**
     * Shared with the server; both keys are derived from it as described above.
     */
    public static final String KEY_PHRASE = "app-password-transport-key-v1";

    private CryptoUtils() {
    }

    /**
     * Returns null for a null password, so callers that check emptiness afterwards still can.
     */
    public static String encrypt(String password) {
        if (password == null) {
            return null;
        }
        try {
            byte[] plain = password.getBytes(StandardCharsets.UTF_8);
            byte[] iv = syntheticIv(plain);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encKey(), "AES"), new IvParameterSpec(iv));
            byte[] ct = cipher.doFinal(plain);
            byte[] out = new byte[iv.length + ct.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(ct, 0, out, iv.length, ct.length);
            return Base64Encoder.encode(out);
        } catch (GeneralSecurityException e) {
            // AES, HMAC-SHA256 and SHA-256 are mandatory on every platform, so this is not
            // expected; failing loudly beats sending the password in clear.
            throw new IllegalStateException("password encryption failed", e);
        }
    }

    static byte[] syntheticIv(byte[] plain) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(sha256("mac|" + KEY_PHRASE), "HmacSHA256"));
        return Arrays.copyOf(mac.doFinal(plain), 16);
    }

    static byte[] encKey() throws GeneralSecurityException {
        return Arrays.copyOf(sha256("enc|" + KEY_PHRASE), 16);
    }

    static byte[] sha256(String text) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
