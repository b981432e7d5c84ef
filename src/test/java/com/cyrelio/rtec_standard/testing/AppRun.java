package com.cyrelio.rtec_standard.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.config.AppSettings;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.util.ReflectionHelpers;
import standin.server.Accounts;
import standin.server.StandInServer;

/** Not a test: what the job tests share — the stand-in server, a signed-in user, waiting, clicking, rows and dialogs. */
public final class AppRun {

    public static final String PHONE = "13800000000";

    private AppRun() {
    }

    /** The shared stand-in server (started once, the JVM pointed at it). */
    public static StandInServer server() throws Exception {
        return StandInServer.shared();
    }

    /** The shared server, with a new session for phone stored as the app's token. */
    public static StandInServer login(String phone) throws Exception {
        StandInServer server = server();
        Accounts.User user = server.accounts.user(phone);
        AppSettings.setToken(server.accounts.open(user).token);
        return server;
    }

    /** As login(phone), the account made on the server first (password Test1234) when it has none for phone. */
    public static StandInServer signIn(String phone) throws Exception {
        StandInServer server = server();
        if (server.accounts.user(phone) == null) {
            server.accounts.create(phone, "Test1234");
        }
        return login(phone);
    }

    /**
     * Clicks v as a finger would. ButterKnife's DebouncingOnClickListener shuts a static gate on each
     * click and re-opens it from the main looper; a test that ended before the looper ran leaves it shut.
     */
    public static boolean click(View v) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        boolean handled = v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    /** Runs the main looper until done holds (the network runs on Rx's io threads), at most 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the stand-in server has seen a request for path (10 s at most); whether it has. */
    public static boolean waitForRequest(StandInServer server, String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (String request : server.requests()) {
                if (request.contains(path)) {
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return false;
    }

    /** The text of the last toast the app showed (ToastUtils puts it in a custom view), or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        TextView tv = t.getView().findViewById(com.cyrelio.rtec_standard.R.id.tv_message);
        return tv == null ? null : tv.getText().toString();
    }

    /** Waits for the next activity the app starts that is a cls; others started meanwhile are passed over. */
    public static android.content.Intent started(Class<?> cls) throws InterruptedException {
        return started(cls.getName());
    }

    /** Same, by class name (for another program's activity). */
    public static android.content.Intent started(String className) throws InterruptedException {
        android.content.Intent[] next = new android.content.Intent[1];
        until(() -> {
            android.content.Intent i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && className.equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Measures and lays out the activity's window at 1080 x 1920, as a frame on a device would; true (for until). */
    public static boolean layout(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    /** The same for root (a dialog's window, a list). */
    public static boolean layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return true;
    }

    /** The first view under v (v itself included, depth first) that test holds for, or null. */
    public static View find(View v, Predicate<View> test) {
        if (test.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether v is a TextView showing text. */
    private static boolean shows(View v, String text) {
        return v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The first TextView under root showing text, or null. */
    public static TextView text(View root, String text) {
        return (TextView) find(root, v -> shows(v, text));
    }

    /** v or its nearest parent with a click listener (what a finger on v taps), or null. */
    public static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** The clickable row (the item view) under root that shows text, or null. */
    public static View item(View root, String text) {
        return clickable(find(root, v -> shows(v, text) && clickable(v) != null));
    }

    /** Lays the window out (a test has no display pass) and returns the row showing text, once there. */
    public static View shown(Activity activity, String text) throws InterruptedException {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** The same within root (a dialog's view, say). */
    public static View shown(View root, String text) throws InterruptedException {
        View[] found = new View[1];
        until(() -> layout(root) && (found[0] = item(root, text)) != null);
        return found[0];
    }

    /** The dialog (or other fragment) of cls added last on activity, once the main looper has run. */
    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        T shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                shown = cls.cast(f);
            }
        }
        if (shown == null) {
            throw new AssertionError("no " + cls.getSimpleName() + " shown");
        }
        return shown;
    }

    /** The dialog's view, or its window's when it has none (a dialog built in onCreateDialog). */
    public static View root(DialogFragment dialog) {
        return dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
    }
}
