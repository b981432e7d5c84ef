package com.cyrelio.rtec_standard.ui.activity.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CheckCardView;
import app.dialog.GridDialog;
import app.dialog.WeatherDialog;

/**
 * J32 (no screen opens it; started as the host would): the waybill list and its history, and each
 * row's log choice leading to the before / in / after log screens with the weather picker.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerWayBillActivityTest {

    static View row(Activity activity, int position) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Opens the log choice of the list's first row, picks option (a view id) and confirms. */
    static Intent log(DangerWayBillActivity list, int option) {
        AppRun.click(AppRun.text(row(list, 0), "登记日志"));
        View grid = AppRun.dialog(list, GridDialog.class).getView();
        AppRun.click(grid.findViewById(option));
        AppRun.click(grid.findViewById(R.id.tv_confirm));
        return shadowOf(list).getNextStartedActivity();
    }

    static void pickWeather(AppCompatActivity activity, String weather) {
        View dialog = AppRun.dialog(activity, WeatherDialog.class).getView();
        AppRun.click(AppRun.text(dialog, weather));
        AppRun.click(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void waybillsLeadToTheVehicleLogs() throws Exception {
        AppRun.login(AppRun.PHONE);
        DangerWayBillActivity list = Robolectric.buildActivity(DangerWayBillActivity.class).setup().get();
        assertEquals(5, list.rvList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_cancel).getVisibility());

        // the history lists the same rows without the cancel action
        AppRun.click(list.findViewById(R.id.tv_history));
        DangerWayBillHistoryActivity history = Robolectric.buildActivity(DangerWayBillHistoryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, row(history, 0).findViewById(R.id.tv_cancel).getVisibility());

        // a row opens the waybill screen, which has no waybill to show for it
        AppRun.click(AppRun.item(row(list, 0), "查看运单"));
        DangerTrafficActivity traffic = Robolectric.buildActivity(DangerTrafficActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppRun.until(() -> traffic.rlNoWaybill.getVisibility() == View.VISIBLE);

        // before leaving: five checks and the weather
        Intent before = log(list, R.id.fl_before);
        assertEquals(DangerLogBeforeActivity.class.getName(), before.getComponent().getClassName());
        DangerLogBeforeActivity beforeLog = Robolectric.buildActivity(DangerLogBeforeActivity.class, before).setup().get();
        assertEquals(5, beforeLog.llCheckCard.getChildCount());
        // each check reads 正常 until another answer is picked
        CheckCardView card = (CheckCardView) beforeLog.llCheckCard.getChildAt(0);
        assertTrue(card.rightButton.isChecked());
        AppRun.click(AppRun.text(card, "异常"));
        assertEquals(1, card.result);
        AppRun.click(beforeLog.tvWeather);
        pickWeather(beforeLog, "小雨");
        assertEquals("小雨", beforeLog.tvWeather.getText().toString());
        // the picker opens on the weather shown
        AppRun.click(beforeLog.tvWeather);
        WeatherDialog again = AppRun.dialog(beforeLog, WeatherDialog.class);
        assertEquals(3, again.selectedIndex);

        // on the way: the rest tab and its weather
        Intent in = log(list, R.id.fl_in);
        DangerLogInActivity inLog = Robolectric.buildActivity(DangerLogInActivity.class, in).setup().get();
        AppRun.click(AppRun.shown(inLog, "休息"));
        assertEquals(View.VISIBLE, inLog.llRestContent.getVisibility());
        assertEquals(View.GONE, inLog.svCheck.getVisibility());
        // the rest pane is on screen, and so are the tabs that lead back
        assertTrue(inLog.tvRestWeather.isShown() && inLog.llCheck.isShown());
        AppRun.click(inLog.tvRestWeather);
        pickWeather(inLog, "大风");
        assertEquals("大风", inLog.tvRestWeather.getText().toString());

        // after arriving
        Intent after = log(list, R.id.fl_after);
        assertEquals(DangerLogAfterActivity.class.getName(), after.getComponent().getClassName());
        Robolectric.buildActivity(DangerLogAfterActivity.class, after).setup();
    }
}
