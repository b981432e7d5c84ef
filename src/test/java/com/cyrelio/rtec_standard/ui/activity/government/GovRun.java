package com.cyrelio.rtec_standard.ui.activity.government;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import app.gov.verify.BaseIdPhotoActivity;

/** Not a test: what the government-application tests share — picking photos, the next screen. */
public final class GovRun {

    private GovRun() {
    }

    /** A small JPEG file, as the gallery would hand it over. */
    public static File photo() throws IOException {
        File f = File.createTempFile("gov", ".jpg");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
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

    /** The next screen activity started (waiting for it; permission requests are passed over), checked to be of cls. */
    public static Intent next(Activity activity, Class<?> cls) throws InterruptedException {
        AppRun.until(() -> {
            Intent peek = shadowOf(activity).peekNextStartedActivity();
            if (peek != null && peek.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
                return false;
            }
            return peek != null;
        });
        Intent i = shadowOf(activity).getNextStartedActivity();
        if (!cls.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("started " + i.getComponent().getClassName() + ", not " + cls.getName());
        }
        return i;
    }
}
