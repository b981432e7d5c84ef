package com.cyrelio.rtec_standard.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's shared storage has a phone's Download folder, where the app's update writes its package. */
@RunWith(RobolectricTestRunner.class)
public class HostStorageTest {

    @Test
    public void sharedStorageHasTheDownloadFolder() {
        File download = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/");
        assertTrue(download.isDirectory());
        assertEquals(download, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }
}
