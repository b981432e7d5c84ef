/*
 * Stand-in for the MegLive SDK's MegLiveManager (Megvii FaceID liveness, not served on Maven
 * Central). The real SDK checks the biz token with the vendor's host and then films the face with
 * the camera; neither exists here. preDetect accepts a non-empty biz token and keeps it for one
 * detection; startDetect then answers with liveness data built from that session (biz token,
 * package, language, host, detection type, time), which the app sends to its own server to verify.
 * Callbacks arrive on the main thread, as the SDK delivers them.
 */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class MegLiveManager {

    public static final int LIVENESS_FINISH = 1000;
    public static final int BIZ_TOKEN_DENIED = 1001;

    private static MegLiveManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String manifestPackage;
    private int verticalDetectionType;
    private String bizToken;
    private String language;
    private String host;

    private MegLiveManager() {
    }

    public static synchronized MegLiveManager getInstance() {
        if (instance == null) {
            instance = new MegLiveManager();
        }
        return instance;
    }

    public void setManifestPack(Context context, String packageName) {
        manifestPackage = packageName;
    }

    public void setVerticalDetectionType(int type) {
        verticalDetectionType = type;
    }

    public void preDetect(Context context, final String token, String language, String host,
                          final PreCallback callback) {
        callback.onPreStart();
        final int code;
        if (TextUtils.isEmpty(token)) {
            bizToken = null;
            code = BIZ_TOKEN_DENIED;
        } else {
            bizToken = token;
            this.language = language;
            this.host = host;
            if (manifestPackage == null) {
                manifestPackage = context.getPackageName();
            }
            code = LIVENESS_FINISH;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPreFinish(token, code, code == LIVENESS_FINISH ? "GET_CONFIG_SUCCESS" : "BIZ_TOKEN_DENIED");
            }
        });
    }

    public void startDetect(final DetectCallback callback) {
        final String token = bizToken;
        // A biz token is good for one detection.
        bizToken = null;
        String data = "";
        int code = BIZ_TOKEN_DENIED;
        if (token != null) {
            try {
                data = new JSONObject()
                        .put("biz_token", token)
                        .put("bundle_id", manifestPackage)
                        .put("language", language)
                        .put("host", host)
                        .put("vertical_detection_type", verticalDetectionType)
                        .put("finished_at", System.currentTimeMillis())
                        .toString();
                code = LIVENESS_FINISH;
            } catch (JSONException e) {
                data = "";
            }
        }
        final int resultCode = code;
        final String resultData = data;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDetectFinish(token == null ? "" : token, resultCode,
                        resultCode == LIVENESS_FINISH ? "LIVENESS_FINISH" : "BIZ_TOKEN_DENIED", resultData);
            }
        });
    }
}
