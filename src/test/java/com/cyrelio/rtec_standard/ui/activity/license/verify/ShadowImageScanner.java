package com.cyrelio.rtec_standard.ui.activity.license.verify;

import com.yanzhenjie.zbar.ImageScanner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Not a test: stands in for zbar's native decoder (libzbar.so, built for Android only), whose class
 * loads the library when first used. Robolectric makes its native methods do nothing; the camera and
 * what it reads are the host's (a run hands ZbarScanCallback the scanned text).
 */
@Implements(value = ImageScanner.class, isInAndroidSdk = false)
public class ShadowImageScanner {

    @Implementation
    protected static void __staticInitializer__() {
        // the native library is not loaded
    }
}
