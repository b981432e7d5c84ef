/* Stand-in for the MegLive SDK's PreCallback (Megvii FaceID, not served on Maven Central). */
package com.megvii.meglive_sdk.listener;

public interface PreCallback {

    void onPreStart();

    /** errorCode 1000 means the biz token was accepted and startDetect may run. */
    void onPreFinish(String token, int errorCode, String errorMessage);
}
