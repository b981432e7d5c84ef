package app.modules.main.ui.activity.certification.api;

import core.app.main.ui.activity.certification.face.SignHelper;

/**
 * Client signature of the face-verification service; the scheme is described on SignHelper.
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(String apiKey, String apiSecret, long currentTime, long expireTime) {
        return SignHelper.generateSign(apiKey, apiSecret, currentTime, expireTime);
    }
}
