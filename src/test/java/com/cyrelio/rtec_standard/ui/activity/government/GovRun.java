package com.cyrelio.rtec_standard.ui.activity.government;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import app.gov.verify.BaseIdPhotoActivity;

/** Not a test: what the government-application tests share — picking photos, dialogs, the next screen. */
public final class GovRun {

    private GovRun() {
    }

    /** A small JPEG file, as the gallery would hand it over. */
    public static File photo() throws IOException {
        File f = File.createTempFile("gov", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        return f;
    }

    /** The dialog shown last on activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T dialog(androidx.fragment.app.FragmentActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return (T) shown.get(shown.size() - 1);
    }

    /** Taps an upload view, goes through the example and source dialogs to the gallery, picks a photo, waits for its upload. */
    public static void upload(BaseIdPhotoActivity<?, ?> activity, View uploadView) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(uploadView);
        AppRun.click(activity.photoSheet.getView().findViewById(R.id.tv_confirm));
        AppRun.click(activity.pickerSheet.getView().findViewById(R.id.dialog_gallery));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        AppRun.until(() -> !BaseIdPhotoActivity.getLoadingDialog(activity).isShowing());
    }

    /** The next activity activity started (waiting for it), checked to be of cls. */
    public static Intent next(Activity activity, Class<?> cls) throws InterruptedException {
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent i = shadowOf(activity).getNextStartedActivity();
        if (!cls.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("started " + i.getComponent().getClassName() + ", not " + cls.getName());
        }
        return i;
    }
}
