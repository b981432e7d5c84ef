/*
 * Builds CitySelectActivity with a current-city extra and checks the label and the first rows of
 * the grouped list. It then taps rows: a header row is ignored, and a city row finishes the
 * activity with that city's name. A second instance opens the search popup, types a pinyin
 * fragment and picks its single match.
 */
package com.cyrelio.rtec_standard.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyrelio.rtec_standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import amap.city.City;
import app.base.BaseApplication;

/**
 * The city list shows the current city and the cities grouped by pinyin letter; a tapped city,
 * or one found by the search, is returned with result code 2.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {

    @Test
    public void returnsTheChosenCity() {
        Intent intent = new Intent(BaseApplication.getInstance(), CitySelectActivity.class).putExtra("tmpCity", "长沙");
        CitySelectActivity activity = Robolectric.buildActivity(CitySelectActivity.class, intent).setup().get();
        // The "tmpCity" extra is shown after a fixed prefix in the current-city label.
        assertEquals("当前：长沙", activity.currentCityView.getText().toString());

        // the first row is the "A" header, then 澳门
        City first = activity.cities.get(0);
        assertTrue(first.isIndexHeader());
        assertEquals("A", first.getIndex());
        assertEquals("澳门", activity.cities.get(1).getName());

        ListView list = activity.stripListView.listView;
        // Position 0 is the "A" header, so the click must leave the screen open.
        list.performItemClick(null, 0, 0);
        assertTrue(!activity.isFinishing());
        list.performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The caller reads result code 2 and the name under "selectedCity".
        assertEquals(2, shadow.getResultCode());
        assertEquals("澳门", shadow.getResultIntent().getStringExtra("selectedCity"));

        // the search text (android:onClick) opens the search popup over the screen
        CitySelectActivity searching = Robolectric.buildActivity(CitySelectActivity.class, intent).setup().get();
        searching.findViewById(R.id.id_activity_city_select_tv_search).performClick();
        // The popup is its own window, so it is reached through the application shadow instead of
        // the activity's views.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        ViewGroup content = (ViewGroup) window.getContentView();
        ((EditText) content.getChildAt(0)).setText("bei");
        // The filtered list only updates once the main looper has run the posted work.
        shadowOf(Looper.getMainLooper()).idle();
        ListView matches = (ListView) content.getChildAt(1);
        // "bei" matches exactly one city, which the click below returns.
        assertEquals(1, matches.getAdapter().getCount());
        matches.performItemClick(null, 0, 0);
        // Picking a match dismisses the popup and sets the activity's result.
        assertTrue(!window.isShowing());
        assertEquals("北京", shadowOf(searching).getResultIntent().getStringExtra("selectedCity"));
    }
}
