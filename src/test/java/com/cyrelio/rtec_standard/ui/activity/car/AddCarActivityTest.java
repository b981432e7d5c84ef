/*
 * Robolectric tests for AddCarActivity and its dialogs, checked against the vehicle store on the
 * test server. One test walks a single vehicle through the screens in order: My vehicles opens the
 * add form, the plate keyboard and an OCR-read licence photo fill it, and it is saved, then edited
 * and deleted through the car_id extra. The other test submits the form repeatedly to show the
 * order of the local checks and the server's refusals.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.mine.MyCarActivity;
import com.cyrelio.rtec_standard.ui.fragment.ServiceFragmentTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import app.certificate.ThrottleUtil;
import app.dialog.PlateInputDialog;
import standin.server.CarApi;
import standin.server.StandInServer;

/**
 * J29: a vehicle is added from My vehicles with the plate keyboard, the plate colour and the
 * licence photo's OCR, then edited and deleted; the form's and the server's plate checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCarActivityTest {

    /**
     * Resets the Glide singleton after each test, so images loaded in one test do not carry into
     * the next.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** A finger touching v (a plate slot opens its keyboard). */
    static void touch(View v) {
        // Sends only ACTION_DOWN at (0, 0) with zero times and meta state; no matching UP is sent.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Opens the colour dialog, taps the colour's label and then confirms, so the choice reaches
     * the form.
     */
    static void pickColour(AddCarActivity activity, String colour) throws InterruptedException {
        AppRun.click(activity.tvPlateColor);
        View colours = AppRun.dialog(activity, app.dialog.PlateColorDialog.class).getView();
        AppRun.click(AppRun.shown(colours, colour));
        AppRun.click(AppRun.shown(colours, "确定"));
    }

    static void submit(AddCarActivity activity) throws InterruptedException {
        // Resets the throttle's last check time before each tap, since the tests submit several
        // times in quick succession.
        ThrottleUtil.lastCheckTime = 0;
        AppRun.click(AppRun.shown(activity, "添加"));
    }

    @Test
    public void addsEditsAndDeletesAVehicle() throws Exception {
        String phone = "13900002901";
        // Logs in an account with no vehicles, so My vehicles shows its empty panel.
        StandInServer server = ServiceFragmentTest.loginWithoutCars(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // My vehicles is empty; its panel opens the add screen
        MyCarActivity mine = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        AppRun.until(() -> mine.llEmpty.getVisibility() == View.VISIBLE);
        AppRun.click(AppRun.shown(mine, "添加车辆"));
        Intent add = shadowOf(mine).getNextStartedActivity();
        AddCarActivity activity = Robolectric.buildActivity(AddCarActivity.class, add).setup().get();

        // the plate keyboard: province, then letter and digits
        AppRun.click(activity.tvPlateNum);
        PlateInputDialog keyboard = AppRun.dialog(activity, PlateInputDialog.class);
        // Touching the first slot shows the province keyboard; the province key moves input on to
        // the letter and digit keyboard, where six keys fill the rest.
        touch(keyboard.plateView.textViews[0]);
        assertEquals(View.VISIBLE, keyboard.plateView.provinceKeyboard.getVisibility());
        AppRun.click(AppRun.text(keyboard.plateView.provinceKeyboard, "湘"));
        for (String key : new String[]{"B", "5", "4", "3", "2", "1"}) {
            AppRun.click(AppRun.text(keyboard.plateView.numberKeyboard, key));
        }
        // The keyboard may close by itself after the last slot, so confirm is tapped only if it is
        // still shown.
        if (keyboard.isAdded()) {
            AppRun.click(AppRun.text(keyboard.getView(), "确定"));
        }
        // The province goes into tvPlateNum and the other characters into etPlateNum.
        assertEquals("湘", activity.tvPlateNum.getText().toString());
        assertEquals("B54321", activity.etPlateNum.getText().toString());

        // the licence photo (as the camera screen returns it) is read by OCR and fills the form
        AppRun.click(activity.ivUploadPic);
        // The example dialog's confirm leads to the photo source dialog, whose camera option
        // starts CameraVehicleActivity.
        AppRun.click(AppRun.dialog(activity, app.dialog.PicExampleDialog.class).getView().findViewById(R.id.tv_confirm));
        AppRun.click(activity.photoSourceDialog.getView().findViewById(R.id.dialog_camera));
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraVehicleActivity.class.getName(), camera.getComponent().getClassName());
        // JPEG has no alpha channel, so the server's PNG is drawn onto an RGB image before ImageIO
        // writes it as a jpg.
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(CarApi.licencePhoto(server, "湘A12345")));
        BufferedImage rgb = new BufferedImage(png.getWidth(), png.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(png, 0, 0, null);
        File photo = new File(activity.getExternalFilesDir(null), "licence.jpg");
        ImageIO.write(rgb, "jpg", photo);
        // The camera screen's result carries the file path in IMG_PATH; the OCR result then
        // replaces the plate that was typed, which changes B54321 to A12345.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("IMG_PATH", photo.getPath()));
        // photoPath becomes non-null only after the photo has been processed, so the form checks
        // wait for it.
        AppRun.until(() -> activity.photoPath != null);
        assertEquals("湘", activity.tvPlateNum.getText().toString());
        assertEquals("A12345", activity.etPlateNum.getText().toString());
        assertEquals("LFWSRXRJ1A1E00001", activity.etVin.getText().toString());
        assertEquals("E5A0012345", activity.etEngineNum.getText().toString());
        assertEquals("2019-05-20", activity.tvRegDate.getText().toString());

        // the plate colour, then save: the stand-in holds the vehicle
        pickColour(activity, "黄色");
        // The yellow choice is stored as 1, both on the form and in the saved record.
        assertEquals(1, activity.plateColor);
        submit(activity);
        AppRun.until(activity::isFinishing);
        assertEquals("添加成功", AppRun.toast());
        // The record keeps the province and plate joined as one plateNo, together with the colour
        // code and the same photoPath.
        List<JsonObject> cars = server.stores.vehicles.of(phone);
        assertEquals(1, cars.size());
        assertEquals("湘A12345", cars.get(0).get("plateNo").getAsString());
        assertEquals(1, cars.get(0).get("color").getAsInt());
        assertEquals(activity.photoPath, cars.get(0).get("photoPath").getAsString());
        long id = cars.get(0).get("id").getAsLong();

        // edit: the stored vehicle fills the form; a new engine number is saved
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddCarActivity.class).putExtra("car_id", id);
        AddCarActivity editing = Robolectric.buildActivity(AddCarActivity.class, edit).setup().get();
        AppRun.until(() -> "LFWSRXRJ1A1E00001".equals(editing.etVin.getText().toString()));
        assertEquals("修改车辆", editing.tvTitle.getText().toString());
        assertEquals("A12345", editing.etPlateNum.getText().toString());
        editing.etEngineNum.setText("E5A0099999");
        submit(editing);
        AppRun.until(editing::isFinishing);
        // The change lands on the same record id rather than on a new vehicle.
        assertEquals("E5A0099999", server.stores.vehicles.get(id).get("engineNo").getAsString());

        // delete, after confirming
        AddCarActivity deleting = Robolectric.buildActivity(AddCarActivity.class, edit).setup().get();
        AppRun.until(() -> "A12345".equals(deleting.etPlateNum.getText().toString()));
        AppRun.click(AppRun.shown(deleting, "删除"));
        AppRun.click(AppRun.dialog(deleting, app.dialog.CarInfoDialog.class).getView().findViewById(R.id.btn_confirm));
        AppRun.until(deleting::isFinishing);
        assertTrue(server.stores.vehicles.of(phone).isEmpty());
    }

    @Test
    public void checksThePlateBeforeAndAtTheServer() throws Exception {
        String phone = "13900002902";
        StandInServer server = ServiceFragmentTest.loginWithoutCars(phone);
        AddCarActivity activity = Robolectric.buildActivity(AddCarActivity.class).setup().get();

        // The local checks run in order: plate present, plate length, then colour; five characters
        // after the province fail and six pass, and none of these submits reaches the server.
        submit(activity);
        assertEquals("请填写车辆号牌！", AppRun.toast());
        activity.tvPlateNum.setText("湘");
        activity.etPlateNum.setText("A1234");
        submit(activity);
        assertEquals("请填正确的车辆号牌！", AppRun.toast());
        activity.etPlateNum.setText("A12345");
        submit(activity);
        assertEquals("请选择车牌颜色！", AppRun.toast());
        assertTrue(server.stores.vehicles.of(phone).isEmpty());

        // no province character: the server refuses the plate
        pickColour(activity, "蓝色");
        // With an empty province the form still submits, and the server's refusal message is shown
        // as the toast.
        activity.tvPlateNum.setText("");
        activity.etPlateNum.setText("AB12345");
        submit(activity);
        AppRun.until(() -> "车牌号码格式不正确".equals(AppRun.toast()));

        // a plate already bound is refused
        activity.tvPlateNum.setText("湘");
        activity.etPlateNum.setText("A12345");
        submit(activity);
        AppRun.until(activity::isFinishing);
        AddCarActivity again = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        pickColour(again, "蓝色");
        again.tvPlateNum.setText("湘");
        again.etPlateNum.setText("A12345");
        submit(again);
        AppRun.until(() -> "该车辆已绑定".equals(AppRun.toast()));
        assertEquals(1, server.stores.vehicles.of(phone).size());
    }
}
