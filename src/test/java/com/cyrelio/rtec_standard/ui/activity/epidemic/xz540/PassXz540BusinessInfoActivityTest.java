/*
 * Opens the Tibet enterprise step after login and waits for the city picker built from server
 * data. It checks the picker holds seven entries, then taps next with the name empty and reads the
 * toast.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The enterprise step loads the Tibet cities from the server and refuses to go on without an
 * enterprise name.
 */
@RunWith(RobolectricTestRunner.class)
public class PassXz540BusinessInfoActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void loadsCitiesAndChecksTheName() throws Exception {
        StandInServer server = PassScreens.login();
        PassXz540BusinessInfoActivity activity = Robolectric.buildActivity(PassXz540BusinessInfoActivity.class).setup().get();
        // The cities arrive from a server call that finishes later, so codeNames is read only once
        // cityPicker exists.
        AppRun.until(() -> activity.cityPicker != null);
        assertNotNull(activity.cityPicker.codeNames);
        // The test expects exactly seven code-name entries in the picker.
        assertEquals(7, activity.cityPicker.codeNames.size());

        AppRun.click(AppRun.shown(activity, "下一步"));
        // An empty enterprise name makes next show this toast instead of moving on.
        assertEquals("请输入企业名称", AppRun.toast());
    }
}
