/*
 * Inflates each XML file in the app's layout folder into a throwaway FrameLayout, under an
 * activity themed AppTheme. Each file's id is looked up by name on R.layout. Every failure is
 * collected, so one run reports all broken layouts at once.
 */
package com.cyrelio.rtec_standard.res;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyrelio.rtec_standard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout the app ships inflates in the app's theme, with each resource it names present. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the inflater is taken, so theme attributes named in the layouts
        // resolve against AppTheme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        String[] names = new File("src/main/res/layout").list();
        // list() is null when the relative path does not resolve from the working directory, which
        // must be the module root. Requiring over 200 names stops an empty or wrong folder from
        // passing with nothing inflated.
        assertTrue(names != null && names.length > 200);
        for (String file : names) {
            String name = file.replace(".xml", "");
            try {
                // A file with no matching R.layout field throws NoSuchFieldException, which is
                // caught and reported like an inflation failure.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (Exception | Error e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
