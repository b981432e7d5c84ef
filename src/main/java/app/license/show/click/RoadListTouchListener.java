/*
 * Touch listener for the road license search screen. On every touch it makes sure the activity has
 * a keyboard controller tied to the search field and the province keyboard view, then shows that
 * keyboard.
 */
package app.license.show.click;

import android.view.MotionEvent;
import android.view.View;

import app.keyboard.SoftKeyboardController;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity;

/**
 * 道路无线电台执照-搜索-触摸监听
 */
public class RoadListTouchListener implements View.OnTouchListener {

    public final LicenseRoadListActivity activity;

    public RoadListTouchListener(LicenseRoadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The controller is built on the first touch only, and later touches reuse the one stored
        // in the activity.
        if (null == LicenseRoadListActivity.getKeyboardController(activity)) {
            LicenseRoadListActivity.setKeyboardController(activity, new SoftKeyboardController(activity, activity.etSearchLicense, activity.kvProvince));
            // The system keyboard is disabled once, right after creation, so the custom keyboard
            // takes its place for the search field.
            LicenseRoadListActivity.getKeyboardController(activity).disableSystemKeyboard();
        }
        // Runs on every touch, including the first, so the keyboard appears even if the scroll
        // listener has hidden it.
        LicenseRoadListActivity.getKeyboardController(activity).showKeyboard();
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
