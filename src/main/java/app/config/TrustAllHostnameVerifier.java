/*
 * Passes each hostname check to the default HttpsURLConnection verifier.
 */
package app.config;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认主机名校验的HostnameVerifier
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {

    /**
     * Read once when the class loads, so a default set later through HttpsURLConnection is not
     * picked up.
     */
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String s, SSLSession sslSession) {

        return DEFAULT_VERIFIER.verify(s, sslSession);
    }
}
