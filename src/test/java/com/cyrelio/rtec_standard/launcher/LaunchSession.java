package com.cyrelio.rtec_standard.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Not a test (surefire's name patterns skip it): the body of {@link AppLauncher}. It resolves
 * MAIN/LAUNCHER from the manifest, starts that activity, prints every window it shows, then clicks
 * the views named by -Dlaunch.click (texts separated by '|'), following each activity a click starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchSession {

    @Test
    public void launch() throws Exception {
        standin.server.StandInServer server = standin.server.StandInServer.shared();
        System.out.println("stand-in server: " + server.baseUrl());
        try {
            run();
        } finally {
            System.out.println("stand-in requests: " + server.requests());
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        String activityName = found.get(0).activityInfo.name;
        System.out.println("application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("launcher activity: " + activityName);

        Activity current = start(new Intent(main).setClassName(app, activityName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        printScreen(current, "screen after launch");

        String clicks = System.getProperty("launch.click");
        if (clicks == null || clicks.isEmpty()) return;
        for (String click : clicks.split("\\|")) {
            View target = null;
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0 && target == null; i--) target = findByText(roots.get(i), click);
            if (target == null) throw new IllegalStateException("nothing visible reads '" + click + "'");
            // a touch lands on the nearest clickable view that holds the text, else on what lies over the text
            View word = target;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            System.out.println("click: '" + click + "' -> " + (target.isClickable() ? target.performClick() : tap(word)));
            current = settle(app, current);
            printScreen(current, "screen after click '" + click + "'");
        }
    }

    /** Runs what is due in the next few seconds, then follows the newest activity started meanwhile. */
    private static Activity settle(Application app, Activity current) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        Intent last = null;
        while (next != null) {
            last = next;
            next = shadowOf(app).getNextStartedActivity();
        }
        return last == null || last.getComponent() == null ? current : start(last);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>)
                Class.forName(intent.getComponent().getClassName(), true, RuntimeEnvironment.getApplication().getClassLoader());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A finger's tap on the middle of v, given to v's window as touch events. */
    private static boolean tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = v.getRootView();
        return root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
                & root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return new ArrayList<>(views);
    }

    private static void printScreen(Activity activity, String title) {
        System.out.println("--- " + title + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : "") + " ---");
        for (View root : windows()) {
            List<String> lines = new ArrayList<>();
            collect(root, 0, lines);
            if (lines.isEmpty()) continue;
            System.out.println(" [window " + root.getClass().getSimpleName() + "]");
            for (String l : lines) System.out.println(l);
        }
    }

    private static void collect(View v, int depth, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                String id = v.getId() == View.NO_ID ? "" : "#" + safeName(v);
                out.add("  ".repeat(depth) + v.getClass().getSimpleName() + id + ": " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), depth + 1, out);
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }

    private static View findByText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = findByText(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
