package com.cyrelio.rtec_standard.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import app.config.AppSettings;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.util.ReflectionHelpers;
import standin.server.Accounts;
import standin.server.StandInServer;

/** Not a test: what the job tests share — the stand-in server, a signed-in user, waiting and clicking. */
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

    /** The text of the last toast the app showed (ToastUtils puts it in a custom view), or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView tv = t.getView().findViewById(com.cyrelio.rtec_standard.R.id.tv_message);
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
}
