package com.cyrelio.rtec_standard.testing;

import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's shared storage, as a phone's: its top holds the Download folder (Robolectric's starts
 * empty, and keeps the public folders in a tree of their own), and the public Download folder is that
 * one. Registered in robolectric.properties, so the tests and the launcher both have it.
 */
@Implements(Environment.class)
public class HostStorage extends ShadowEnvironment {

    @Implementation
    protected static File getExternalStorageDirectory() {
        File top = ShadowEnvironment.getExternalStorageDirectory();
        new File(top, Environment.DIRECTORY_DOWNLOADS).mkdirs();
        return top;
    }

    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        return Environment.DIRECTORY_DOWNLOADS.equals(type) ? new File(getExternalStorageDirectory(), type)
                : ShadowEnvironment.getExternalStoragePublicDirectory(type);
    }
}
