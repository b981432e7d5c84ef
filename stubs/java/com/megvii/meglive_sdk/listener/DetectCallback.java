/* Stand-in for the MegLive SDK's DetectCallback (Megvii FaceID, not served on Maven Central). */
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {

    /** errorCode 1000 means data holds the liveness data the app's server verifies. */
    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
