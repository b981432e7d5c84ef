/*
 * Seeds one account's vehicles on the server and opens MainActivity's Service tab. It checks the
 * inspection countdown, the violation-query, inspection-edit and parking shortcuts, the same list
 * in MyCarActivity and the empty panel once every vehicle is gone. Most shortcut results come from
 * the activity shadow's queue of started intents. The parking shortcut leaves a sticky RxBus
 * event, so the queue is drained before a check that expects nothing to start.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.MyCarActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import app.rxbus.RxBus;
import standin.server.StandInServer;

/** J28: the Service tab lists the user's vehicles with the days to their annual inspection, and each row's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    static final String PHONE = "13900002801";

    /** Signs in phone (made on the stand-in when new) with none of its vehicles left. */
    public static StandInServer loginWithoutCars(String phone) throws Exception {
        StandInServer server = AppRun.signIn(phone);
        for (JsonObject car : server.stores.vehicles.of(phone)) {
            server.stores.vehicles.remove(car.get("id").getAsLong());
        }
        return server;
    }

    /**
     * Builds a vehicle row; the colour is always 1, and empty strings stand for a missing VIN,
     * engine number or inspection date.
     */
    static JsonObject car(String plate, String vin, String engineNo, String inspection) {
        JsonObject c = new JsonObject();
        c.addProperty("plateNo", plate);
        c.addProperty("color", 1);
        c.addProperty("vin", vin);
        c.addProperty("engineNo", engineNo);
        c.addProperty("annualInspectionDate", inspection);
        return c;
    }

    @Test
    public void listsMyVehiclesWithTheirShortcuts() throws Exception {
        StandInServer server = loginWithoutCars(PHONE);
        // The first car's inspection is 30 days from today, giving the countdown text; the second
        // has none of the three fields filled in.
        for (JsonObject c : new JsonObject[]{
                car("湘A12345", "LFWSRXRJ1A1E00001", "E5A0012345", LocalDate.now().plusDays(30).toString()),
                car("湘B54321", "", "", "")}) {
            // The id given by the store's add is read back from c and copied into vehicleId as
            // well.
            server.stores.vehicles.add(PHONE, c).addProperty("vehicleId", c.get("id").getAsLong());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarService);
        // Index 2 of the fragment list is taken to be the Service tab.
        ServiceFragment service = (ServiceFragment) main.fragments.get(2);
        // Both inspection texts must be on screen: the countdown and the no-inspection text.
        AppRun.shown(main, "距年检还有30天");
        AppRun.shown(main, "暂无年检信息");
        assertEquals(View.VISIBLE, service.llCarList.getVisibility());
        assertEquals(2, service.adapter.getCarCount());

        // violation: plate, engine number and VIN go to the query screen
        AppRun.click(AppRun.text(service.rvServiceCar.getLayoutManager().findViewByPosition(0), "违章查询"));
        Intent query = shadowOf(main).getNextStartedActivity();
        assertEquals(TrafficViolationActivity.class.getName(), query.getComponent().getClassName());
        assertEquals("湘A12345", query.getStringExtra("traffic_plate"));
        assertEquals("E5A0012345", query.getStringExtra("traffic_engine_no"));
        assertEquals("LFWSRXRJ1A1E00001", query.getStringExtra("traffic_vin"));

        // a vehicle without VIN and engine number cannot be queried
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the main screen's own permission requests
        }
        View second = service.rvServiceCar.getLayoutManager().findViewByPosition(1);
        AppRun.click(AppRun.text(second, "违章查询"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // With no VIN and engine number, the tap shows this toast and starts nothing.
        assertEquals("请先完善车辆识别代号和发动机号", AppRun.toast());

        // the inspection days open the vehicle to change its inspection date
        AppRun.click(AppRun.text(service.rvServiceCar.getLayoutManager().findViewByPosition(0), "距年检还有30天"));
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddCarActivity.class.getName(), edit.getComponent().getClassName());
        // The car_id extra is the first stored vehicle's id; the default of -1 makes a missing
        // extra fail.
        assertEquals(server.stores.vehicles.of(PHONE).get(0).get("id").getAsLong(), edit.getLongExtra("car_id", -1));
        // The flag opens AddCarActivity to change the inspection date only.
        assertTrue(edit.getBooleanExtra("is_Change_Annual_Inspection", false));

        // parking lot: the map search opens with the keyword waiting on the bus
        AtomicReference<AMapAssociateResponse> sticky = new AtomicReference<>();
        AppRun.click(AppRun.text(service.rvServiceCar.getLayoutManager().findViewByPosition(0), "停车场"));
        assertEquals(AMapSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A sticky event is delivered on subscribe, so take(1) gets the keyword right away.
        RxBus.getInstance().observeSticky(AMapAssociateResponse.class).take(1).subscribe(sticky::set);
        assertEquals("停车场", sticky.get().getName());
        // Removing the sticky event keeps later subscribers from getting this keyword.
        RxBus.getInstance().removeStickyEvent(AMapAssociateResponse.class);

        // Mine → my vehicles lists the same vehicles
        MyCarActivity mine = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        AppRun.until(() -> mine.rvList.getAdapter() != null);
        assertEquals(2, mine.rvList.getAdapter().getItemCount());

        // no vehicles left: the empty panel
        server.stores.vehicles.remove(server.stores.vehicles.of(PHONE).get(1).get("id").getAsLong());
        server.stores.vehicles.remove(server.stores.vehicles.of(PHONE).get(0).get("id").getAsLong());
        // The list is not reloaded after removals by itself, so the test calls loadCarList
        // directly.
        service.loadCarList();
        AppRun.until(() -> service.llEmpty.getVisibility() == View.VISIBLE);
        // The empty panel replaces the list panel.
        assertFalse(service.llCarList.getVisibility() == View.VISIBLE);
    }
}
