package com.cyrelio.rtec_standard.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.testing.HostImageScanner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Not a test (surefire's name patterns skip it): the body of {@link AppLauncher}. It resolves
 * MAIN/LAUNCHER from the manifest, starts that activity, prints the windows it shows, then clicks
 * the views named by -Dlaunch.click (texts separated by '|'; HINT=VALUE types into a field; #ID names
 * a view; BACK presses the back key), scrolling a list or scroll view to one beyond the part that
 * shows, following each activity a click starts and closing each that finishes. A disabled control
 * takes no tap: the run stops there, as it does at a word nothing shows.
 * A permission request waits in a window of its own, as the system's, until 允许 or 拒绝 answers it.
 * -Dlaunch.location=LAT,LON gives the host a GPS fix each second; -Dlaunch.scan=TEXT is the QR code
 * the camera shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchSession {

    private static final String ALLOW = "允许";
    private static final String DENY = "拒绝";
    /** The step that presses the back key. */
    private static final String BACK = "BACK";
    /** Activity's name for the result of its permission request. */
    private static final String REQUEST_PERMISSIONS_WHO = "@android:requestPermissions:";

    private static standin.server.StandInServer server;
    /** The task's activities, as the system keeps them: the one on top last. */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The permission requests answered. */
    private static final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    /** The host's gallery: the pictures on the phone (target/gallery); the image pick it answers, and its asker. */
    private static File gallery;
    private static Intent picking;
    private static ActivityController<? extends Activity> picker;

    @Test
    public void launch() throws Exception {
        server = standin.server.StandInServer.shared();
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

        HostImageScanner.show(System.getProperty("launch.scan"));
        gallery = photos();
        gps(System.getProperty("launch.location"));
        Activity current = start(new Intent(main).setClassName(app, activityName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        printScreen(current, "screen after launch");

        String clicks = System.getProperty("launch.click");
        if (clicks == null || clicks.isEmpty()) return;
        for (String click : clicks.split("\\|")) {
            if (current == null) {
                System.out.println("the run stops: no screen is left to take '" + click + "'");
                return;
            }
            Activity asker = asker();
            if (asker != null) {
                if (!ALLOW.equals(click) && !DENY.equals(click) && !BACK.equals(click)) {
                    throw new IllegalStateException("the permission window is in front: it takes '" + ALLOW + "', '" + DENY + "' or " + BACK + ", not '" + click + "'");
                }
                System.out.println("click: '" + click + "' -> answers the permission request");
                answer(app, asker, ALLOW.equals(click));
                current = settle(app, current);
                printScreen(current, "screen after click '" + click + "'");
                continue;
            }
            if (picking != null) {
                File photo = new File(gallery, click);
                if (!photo.isFile() && !BACK.equals(click)) throw new IllegalStateException("the gallery is in front: it takes the name of a picture or " + BACK + ", not '" + click + "'");
                System.out.println("click: '" + click + "' -> " + (photo.isFile() ? "the gallery hands the app that picture" : "the gallery closes"));
                ActivityController<? extends Activity> asked = picker;
                Intent pick = picking;
                picking = null;
                asked.restart();
                shadowOf(asked.get()).receiveResult(pick, photo.isFile() ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                        photo.isFile() ? new Intent().setData(Uri.fromFile(photo)) : null);
                asked.resume();
                current = settle(app, current);
                printScreen(current, "screen after click '" + click + "'");
                continue;
            }
            if (BACK.equals(click)) {
                // the back key, down then up, goes to the window in front that takes keys (a dialog before its screen)
                View front = null;
                for (View root : windows()) {
                    if (root.isShown() && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) front = root;
                }
                if (front == null) throw new IllegalStateException("no window takes the back key");
                long now = SystemClock.uptimeMillis();
                boolean took = front.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
                        | front.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                System.out.println("key: " + BACK + " -> " + took);
                // a key's answer shows at once: a second press comes within a second, as a person's would
                current = settle(app, current, 5);
                printScreen(current, "screen after " + BACK);
                continue;
            }
            // the word, #ID (a view that shows no word: a picture, a banner) or HINT=VALUE (a field that shows HINT)
            int typed = click.indexOf('=');
            String hint = typed > 0 ? click.substring(0, typed) : null;
            Predicate<View> field = v -> hint != null && v instanceof EditText && hint.contentEquals(String.valueOf(((TextView) v).getHint()));
            View target = seek(click, field.or(v -> v instanceof TextView && click.contentEquals(shown((TextView) v))
                    || click.startsWith("#") && v.getId() != View.NO_ID && click.equals("#" + safeName(v))));
            if (target != null && field.test(target)) {
                // HINT=VALUE: types VALUE into the field that shows HINT
                if (!target.isEnabled()) throw new IllegalStateException("the field showing '" + hint + "' is disabled: it takes no typing");
                ((TextView) target).setText(click.substring(typed + 1));
                System.out.println("type: '" + click + "'");
                current = settle(app, current);
                printScreen(current, "screen after typing '" + click + "'");
                continue;
            }
            if (target == null) throw new IllegalStateException(hint != null ? "no visible field shows '" + hint + "'" : "nothing visible reads '" + click + "'");
            if (click.startsWith("#") && !target.hasOnClickListeners() && target instanceof ViewGroup) {
                // #ID of a container with no click listener of its own: the view on show inside it that has one (a banner's page)
                View inner = findShown(target, v -> v.hasOnClickListeners() && onShow(v));
                if (inner != null) target = inner;
            }
            // a touch lands on the nearest clickable view that holds the text, else on what lies over the text
            View word = target;
            while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AbsListView)) {
                target = (View) target.getParent();
            }
            View control = target.isClickable() ? target : target.getParent() instanceof AbsListView ? (View) target.getParent() : word;
            if (!control.isEnabled()) {
                throw new IllegalStateException("'" + click + "' is disabled (" + named(control) + "): a tap on it does nothing");
            }
            boolean clicked;
            if (!target.isClickable() && target.getParent() instanceof AbsListView) {
                // a list's row: the list takes the touch and clicks the row's item
                AbsListView list = (AbsListView) target.getParent();
                int at = list.getPositionForView(target);
                clicked = list.performItemClick(target, at, list.getItemIdAtPosition(at));
            } else {
                clicked = target.isClickable() ? target.performClick() : tap(word);
            }
            System.out.println("click: '" + click + "' -> " + clicked);
            current = settle(app, current);
            printScreen(current, "screen after click '" + click + "'");
        }
    }

    /**
     * The first view test holds for in the windows that take touches, the top one first: one on show;
     * else one beyond the part of its list or scroll view that shows, scrolled on show as a finger
     * does; else one shown off the screen; or null.
     */
    private static View seek(String click, Predicate<View> test) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0 && !blocks(roots, i + 1); i--) {
            View hit = findShown(roots.get(i), test.and(LaunchSession::onShow));
            if (hit == null && (hit = findShown(roots.get(i), test)) != null) {
                // laid out in a scroll view (or list) beyond the part that shows: each one above it scrolls it on show
                hit.requestRectangleOnScreen(new Rect(0, 0, hit.getWidth(), hit.getHeight()), true);
                relayout();
                if (onShow(hit)) System.out.println("scroll: until '" + click + "' shows");
            }
            if (hit == null) hit = scrollLists(roots.get(i), click, test);
            if (hit != null) return hit;
        }
        return null;
    }

    /**
     * A list makes rows only for the part that shows: each list on show under v (a RecyclerView, a
     * ListView or GridView; outer ones first) scrolls to each row not on show until a view test holds for shows; it, or null.
     */
    private static View scrollLists(View v, String click, Predicate<View> test) {
        if (!onShow(v)) return null;
        int count = v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? ((RecyclerView) v).getAdapter().getItemCount()
                : v instanceof AbsListView && ((AbsListView) v).getAdapter() != null ? ((AbsListView) v).getCount() : 0;
        for (int at = 0; at < count; at++) {
            if (v instanceof RecyclerView) {
                RecyclerView.ViewHolder row = ((RecyclerView) v).findViewHolderForAdapterPosition(at);
                if (row != null && onShow(row.itemView)) continue;
                ((RecyclerView) v).scrollToPosition(at);
            } else {
                AbsListView rows = (AbsListView) v;
                if (at >= rows.getFirstVisiblePosition() && at < rows.getLastVisiblePosition()) continue;
                rows.setSelection(at);
            }
            relayout();
            View hit = findShown(v, test.and(LaunchSession::onShow));
            if (hit != null) {
                System.out.println("scroll: " + named(v) + " to row " + at + ", where '" + click + "' shows");
                return hit;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = scrollLists(((ViewGroup) v).getChildAt(i), click, test);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Whether some of v lies on the screen: inside its window and inside each of its parents. */
    private static boolean onShow(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** Lets the main looper draw the frames a scroll asks for (the views lay out again). */
    private static void relayout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs what is due in the next few seconds (longer while the app's calls to the stand-in server go
     * on: they run on background threads, in real time), then follows the newest activity started
     * meanwhile; an activity that starts goes on by itself (a scanner reads what its camera shows), so
     * it is followed in turn, a few deep.
     */
    private static Activity settle(Application app, Activity current) throws Exception {
        return settle(app, current, 30);
    }

    /** The same, running at least {@code least} tenths of a second. */
    private static Activity settle(Application app, Activity current, int least) throws Exception {
        for (int follow = 0; follow < 5; follow++) {
            int calls = server.requests().size();
            for (int step = 0, quiet = 0; step < 300 && (step < least || quiet < 10 || loading()); step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                int now = server.requests().size();
                quiet = now == calls ? quiet + 1 : 0;
                calls = now;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            Intent last = null, pick = null;
            while (next != null) {
                if (next.getComponent() != null) last = next;
                if (next.getComponent() == null && isImagePick(next)) pick = next;
                next = shadowOf(app).getNextStartedActivity();
            }
            if (pick != null) {
                // the system's gallery comes up over the screen that asked, which pauses and stops
                picking = pick;
                picker = stack.get(stack.size() - 1);
                picker.pause().stop();
                return picker.get();
            }
            if (last == null) {
                // a screen that finished uncovers the one below, which resumes (and may call out): settled in turn
                Activity shown = top();
                if (shown == current || shown == null) return shown;
                current = shown;
                continue;
            }
            System.out.println("started: " + last.getComponent().getShortClassName());
            current = start(last);
        }
        return top();
    }

    /**
     * Closes the activities that finished, as the system does: each is destroyed, its result goes to
     * the activity below that asked for it, and the one left on top comes back.
     */
    private static Activity top() {
        boolean closed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity finished = stack.get(i).get();
            if (!finished.isFinishing()) continue;
            stack.remove(i).close();
            closed = true;
            Activity below = i > 0 ? stack.get(i - 1).get() : null;
            if (below != null && (shadowOf(finished).getResultIntent() != null || shadowOf(finished).getResultCode() != Activity.RESULT_CANCELED)) {
                try {
                    shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notAsked) {
                    // the activity below did not start it for a result
                }
            }
        }
        if (stack.isEmpty()) return null;
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (closed && stage(top.get()) == Stage.STOPPED) top.restart();
        if (closed && stage(top.get()) != Stage.RESUMED) top.resume();
        shadowOf(Looper.getMainLooper()).idle();
        return top.get();
    }

    private static Stage stage(Activity activity) {
        return ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
    }

    /**
     * Starts the activity intent names over the one on top, which pauses and then stops; a singleTask
     * or FLAG_ACTIVITY_CLEAR_TOP start of an activity already in the task finishes those above it and
     * hands it the intent instead.
     */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Activity> cls = (Class<? extends Activity>)
                Class.forName(intent.getComponent().getClassName(), true, app.getClassLoader());
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        for (int i = stack.size() - 1; clearTop && i >= 0; i--) {
            if (stack.get(i).get().getClass() != cls || stack.get(i).get().isFinishing()) continue;
            for (int j = i + 1; j < stack.size(); j++) stack.get(j).get().finish();
            top();
            stack.get(i).newIntent(intent);
            shadowOf(Looper.getMainLooper()).idle();
            return stack.get(i).get();
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && stage(below.get()) == Stage.RESUMED) below.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        if (below != null && stage(below.get()) == Stage.PAUSED) below.stop();
        stack.add(controller);
        return controller.get();
    }

    /** Whether a dialog with no word (a loading spinner, shown until a call's answer arrives) is up: a person waits. */
    private static boolean loading() {
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            List<String> words = new ArrayList<>();
            collect(roots.get(i), 0, words);
            if (words.isEmpty() && !base(roots.get(i)) && blocks(roots, i) && !blocks(roots, i + 1)) return true;
        }
        return false;
    }

    /**
     * Whether a window from roots[above] up takes every touch, as a dialog's does (a window lets
     * touches outside it through only with FLAG_NOT_TOUCH_MODAL, FLAG_NOT_FOCUSABLE or
     * FLAG_NOT_TOUCHABLE): the windows under it get none.
     */
    private static boolean blocks(List<View> roots, int above) {
        int free = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        for (View root : roots.subList(above, roots.size())) {
            if (root.isShown() && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & free) == 0) {
                return true;
            }
        }
        return false;
    }

    /** Whether intent asks the system for a picture from the gallery (ACTION_GET_CONTENT or ACTION_PICK of an image). */
    private static boolean isImagePick(Intent intent) {
        boolean image = intent.getType() != null && intent.getType().startsWith("image/")
                || intent.getData() != null && intent.getData().toString().contains("images");
        return image && (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction()));
    }

    /**
     * The pictures a person has on the phone for this run, written to target/gallery: the ID-card
     * photos (both sides) of each holder of the stand-in's licence registry, as the stand-in draws them.
     */
    private static File photos() throws Exception {
        File dir = new File(new File(System.getProperty("standin.dir")).getParentFile(), "gallery");
        dir.mkdirs();
        for (com.google.gson.JsonElement e : server.seed.getAsJsonArray("licenceRegistry")) {
            String id = e.getAsJsonObject().has("_holderIdNumber") ? e.getAsJsonObject().get("_holderIdNumber").getAsString() : null;
            if (id == null || server.megvii.card(id) == null) continue;
            String name = server.megvii.card(id).name;
            Files.write(new File(dir, name + "_身份证人像面.png").toPath(), server.megvii.cardImage(id, true));
            Files.write(new File(dir, name + "_身份证国徽面.png").toPath(), server.megvii.cardImage(id, false));
        }
        return dir;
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

    /** The activity whose permission request waits for an answer, or null. */
    private static Activity asker() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ShadowActivity.PermissionsRequest asked = shadowOf(stack.get(i).get()).getLastRequestedPermission();
            if (asked != null && !answered.contains(asked) && !stack.get(i).get().isDestroyed()) {
                return stack.get(i).get();
            }
        }
        return null;
    }

    /**
     * Grants or denies what asker asked for, as the system's window does, and hands asker the result
     * as the system does: as the result of the permission request it started.
     */
    private static void answer(Application app, Activity asker, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(asker).getLastRequestedPermission();
        answered.add(request);
        String[] asked = request.requestedPermissions;
        if (allow) {
            shadowOf(app).grantPermissions(asked);
        } else {
            shadowOf(app).denyPermissions(asked);
        }
        int[] results = new int[asked.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(asker).internalCallDispatchActivityResult(REQUEST_PERMISSIONS_WHO, request.requestCode, Activity.RESULT_OK, result);
    }

    /** The host's GPS: from "LAT,LON" on, a fix there each second, as a device's receiver reports it. */
    private static void gps(String latLon) {
        if (latLon == null || latLon.isEmpty()) {
            return;
        }
        String[] at = latLon.split(",");
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0].trim()));
                fix.setLongitude(Double.parseDouble(at[1].trim()));
                fix.setAccuracy(10);
                fix.setTime(System.currentTimeMillis());
                shadowOf(lm).simulateLocation(fix);
                main.postDelayed(this, 1000);
            }
        });
    }

    /** The windows a user sees, lowest first: those of the activity on top (its own, its dialogs') and the system's. */
    private static List<View> windows() {
        List<View> views = new ArrayList<>();
        Activity top = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            Context owner = root.getContext();
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getWindow().peekDecorView() == root) owner = c.get();
            }
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (!(owner instanceof Activity) || owner == top) views.add(root);
        }
        // as the window manager stacks them: an activity's own window under the windows on its token (its dialogs)
        views.sort(Comparator.comparing(v -> !base(v)));
        return views;
    }

    /** Whether root is an activity's own window. */
    private static boolean base(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    /** How much of the stand-in's list of what a person reads outside the app has been printed. */
    private static int seen;
    /** The toast printed last. */
    private static Toast toasted;

    private static void printScreen(Activity activity, String title) {
        System.out.println("--- " + title + ": " + (activity == null ? "the app has no screen left" : activity.getClass().getSimpleName()) + " ---");
        for (View root : windows()) {
            List<String> lines = new ArrayList<>();
            collect(root, 0, lines);
            if (lines.isEmpty()) continue;
            System.out.println(" [window " + root.getClass().getSimpleName() + "]");
            for (String l : lines) System.out.println(l);
        }
        if (picking != null) {
            System.out.println(" [window the gallery (the system's): pick a picture]");
            String[] names = gallery.list();
            Arrays.sort(names);
            for (String name : names) System.out.println("  " + name);
        }
        Activity asker = asker();
        if (asker != null) {
            System.out.println(" [window permission request of " + asker.getClass().getSimpleName() + "]");
            for (String p : shadowOf(asker).getLastRequestedPermission().requestedPermissions) System.out.println("  " + p);
            System.out.println("  " + DENY + "  " + ALLOW);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != toasted) {
            toasted = toast;
            View text = toast.getView() == null ? null : AppRun.find(toast.getView(), v -> v instanceof TextView);
            System.out.println(" [toast] " + (text == null ? ShadowToast.getTextOfLatestToast() : ((TextView) text).getText()));
        }
        List<String> read = server.codes.seen();
        for (; seen < read.size(); seen++) System.out.println(" [seen outside the app's text] " + read.get(seen));
    }

    private static void collect(View v, int depth, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            out.add("  ".repeat(depth) + "WebView: web page " + shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText(), hint = ((TextView) v).getHint();
            if (t != null && t.length() > 0 || hint != null && hint.length() > 0) {
                out.add("  ".repeat(depth) + named(v) + ": "
                        + (t != null && t.length() > 0 ? t : "[" + hint + "]"));
            }
        }
        if (v instanceof ImageView && v.isClickable()) {
            out.add("  ".repeat(depth) + named(v) + ": " + picture((ImageView) v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), depth + 1, out);
        }
    }

    /** What a tapped image shows: <the picture's drawable> (<picture> for a photo). */
    private static String picture(ImageView v) {
        int res = v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
        try {
            return "<" + (res <= 0 ? "picture" : v.getResources().getResourceEntryName(res)) + ">";
        } catch (RuntimeException e) {
            return "<picture>";
        }
    }

    /** v's class and #ID, as the screen prints it. */
    private static String named(View v) {
        return v.getClass().getSimpleName() + (v.getId() == View.NO_ID ? "" : "#" + safeName(v));
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }

    /** The words a TextView shows: its text, or its hint while it has no text. */
    private static CharSequence shown(TextView v) {
        return v.getText().length() > 0 || v.getHint() == null ? v.getText() : v.getHint();
    }

    /** The first view under v, v included, that is shown and that test holds for, or null. */
    private static View findShown(View v, Predicate<View> test) {
        if (!v.isShown()) return null;
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = findShown(g.getChildAt(i), test);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
