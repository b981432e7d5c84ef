/*
 * Drives the violation query screen and its result screen under Robolectric against the test
 * server. The helpers share one pattern. check empties the started intents, taps the query button
 * and returns the next started intent, or null when the screen's own input check refused. query
 * builds the result screen's intent directly, and result opens it and waits for the answer. Each
 * test calls clearHistory first, because the history sits in stored preferences under
 * traffic_history and outlives a single screen, so later assertions see only what that test
 * stored.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryRequest;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.certificate.ThrottleUtil;

/**
 * J30: the violation query from the home shortcut, its input checks, the result screen for a
 * vehicle with, without and with mismatching records, and the last four queries kept.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficViolationActivityTest {

    /**
     * The caller must have filled the fields first; a null return is what the tests read as the
     * input being refused.
     */
    static Intent check(TrafficViolationActivity activity) throws InterruptedException {
        // Empties intents started before this click, so the intent returned below can only come
        // from the query button.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier screens
        }
        // Zeroes the static ThrottleUtil.lastCheckTime so each call starts from the same throttle
        // state, however quickly the calls follow one another.
        ThrottleUtil.lastCheckTime = 0;
        AppRun.click(AppRun.shown(activity, "查询"));
        return shadowOf(activity).getNextStartedActivity();
    }

    static TrafficViolationResultActivity result(Intent intent) throws InterruptedException {
        TrafficViolationResultActivity result = Robolectric.buildActivity(TrafficViolationResultActivity.class, intent).setup().get();
        // Either condition ends the wait: a violation count was written, or llTitleBg was hidden,
        // so a failed query that writes no count does not hold it up.
        AppRun.until(() -> result.tvViolationNum.getText().length() > 0 || result.llTitleBg.getVisibility() == View.GONE);
        return result;
    }

    /**
     * Skips the query screen and its input checks: the result screen reads the request as Gson
     * JSON from the traffic_query_request extra.
     */
    static Intent query(String plate, String engineNo, String vin) {
        TrafficViolateQueryRequest q = new TrafficViolateQueryRequest();
        q.setVehicleNo(plate);
        q.setEngineNo(engineNo);
        q.setVinNo(vin);
        return new Intent(RuntimeEnvironment.getApplication(), TrafficViolationResultActivity.class)
                .putExtra("traffic_query_request", new Gson().toJson(q));
    }

    @Test
    public void queriesFromTheHomeShortcut() throws Exception {
        AppRun.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarHome);
        // The home tab's own permission requests are started first; emptying them makes the
        // shortcut's intent the next one read.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the main screen's own permission requests
        }
        AppRun.click(main.findViewById(R.id.rl_traffic_violation));
        Intent open = shadowOf(main).getNextStartedActivity();
        TrafficViolationActivity activity = Robolectric.buildActivity(TrafficViolationActivity.class, open).setup().get();
        // Empties the stored history so queries from earlier tests do not show.
        activity.clearHistory();
        assertEquals("冀", activity.mPlateView.getEditContent());

        // the plate keyboard writes over the default province
        AddCarActivityTest.touch(activity.mPlateView.textViews[0]);
        // Touching the first plate cell opened the province keyboard; choosing 湘 replaces the
        // default 冀, and the number keyboard fills the next six cells, giving the seven characters
        // of 湘A12345.
        AppRun.click(AppRun.text(activity.mPlateView.provinceKeyboard, "湘"));
        for (String key : new String[]{"A", "1", "2", "3", "4", "5"}) {
            AppRun.click(AppRun.text(activity.mPlateView.numberKeyboard, key));
        }
        assertEquals("湘A12345", activity.mPlateView.getEditContent());
        activity.etVin.setText("LFWSRXRJ1A1E00001");

        // the engine number is required
        assertNull(check(activity));
        assertEquals("发动机号码不能为空！", AppRun.toast());
        activity.etEngineNum.setText("E5A0012345");

        // With all three fields filled the check passes; the server holds two records for this
        // plate, so the title reads 2条违章 and the list has two rows.
        TrafficViolationResultActivity result = result(check(activity));
        assertEquals("湘A12345", result.tvPlate.getText().toString());
        assertEquals("2条违章", result.tvViolationNum.getText().toString());
        assertEquals(2, result.rvList.getAdapter().getItemCount());

        // back on the query screen the query is in the history
        TrafficViolationActivity again = Robolectric.buildActivity(TrafficViolationActivity.class, open).setup().get();
        // Rebuilding from the same intent reads the history again; the successful query was
        // stored, so the history row shows with this plate first.
        assertEquals(View.VISIBLE, again.llHistory.getVisibility());
        assertEquals("湘A12345", again.tvHistory1.getText().toString());
    }

    @Test
    public void checksAnswersAndKeepsTheLastFourQueries() throws Exception {
        AppRun.server();
        // Opened with extras that prefill the fields; 湘A1234 has six characters, one short of a
        // plate such as 湘A12345, so the check refuses it and nothing starts.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TrafficViolationActivity.class)
                .putExtra("traffic_plate", "湘A1234").putExtra("traffic_engine_no", "E1").putExtra("traffic_vin", "V1");
        TrafficViolationActivity activity = Robolectric.buildActivity(TrafficViolationActivity.class, open).setup().get();
        activity.clearHistory();
        assertNull(check(activity));
        assertEquals("请填正确的车辆号牌！", AppRun.toast());

        // engine number and VIN that do not belong to the plate: an error and no history
        TrafficViolationResultActivity wrong = result(query("湘A12345", "E1", "V1"));
        // Engine number and VIN that don't match the plate give the error toast and hide the
        // record list; nothing is written, so the stored value is still the empty default.
        assertEquals("发动机号或车辆识别代号与车牌不符", AppRun.toast());
        assertEquals(View.GONE, wrong.llRvList.getVisibility());
        assertEquals("", activity.historyStore.getString("traffic_history", ""));

        // a vehicle with no records
        TrafficViolationResultActivity clean = result(query("湘B00001", "E2", "V2"));
        assertEquals("0条违章", clean.tvViolationNum.getText().toString());
        assertEquals("您有0条违章，请继续保持！", clean.tvEmpty.getText().toString());

        // Four more successful queries make five in all, B00001 to B00005; four are kept, newest
        // first, so B00001 is the one dropped.
        for (String plate : new String[]{"湘B00002", "湘B00003", "湘B00004", "湘B00005"}) {
            result(query(plate, "E", "V"));
        }
        // Entries are JSON requests joined by &, so the split gives one TrafficViolateQueryRequest
        // per kept query.
        String[] kept = activity.historyStore.getString("traffic_history", "").split("&");
        assertEquals(4, kept.length);
        assertEquals("湘B00005", new Gson().fromJson(kept[0], TrafficViolateQueryRequest.class).getVehicleNo());
        assertEquals("湘B00002", new Gson().fromJson(kept[3], TrafficViolateQueryRequest.class).getVehicleNo());
    }
}
