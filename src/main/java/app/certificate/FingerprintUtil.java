/*
 * Wraps FingerprintManager for API 23 and above; below that each method does nothing or returns
 * false. authenticate2 starts a scan and stores a fresh CancellationSignal in the shared static
 * field, and cancel signals whichever one is stored, so cancel stops only the most recent scan.
 * Calling cancel before any scan cancels the initial signal.
 */
package app.certificate;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

public class FingerprintUtil {
    public static boolean enabled = false;
    public static CancellationSignal cancelSignal = new CancellationSignal();

    public static void cancel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cancelSignal.cancel();
        }
    }

    public static void authenticate2(Context context, FingerprintManager.AuthenticationCallback authenticationCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaced before each scan because a cancelled signal stays cancelled and cannot be
            // reused.
            cancelSignal = new CancellationSignal();
            try {
                FingerprintCryptoHelper cryptoHelper = new FingerprintCryptoHelper();
                if (context != null) {
                    context.getSystemService(FingerprintManager.class).authenticate(cryptoHelper.createCryptoObject(), cancelSignal, 0, authenticationCallback, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * False when the fingerprint service is absent or no fingerprint is enrolled.
     */
    public static boolean hasEnrolledFingerprint(Context context) {
        boolean enrolled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                enrolled = true;
            }
        }
        return enrolled;
    }


    public static boolean isHardwareDetected(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (fingerprintManager != null) {
                return fingerprintManager.isHardwareDetected();
            }
        }
        return false;
    }
}
