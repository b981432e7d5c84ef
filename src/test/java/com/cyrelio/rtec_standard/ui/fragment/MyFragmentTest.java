/*
 * Opens MainActivity's Mine tab under Robolectric. It checks the masked phone and name, the
 * per-stage counts of the user's applications and where the menu entries lead. It then opens the
 * privacy, agreement and feedback pages through WebActivity and checks how signing out changes
 * them. Application rows with chosen progress values are put on the server before login, and the
 * tab counts them by progress. Sign-in state lives in the preferences (TOKEN, PHONE_NO,
 * REAL_NAME_STATUS), which the fragment reads when it refreshes.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AboutActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AccountManageActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.MyProgressActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.certificate.AppUtil;
import app.config.AppSettings;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/** The Mine tab (J50) and the policy, contract and feedback pages it opens in WebActivity (J52). */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Sets the province before the activity is built, taps the Mine item of the bottom bar, then
     * takes the activity's current fragment as the Mine tab.
     */
    private static MyFragment openMineTab() {
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.findViewById(R.id.ll_bottom_bar_my));
        return (MyFragment) main.getCurrentFragment();
    }

    @Test
    public void showsTheSignedInUserHisProgressAndTheMenu() throws Exception {
        StandInServer server = AppRun.server();
        Accounts.User user = server.accounts.create("13900000050", "Mine1234");
        // The real name and certified status are set on the server's user, and the tab reads them
        // from the server's answer.
        user.realName = "李小四";
        user.realNameAuthStatus = 1;
        // Four applications: one with no progress, two SUBMITTED and one FINISHED, which give the
        // counts 1, 2 and 1 checked below.
        for (String progress : new String[]{null, "SUBMITTED", "SUBMITTED", "FINISHED"}) {
            JsonObject a = new JsonObject();
            // With a null progress the field is left out rather than set to JSON null.
            if (progress != null) {
                a.addProperty("acceptProgress", progress);
            }
            server.stores.applications.add(user.phone, a);
        }
        AppRun.login(user.phone);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("PHONE_NO", user.phone);
        // The stored flag says not certified on purpose, so the test shows the server's answer
        // decides the name line.
        prefs.putString("REAL_NAME_STATUS", "0");

        MyFragment mine = openMineTab();
        // The phone keeps its first three and last four digits, with the middle four masked.
        assertEquals("139****0050", mine.mTextViewPhone.getText().toString());
        assertEquals(View.GONE, mine.mTextViewNoLogin.getVisibility());
        // the stored status says not certified; the server's answer names the certified user
        assertEquals(View.VISIBLE, mine.mTextViewStatus.getVisibility());
        // A three-character name keeps its first and last character, with the middle one masked.
        AppRun.until(() -> "李*四".contentEquals(mine.mTextViewName.getText()));
        AppRun.until(() -> mine.mTvHaveDoneCount.getVisibility() == View.VISIBLE);
        // The row without acceptProgress is counted as still to submit.
        assertEquals("1", mine.mTvToSubmitCount.getText().toString());
        assertEquals("2", mine.mTvUnderReviewCount.getText().toString());
        // No application is in this stage, so its badge is hidden (INVISIBLE) instead of showing
        // 0.
        assertEquals(View.INVISIBLE, mine.mTvBeConfirmedCount.getVisibility());
        assertEquals("1", mine.mTvHaveDoneCount.getText().toString());

        AppRun.click(AppRun.shown(mine.getView(), "待认定"));
        Intent progress = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(MyProgressActivity.class.getName(), progress.getComponent().getClassName());
        // The progress list is opened with the type of the tapped entry as an extra.
        assertEquals("SUBMITTED", progress.getStringExtra("my_progress_type"));
        AppRun.click(mine.mIvMySetting);
        assertEquals(AccountManageActivity.class.getName(),
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        AppRun.click(AppRun.shown(mine.getView(), "关于APP"));
        assertEquals(AboutActivity.class.getName(),
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // signed out: the masked name goes with the qualify row, the header offers 点击登录
        prefs.putString("TOKEN", "");
        // refreshAll reads the preferences again without rebuilding the activity, so the emptied
        // TOKEN takes effect at once.
        mine.refreshAll();
        // isShown is false once an ancestor is hidden, which covers the whole qualify row.
        assertFalse(mine.mTextViewName.isShown());
        assertTrue(AppRun.text(mine.getView(), "点击登录").isShown());
    }

    @Test
    public void policyContractAndFeedbackOpenAsWebPages() throws Exception {
        AppRun.login(AppRun.PHONE);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        // The "PHONE" preference holds the user name, which the feedback link carries as its
        // userName parameter.
        prefs.putString("PHONE", "user0001");
        prefs.putString("PHONE_NO", AppRun.PHONE);
        MyFragment mine = openMineTab();
        View root = mine.getView();

        // Expected URL and a title part for each entry; a null title skips the title check for
        // feedback.
        String[][] pages = {
                {"http://h5.example/webview/secret", "隐私政策"},
                {"http://h5.example/webview/policy", "用户协议"},
                {"https://feedback.example?areaCode=&appCode=YOUR_APP_CODE&userName=user0001&phone=13800000000", null},
        };
        // Read in step with pages by index.
        String[] entries = {"隐私政策", "用户协议", "意见反馈"};
        for (int i = 0; i < entries.length; i++) {
            AppRun.click(AppRun.shown(root, entries[i]));
            Intent intent = shadowOf(mine.getActivity()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            // The started intent is replayed into a real WebActivity to see what it loads.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            // The WebView shadow records the last URL passed to loadUrl.
            assertEquals(pages[i][0], shadowOf(web.mWebView).getLastLoadedUrl());
            // The title bar shows the intent's WEB_TITLE extra.
            assertEquals(intent.getStringExtra("WEB_TITLE"), web.mTextViewTitle.getText().toString());
            if (pages[i][1] != null) {
                assertTrue(web.mTextViewTitle.getText().toString(), web.mTextViewTitle.getText().toString().contains(pages[i][1]));
            }
        }

        // signed out: feedback asks for a login first, the policy still opens
        prefs.putString("TOKEN", "");
        // Signed out, feedback starts LoginActivity, while the privacy page still opens
        // WebActivity.
        AppRun.click(AppRun.shown(root, "意见反馈"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        AppRun.click(AppRun.shown(root, "隐私政策"));
        assertEquals(WebActivity.class.getName(),
                shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
