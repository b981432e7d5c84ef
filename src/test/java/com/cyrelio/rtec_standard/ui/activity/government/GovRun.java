package com.cyrelio.rtec_standard.ui.activity.government;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import app.gov.verify.BaseIdPhotoActivity;

/** Not a test: what the government-application tests share — picking photos, dialogs, the next screen. */
public final class GovRun {

    private GovRun() {
    }

    /** A small JPEG file, as the gallery would hand it over. */
    public static File photo() throws IOException {
        File f = File.createTempFile("gov", ".jpg");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", f);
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

    /** The clickable row (the item view) that shows text, or null. */
    public static View item(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (v != null && !v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = item(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the window out (a test has no display pass) and returns the row showing text, once there. */
    public static View shown(Activity activity, String text) throws InterruptedException {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** The same within root (a dialog's view, say). */
    public static View shown(View root, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.until(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            found[0] = item(root, text);
            return found[0] != null;
        });
        return found[0];
    }
}
