package com.cyrelio.rtec_standard.ui.activity.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.CameraJpegImage;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.base.BaseApplication;
import app.config.AppSettings;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/** Not a test: what the pass job tests share — the home grid, the next screen, dialogs and photos. */
public final class PassJobs {

    private PassJobs() {
    }

    /** Signs phone in (a real-name certified user) with province code as the current province. */
    public static StandInServer login(String phone, int code) throws Exception {
        StandInServer server = AppRun.signIn(phone);
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS", "1");
        ProvinceSupport p = new ProvinceSupport();
        p.setCode(code);
        AppSettings.setCurrentProvince(p);
        return server;
    }

    /** Opens the Home tab, taps the grid entry that reads label and returns what it started. */
    public static Intent homeGrid(String label) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarHome);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        View[] entry = new View[1];
        AppRun.until(() -> {
            AppRun.layout(main);
            for (int i = 0; home.rvHomeConfig.getAdapter() != null && i < home.rvHomeConfig.getAdapter().getItemCount(); i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder h = home.rvHomeConfig.findViewHolderForAdapterPosition(i);
                if (h != null && AppRun.text(h.itemView, label) != null) {
                    entry[0] = h.itemView.findViewById(R.id.ll_content);
                    return true;
                }
            }
            return false;
        });
        AppRun.click(entry[0]);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The screen the activity started, which must be of cls, set up as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        AppRun.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity(), cls);
    }

    public static <T extends Activity> T start(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the row reading text in a list dialog (its clickable parent), as a finger would. */
    public static void pick(DialogFragment dialog, String text) {
        View root = dialog.getDialog().getWindow().getDecorView();
        AppRun.layout(root);
        View v = AppRun.item(root, text);
        assertNotNull(text, v);
        AppRun.click(v);
    }

    /** Picks province, city and district in turn in the region picker's dialogs. */
    public static void region(String... names) {
        for (String name : names) {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ListView list = d.getListView();
            int at = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    at = i;
                }
            }
            assertNotNull(name, at >= 0 ? name : null);
            shadowOf(d).clickOnItem(at);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Taps an image slot, chooses the camera in the source dialog and returns a photo from the
     * camera screen; waits until uploaded holds.
     */
    public static void photo(FragmentActivity activity, View slot, java.util.function.BooleanSupplier uploaded)
            throws Exception {
        photo(activity, slot, jpeg(), uploaded);
    }

    /** As photo(activity, slot, uploaded), the camera leaving file. */
    public static void photo(FragmentActivity activity, View slot, File file, java.util.function.BooleanSupplier uploaded)
            throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(slot);
        AppRun.click(AppRun.dialog(activity, app.dialog.PicDialog.class).getView().findViewById(R.id.dialog_camera));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PassCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("IMG_PATH", file.getPath()));
        AppRun.until(uploaded);
        // the camera's start is also on the list of plain starts the next screen is read from
        for (Intent i = shadowOf(activity).peekNextStartedActivity(); i != null && i.getComponent() != null
                && PassCameraActivity.class.getName().equals(i.getComponent().getClassName());
                i = shadowOf(activity).peekNextStartedActivity()) {
            shadowOf(activity).getNextStartedActivity();
        }
    }

    /** A small JPEG photo on disk, as the camera screen leaves one. */
    public static File jpeg() throws Exception {
        File f = File.createTempFile("pass", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(CameraJpegImage.photo());
        }
        return f;
    }

    /** Runs the main looper for the seconds a countdown or timer needs. */
    public static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    /** The caller's stored pass application of province with plate, or null. */
    public static JsonObject application(StandInServer server, String phone, String province, String plate) {
        return server.stores.table("passApplications").where(a -> phone.equals(a.get("_owner").getAsString())
                && province.equals(a.get("province").getAsString())
                && plate.equals(a.get("tourPlateNumber").getAsString())).stream().findFirst().orElse(null);
    }

    /** An approved application of phone, as POST ~/{province}/pass/apply stores it. */
    public static JsonObject approved(StandInServer server, String phone, String province, String plate) {
        JsonObject row = new JsonObject();
        row.addProperty("province", province);
        row.addProperty("tourPlateNumber", plate);
        row.addProperty("tourPlateColor", "蓝色");
        row.addProperty("tourExpiredDate", "2099-12-31");
        row.addProperty("driverName", "张三");
        row.addProperty("driverNumber", "120101199001011234");
        row.addProperty("plateNumber", plate);
        row.addProperty("expireDate", "2099-12-31");
        row.addProperty("auditStatus", 2);
        server.stores.table("passApplications").add(phone, row);
        row.addProperty("certId", province.toUpperCase() + "-A" + row.get("id").getAsLong());
        return row;
    }
}
