package com.cyrelio.rtec_standard.testing;

import com.yanzhenjie.zbar.Image;
import com.yanzhenjie.zbar.ImageScanner;
import com.yanzhenjie.zbar.Symbol;
import com.yanzhenjie.zbar.SymbolSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's stand-in for zbar's native decoder (libzbar.so, built for Android only; each zbar class
 * loads it when first used): a frame holds the one code the camera shows ({@link #show}), or none.
 * The camera's frames are {@link HostCamera}'s. Registered in robolectric.properties, with the
 * nested shadows of the classes the decoder hands its result in.
 */
@Implements(value = ImageScanner.class, isInAndroidSdk = false)
public class HostImageScanner {

    private static volatile String shown;

    /** What the camera sees from now on: the text of a QR code, or null for none. */
    public static void show(String text) {
        shown = text == null || text.isEmpty() ? null : text;
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    /** How many codes the frame holds. */
    @Implementation
    protected int scanImage(Image image) {
        return shown == null ? 0 : 1;
    }

    @Implements(value = Image.class, isInAndroidSdk = false)
    public static class HostImage {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(value = SymbolSet.class, isInAndroidSdk = false)
    public static class HostSymbolSet {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected long firstSymbol(long peer) {
            return shown == null ? 0 : 1;
        }
    }

    @Implements(value = Symbol.class, isInAndroidSdk = false)
    public static class HostSymbol {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected String getData() {
            return shown;
        }
    }
}
