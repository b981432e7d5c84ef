/*
 * Drives SplashActivity through its first-run privacy consent. The dialog appears on launch;
 * confirming stores the private_policy_show preference and, after a delay, starts MainActivity,
 * while cancelling finishes the splash without consent. The flag persists in preferences, so a
 * later launch in the same test skips the dialog. Timing is driven by idling the main looper for
 * set durations rather than by real waiting.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import agreement.dialog.PrivacyPolicyDialog;
import app.prefs.PreferenceHelper;

/** J1: the launcher screen asks for privacy consent once, then opens the main screen on its licence tab. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
    }

    @Test
    public void agreeingOpensTheLicenceTabAndIsAskedOnce() {
        SplashActivity splash = launch();
        PrivacyPolicyDialog dialog = dialog(splash);
        assertNotNull(dialog);

        AppRun.click(dialog.getView().findViewById(R.id.tv_confirm));
        assertTrue(consented());
        // At 900 ms nothing has started yet, and the next 100 ms bring the total to one second,
        // when MainActivity starts. So the start delay ends after 900 ms and by 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building MainActivity from the splash's own intent checks that this intent selects the
        // show tab, tagged "4".
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("4");
        assertTrue(shown instanceof HomeShowFragment && shown.isVisible());
        assertTrue(main.findViewById(R.id.ll_bottom_bar_home).isShown());
        assertTrue(main.findViewById(R.id.iv_bottom_bar_show).isShown());

        // a second start goes straight on, without the dialog
        SplashActivity again = launch();
        // Consent is already stored, so the second launch only waits out the delay.
        assertNull(dialog(again));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = launch();
        AppRun.click(dialog(splash).getView().findViewById(R.id.tv_cancel));
        // Two seconds is well past the start delay, so a missing next activity means none was
        // scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(splash.isFinishing());
        assertFalse(consented());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void policyLinksOpenTheirPages() {
        SplashActivity splash = launch();
        TextView text = dialog(splash).getView().findViewById(R.id.tv_private_policy);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The policy text carries exactly two links, in order, and each opens WebActivity on its
        // own page.
        assertEquals(2, links.length);

        String[] pages = {"http://webview-host.example/webview/policy", "http://webview-host.example/webview/secret"};
        for (int i = 0; i < 2; i++) {
            assertEquals(i == 0 ? "《用户协议》" : "《隐私政策》",
                    spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            // The span is clicked directly, and the intent it produces is built into a WebActivity
            // so the test can read the URL that page loads.
            links[i].onClick(text);
            Intent web = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
            assertEquals(pages[i], shadowOf(page.mWebView).getLastLoadedUrl());
        }
        // the dialog stays until the user answers
        assertFalse(consented());
        assertTrue(dialog(splash).isVisible());
    }

    /**
     * Starts the splash as the launcher would, then idles once so that work posted during
     * creation, such as showing the dialog, has run.
     */
    private static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * Returns the first attached PrivacyPolicyDialog, or null when none is attached.
     */
    private static PrivacyPolicyDialog dialog(SplashActivity splash) {
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyPolicyDialog) {
                return (PrivacyPolicyDialog) f;
            }
        }
        return null;
    }

    /**
     * Reads the consent flag, which defaults to false when it was never written.
     */
    private static boolean consented() {
        return PreferenceHelper.forContext(RuntimeEnvironment.getApplication())
                .getBooleanWithDefault("private_policy_show", false);
    }
}
