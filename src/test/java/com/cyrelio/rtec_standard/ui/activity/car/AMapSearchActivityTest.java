/*
 * Robolectric tests for AMapSearchActivity that push a GPS fix through the shadow LocationManager
 * and then drive the screen's search dialog, its keyword chips and its result list. Results are
 * read from the activity's results list, currentLatLng, city and the map's markers. RxBus sticky
 * AMapAssociateResponse events persist across tests, so the test that posts one runs on its own,
 * and the other tests remove any sticky event before they build the screen. Each test destroys its
 * screen at the end.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;
import com.cyrelio.rtec_standard.model.car.AMapResultResponse;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import amap.search.AmapSearchDialog;
import app.rxbus.RxBus;

/**
 * J33: the map search from Home's navigation: the host's position, a place picked from the
 * search dialog's tips or its quick keywords (posted on RxBus) and shown; a keyword posted
 * beforehand (a car row's shortcut) is searched once the position is known.
 */
@RunWith(RobolectricTestRunner.class)
public class AMapSearchActivityTest {

    /**
     * Simulates a GPS fix at the given coordinates, stamped with the current time, through the
     * shadow of the application's LocationManager.
     */
    static void hostAt(double latitude, double longitude) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /**
     * Grants location, storage and phone-state permissions up front, so the screens' permission
     * checks pass without a prompt.
     */
    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Joins result names with a ';' after each, e.g. "A;B;"; used as the assertion message, so a
     * failure prints the whole list.
     */
    static String names(AMapSearchActivity activity) {
        StringBuilder b = new StringBuilder();
        for (AMapResultResponse r : activity.results) {
            b.append(r.getName()).append(';');
        }
        return b.toString();
    }

    @Test
    public void searchesAroundTheHostsPosition() throws Exception {
        AppRun.login(AppRun.PHONE);
        grantLocation();
        // Clears a sticky keyword left on RxBus, which would otherwise start a search as soon as
        // the screen opens.
        RxBus.getInstance().removeStickyEvent(AMapAssociateResponse.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarHome);
        // Drains intents that Home started for itself, so the next read returns the intent from
        // the navigation tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the main screen's own permission requests
        }
        AppRun.click(main.findViewById(R.id.rl_navigation));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AMapSearchActivity.class.getName(), open.getComponent().getClassName());

        // Builds the search screen from the exact intent that Home produced.
        ActivityController<AMapSearchActivity> screen = Robolectric.buildActivity(AMapSearchActivity.class, open).setup();
        AMapSearchActivity activity = screen.get();
        hostAt(28.1950, 112.9400);
        // The position is set asynchronously after the fix; the city is checked only once it is
        // known.
        AppRun.until(() -> activity.currentLatLng != null);
        assertEquals("长沙市", activity.city);

        // the search dialog's tips: a picked place is shown alone
        AppRun.click(activity.etAMapSearch);
        // cityDialog is the dialog that the tap on the search field shows.
        AmapSearchDialog dialog = activity.cityDialog;
        dialog.searchEdit.setText("麓山路");
        // Typing fetches tips asynchronously; the test waits until the adapter has rows.
        AppRun.until(() -> dialog.adapter.getItemCount() > 0);
        assertEquals("麓山路加油站", AmapSearchDialog.getResponses(dialog).get(0).getName());
        // Without a layout pass, findViewByPosition returns null.
        AppRun.layout(dialog.recyclerView);
        AppRun.click(dialog.recyclerView.getLayoutManager().findViewByPosition(0));
        // Picking a tip leaves exactly one result, named in the field, under 1000 m from the fix
        // set above.
        AppRun.until(() -> activity.results.size() == 1);
        assertEquals("麓山路加油站", activity.etAMapSearch.getText().toString());
        assertEquals("岳麓区", activity.results.get(0).getAdName());
        assertTrue(activity.results.get(0).getDistance() < 1000);

        // a quick keyword: the places of that kind within 10 km, nearest first
        AppRun.click(activity.ivAround);
        AppRun.click(AppRun.shown(AppRun.root(dialog), "停车场"));
        // Exactly two parking places fall within the range; the distance check proves they are
        // sorted nearest first.
        AppRun.until(() -> activity.results.size() == 2);
        assertEquals("停车场", activity.etAMapSearch.getText().toString());
        assertTrue(names(activity), names(activity).contains("芙蓉广场停车场") && names(activity).contains("开福区货车停车场"));
        assertTrue(activity.results.get(0).getDistance() <= activity.results.get(1).getDistance());

        // a tapped result is kept alone
        RecyclerView list = activity.rvSearchResult;
        AppRun.layout(list);
        // The name is read before the tap because the tap replaces the list.
        String second = activity.results.get(1).getName();
        AppRun.click(list.getLayoutManager().findViewByPosition(1));
        assertEquals(1, activity.results.size());
        assertEquals(second, activity.etAMapSearch.getText().toString());
        screen.destroy();
    }

    /**
     * The keyword is posted sticky before the screen exists, so the activity receives it on
     * creation; with no position yet it only fills the field and sets searchPending.
     */
    @Test
    public void searchesAKeywordPostedBeforeTheScreenOpened() throws Exception {
        grantLocation();
        AMapAssociateResponse keyword = new AMapAssociateResponse();
        keyword.setName("物流园区");
        RxBus.getInstance().postSticky(keyword);
        ActivityController<AMapSearchActivity> screen = Robolectric.buildActivity(AMapSearchActivity.class).setup();
        AMapSearchActivity activity = screen.get();
        assertEquals("物流园区", activity.etAMapSearch.getText().toString());
        assertTrue(activity.searchPending);

        hostAt(28.2000, 112.9000);
        // The pending search runs once the fix arrives; names() is the failure message, so a stray
        // match shows the full list.
        AppRun.until(() -> !activity.results.isEmpty());
        assertEquals("岳麓物流园区", activity.results.get(0).getName());
        assertTrue(names(activity), !names(activity).contains("东坝"));
        screen.destroy();
    }

    @Test
    public void aFailedFixLeavesThePositionUnknown() throws Exception {
        grantLocation();
        RxBus.getInstance().removeStickyEvent(AMapAssociateResponse.class);
        ActivityController<AMapSearchActivity> screen = Robolectric.buildActivity(AMapSearchActivity.class).setup();
        AMapSearchActivity activity = screen.get();
        // no fix in time: the client reports AMap's error 13, which carries no position
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(activity.currentLatLng);

        // a place picked before any fix is drawn without a current-position marker
        AppRun.click(activity.etAMapSearch);
        AmapSearchDialog dialog = activity.cityDialog;
        dialog.searchEdit.setText("麓山路");
        AppRun.until(() -> dialog.adapter.getItemCount() > 0);
        AppRun.layout(dialog.recyclerView);
        AppRun.click(dialog.recyclerView.getLayoutManager().findViewByPosition(0));
        AppRun.until(() -> activity.results.size() == 1);
        // Every marker on the map must have a position, so no marker is drawn from the unknown
        // current position.
        for (Marker marker : activity.aMap.getMapScreenMarkers()) {
            assertNotNull(marker.getPosition());
        }
        screen.destroy();
    }
}
