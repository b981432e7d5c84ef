/*
 * Part of the stand-in server for the app's outside servers: the maker's account store. Users
 * (phone, login name, password, real name, WeChat binding, push flag, service password), the
 * sessions their logins open (access token sent back as header "authorization", id token, refresh
 * token) and the password transport scheme of app.util.CryptoUtils, read back here:
 * Base64(iv || AES-128-CBC(encKey, iv, password)) with iv = HMAC-SHA256(macKey, password)[0..16),
 * macKey = SHA-256("mac|" + KEY_PHRASE), encKey = SHA-256("enc|" + KEY_PHRASE)[0..16).
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Accounts {

    /** The phrase app.util.CryptoUtils derives its keys from. */
    static final String KEY_PHRASE = "app-password-transport-key-v1";

    public static final class User {
        public final String phone;
        public String loginName;
        /** Plain password (as decrypted from the transport form). */
        public String password;
        public String realName;
        public String idNumber;
        public String idNumberPortrait;
        public String idNumberEmblem;
        /** 1 certified, 0 not. */
        public int realNameAuthStatus;
        public String wxUnionid;
        public String wxNickname;
        public int wxSex;
        public int push = 1;
        public String servPassword;
        /** 1 until the user has logged in once. */
        public int firstLoginStatus;
        public String chanel;
        public final long createdAt = System.currentTimeMillis();

        User(String phone) {
            this.phone = phone;
            this.loginName = phone;
        }
    }

    public static final class Session {
        public final User user;
        public final String token;
        public final String idToken;
        public final String refreshToken;
        public long expiresAt;

        Session(User user, String token, String idToken, String refreshToken, long expiresAt) {
            this.user = user;
            this.token = token;
            this.idToken = idToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, User> byPhone = new LinkedHashMap<>();
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    /** Login names that must send a graph code with their next password login. */
    private final Map<String, Integer> failedLogins = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** How long an access token lives before calls answer 1014 (refresh). */
    public long tokenLifetimeMillis = 2L * 60 * 60 * 1000;

    public synchronized User user(String phoneOrLoginName) {
        if (phoneOrLoginName == null) {
            return null;
        }
        User u = byPhone.get(phoneOrLoginName);
        if (u != null) {
            return u;
        }
        for (User x : byPhone.values()) {
            if (phoneOrLoginName.equals(x.loginName)) {
                return x;
            }
        }
        return null;
    }

    public synchronized User byUnionid(String unionid) {
        if (unionid == null) {
            return null;
        }
        for (User u : byPhone.values()) {
            if (unionid.equals(u.wxUnionid)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User byIdNumber(String idNumber) {
        if (idNumber == null) {
            return null;
        }
        for (User u : byPhone.values()) {
            if (idNumber.equalsIgnoreCase(u.idNumber)) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(byPhone.values());
    }

    /** Creates an account; the caller has checked the phone is free. */
    public synchronized User create(String phone, String plainPassword) {
        User u = new User(phone);
        u.password = plainPassword;
        u.firstLoginStatus = 0;
        byPhone.put(phone, u);
        return u;
    }

    public synchronized Session open(User u) {
        Session s = new Session(u, newToken(), newToken(), newToken(), System.currentTimeMillis() + tokenLifetimeMillis);
        byToken.put(s.token, s);
        byRefresh.put(s.refreshToken, s);
        failedLogins.remove(u.loginName);
        failedLogins.remove(u.phone);
        return s;
    }

    /** The session of an authorization header value, expired or not; null when unknown. */
    public synchronized Session session(String token) {
        return token == null ? null : byToken.get(token.trim());
    }

    public synchronized void close(Session s) {
        byToken.remove(s.token);
        byRefresh.remove(s.refreshToken);
    }

    /**
     * Exchanges a refresh token for a new access token (the old one ends); null when unknown. The
     * refresh token stays as it is: the app refreshes once per call answered 1014, so calls made
     * together refresh together with the same refresh token, and those after the first get the
     * session the first one made while it lives.
     */
    public synchronized Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null) {
            return null;
        }
        if (old.expiresAt > System.currentTimeMillis() && byToken.get(old.token) == old) {
            return old;
        }
        byToken.remove(old.token);
        Session s = new Session(old.user, newToken(), newToken(), refreshToken, System.currentTimeMillis() + tokenLifetimeMillis);
        byToken.put(s.token, s);
        byRefresh.put(refreshToken, s);
        return s;
    }

    /** Makes every session of phone expired, so its next call answers 1014. */
    public synchronized void expireSessions(String phone) {
        for (Session s : byToken.values()) {
            if (s.user.phone.equals(phone)) {
                s.expiresAt = 0;
            }
        }
    }

    /** Ends every session of phone, so its next call answers 1013. */
    public synchronized void endSessions(String phone) {
        for (Session s : new ArrayList<>(byToken.values())) {
            if (s.user.phone.equals(phone)) {
                close(s);
            }
        }
    }

    synchronized int failedLogins(String name) {
        return failedLogins.getOrDefault(name, 0);
    }

    synchronized void loginFailed(String name) {
        failedLogins.merge(name, 1, Integer::sum);
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Reads a password in the app's transport form; null when it is not one. */
    public static String decryptPassword(String transport) {
        if (transport == null) {
            return null;
        }
        try {
            byte[] all = Base64.getDecoder().decode(transport.trim());
            if (all.length < 32 || (all.length - 16) % 16 != 0) {
                return null;
            }
            byte[] iv = Arrays.copyOf(all, 16);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256("enc|" + KEY_PHRASE), 16), "AES"),
                    new IvParameterSpec(iv));
            byte[] plain = c.doFinal(all, 16, all.length - 16);
            return MessageDigest.isEqual(iv, syntheticIv(plain)) ? new String(plain, StandardCharsets.UTF_8) : null;
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return null;
        }
    }

    /** The transport form of a plain password (what the app sends for it). */
    public static String encryptPassword(String plain) {
        try {
            byte[] p = plain.getBytes(StandardCharsets.UTF_8);
            byte[] iv = syntheticIv(p);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256("enc|" + KEY_PHRASE), 16), "AES"),
                    new IvParameterSpec(iv));
            byte[] ct = c.doFinal(p);
            byte[] out = Arrays.copyOf(iv, 16 + ct.length);
            System.arraycopy(ct, 0, out, 16, ct.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] syntheticIv(byte[] plain) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(sha256("mac|" + KEY_PHRASE), "HmacSHA256"));
        return Arrays.copyOf(mac.doFinal(plain), 16);
    }

    private static byte[] sha256(String s) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    }
}
