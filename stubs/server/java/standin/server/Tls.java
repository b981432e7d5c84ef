/*
 * Part of the stand-in server for the app's outside servers (the maker's REST server, Megvii's
 * FaceID web API, WeChat's OAuth API). This file stands in for the public certificates those
 * hosts present: it makes a local certificate authority and one server certificate naming every
 * host the proxy answers for, keeps both in a PKCS#12 file so the trust stays the same from run
 * to run, and writes the trust store (the authority only) that the JVM is pointed at.
 * Only the JDK is used: the certificates are DER-encoded here and signed with SHA256withRSA.
 */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Loads or makes a local certificate authority and server certificate, and builds the server's TLS
 * context from them. load takes a file lock on dir/.lock, retrying every 50 ms when another class
 * loader in this JVM already holds it, and only then calls loadLocked. loadLocked makes a new
 * authority when none can be read or it expires within 30 days, which also drops the server
 * certificate. It makes a new server certificate when that one is near expiry or lacks a host.
 * Files are written to a .tmp file and renamed. certificate assembles the DER bytes by hand
 * through the tlv, seq and oid helpers and verifies the result against the signer.
 */
final class Tls {

    static final String PASSWORD = "standin";
    static final String KEYS_FILE = "standin-keys.p12";
    static final String TRUST_FILE = "standin-truststore.p12";

    private static final long DAY = 24L * 60 * 60 * 1000;

    final File trustStore;
    final SSLContext context;

    private Tls(File trustStore, SSLContext context) {
        this.trustStore = trustStore;
        this.context = context;
    }

    /**
     * Loads the authority and server certificate from dir, making whatever is missing, expired or
     * no longer naming every one of hosts; the authority is kept whenever it is still valid, so
     * a trust store written earlier stays good.
     */
    static synchronized Tls load(File dir, Collection<String> hosts) throws IOException, GeneralSecurityException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // one JVM at a time makes or reads the files (parallel test forks share the folder)
        try (java.nio.channels.FileChannel ch = java.nio.channels.FileChannel.open(new File(dir, ".lock").toPath(),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE)) {
            for (int tries = 0; ; tries++) {
                try (java.nio.channels.FileLock ignored = ch.lock()) {
                    return loadLocked(dir, hosts);
                } catch (java.nio.channels.OverlappingFileLockException e) {
                    // another class loader of this JVM (a second Robolectric sandbox) holds it
                    if (tries > 200) {
                        throw new IOException("cannot lock " + dir, e);
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        throw new IOException(ie);
                    }
                }
            }
        }
    }

    private static Tls loadLocked(File dir, Collection<String> hosts) throws IOException, GeneralSecurityException {
        char[] pw = PASSWORD.toCharArray();
        File keysFile = new File(dir, KEYS_FILE);
        File trustFile = new File(dir, TRUST_FILE);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        PrivateKey caKey = null;
        X509Certificate ca = null;
        X509Certificate leaf = null;
        if (keysFile.isFile()) {
            try (InputStream in = new FileInputStream(keysFile)) {
                keys.load(in, pw);
                if (keys.isKeyEntry("ca") && keys.isKeyEntry("server")) {
                    caKey = (PrivateKey) keys.getKey("ca", pw);
                    ca = (X509Certificate) keys.getCertificate("ca");
                    leaf = (X509Certificate) keys.getCertificate("server");
                }
            } catch (IOException | GeneralSecurityException e) {
                caKey = null;
            }
        }
        long now = System.currentTimeMillis();
        boolean changed = false;
        if (caKey == null || ca.getNotAfter().getTime() < now + 30 * DAY) {
            keys = KeyStore.getInstance("PKCS12");
            keys.load(null, pw);
            KeyPair caPair = rsa();
            caKey = caPair.getPrivate();
            ca = certificate("Stand-in Test Authority", caPair.getPublic(), "Stand-in Test Authority", caPair,
                    null, true, now, 20 * 365);
            keys.setKeyEntry("ca", caKey, pw, new Certificate[]{ca});
            leaf = null;
            changed = true;
        }
        if (leaf == null || leaf.getNotAfter().getTime() < now + 30 * DAY || !names(leaf).containsAll(hosts)) {
            KeyPair leafPair = rsa();
            leaf = certificate("Stand-in Server", leafPair.getPublic(), "Stand-in Test Authority",
                    new KeyPair(ca.getPublicKey(), caKey), new ArrayList<>(hosts), false, now, 800);
            keys.setKeyEntry("server", leafPair.getPrivate(), pw, new Certificate[]{leaf, ca});
            changed = true;
        }
        if (changed || !keysFile.isFile()) {
            write(keys, keysFile, pw);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, pw);
        trust.setCertificateEntry("standin-ca", ca);
        if (changed || !trustFile.isFile()) {
            write(trust, trustFile, pw);
        }
        // only the server entry is offered to clients
        KeyStore serverOnly = KeyStore.getInstance("PKCS12");
        serverOnly.load(null, pw);
        serverOnly.setKeyEntry("server", keys.getKey("server", pw), pw, keys.getCertificateChain("server"));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(serverOnly, pw);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, new SecureRandom());
        return new Tls(trustFile, context);
    }

    private static void write(KeyStore ks, File file, char[] pw) throws IOException, GeneralSecurityException {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            ks.store(out, pw);
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }

    private static Set<String> names(X509Certificate cert) throws GeneralSecurityException {
        Set<String> out = new LinkedHashSet<>();
        Collection<List<?>> alt = cert.getSubjectAlternativeNames();
        if (alt != null) {
            for (List<?> entry : alt) {
                out.add(String.valueOf(entry.get(1)));
            }
        }
        return out;
    }

    private static KeyPair rsa() throws GeneralSecurityException {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048, new SecureRandom());
        return gen.generateKeyPair();
    }

    /** One X.509 v3 certificate; hosts null makes an authority. */
    private static X509Certificate certificate(String subject, PublicKey key, String issuer, KeyPair signer,
                                               List<String> hosts, boolean authority, long now, int days)
            throws GeneralSecurityException, IOException {
        byte[] sha256Rsa = seq(oid("1.2.840.113549.1.1.11"), new byte[]{0x05, 0x00});
        List<byte[]> ext = new ArrayList<>();
        ext.add(extension("2.5.29.19", true, authority ? seq(bool(true)) : seq()));
        ext.add(extension("2.5.29.15", true, authority
                ? tlv(0x03, new byte[]{1, 0x06}) : tlv(0x03, new byte[]{5, (byte) 0xA0})));
        ext.add(extension("2.5.29.14", false, tlv(0x04, keyId(key))));
        ext.add(extension("2.5.29.35", false, seq(tlv(0x80, keyId(signer.getPublic())))));
        if (!authority) {
            ext.add(extension("2.5.29.37", false, seq(oid("1.3.6.1.5.5.7.3.1"))));
            List<byte[]> alt = new ArrayList<>();
            for (String host : hosts) {
                if (host.matches("[0-9.]+|.*:.*")) {
                    alt.add(tlv(0x87, InetAddress.getByName(host).getAddress()));
                } else {
                    alt.add(tlv(0x82, host.getBytes(StandardCharsets.US_ASCII)));
                }
            }
            ext.add(extension("2.5.29.17", false, seq(alt.toArray(new byte[0][]))));
        }
        byte[] tbs = seq(
                tlv(0xA0, integer(BigInteger.valueOf(2))),
                integer(new BigInteger(63, new SecureRandom()).add(BigInteger.ONE)),
                sha256Rsa,
                name(issuer),
                seq(time(now - DAY), time(now + days * DAY)),
                name(subject),
                key.getEncoded(),
                tlv(0xA3, seq(ext.toArray(new byte[0][]))));
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(signer.getPrivate());
        sig.update(tbs);
        byte[] signature = sig.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        byte[] der = seq(tbs, sha256Rsa, tlv(0x03, bits));
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(der));
        cert.verify(signer.getPublic());
        return cert;
    }

    private static byte[] keyId(PublicKey key) throws GeneralSecurityException {
        return Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(key.getEncoded()), 20);
    }

    private static byte[] extension(String id, boolean critical, byte[] value) {
        return critical ? seq(oid(id), bool(true), tlv(0x04, value)) : seq(oid(id), tlv(0x04, value));
    }

    private static byte[] name(String cn) {
        return seq(tlv(0x31, seq(oid("2.5.4.3"), tlv(0x0C, cn.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(0x17, f.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] bool(boolean b) {
        return new byte[]{0x01, 0x01, (byte) (b ? 0xFF : 0)};
    }

    private static byte[] integer(BigInteger v) {
        return tlv(0x02, v.toByteArray());
    }

    private static byte[] oid(String dotted) {
        String[] parts = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int i = 2; i < parts.length; i++) {
            long v = Long.parseLong(parts[i]);
            int shift = 63 - Long.numberOfLeadingZeros(v | 1);
            for (int s = shift / 7 * 7; s > 0; s -= 7) {
                out.write((int) ((v >> s) & 0x7F) | 0x80);
            }
            out.write((int) (v & 0x7F));
        }
        return tlv(0x06, out.toByteArray());
    }

    private static byte[] seq(byte[]... parts) {
        return tlv(0x30, cat(parts));
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = value.length;
        if (n < 0x80) {
            out.write(n);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(n) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(n >> (8 * i));
            }
        }
        out.write(value, 0, n);
        return out.toByteArray();
    }
}
