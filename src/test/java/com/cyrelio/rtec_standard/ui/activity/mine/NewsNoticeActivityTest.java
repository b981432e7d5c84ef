/*
 * Creates an account, which starts with push on, and reaches the notice screen from account
 * management. It waits for the user lookup and checks that the switch shows on. Tapping the row
 * turns push off on the server and on the screen. The row's label then flips, and tapping it again
 * turns push back on.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Accounts;
import standin.server.StandInServer;

/** J57: the push switch shows the account's setting and turns it off and on again on the server. */
@RunWith(RobolectricTestRunner.class)
public class NewsNoticeActivityTest {

    @Test
    public void switchFollowsAndChangesThePushSetting() throws Exception {
        StandInServer server = AppRun.server();
        Accounts.User user = server.accounts.create("13900000057", "Push1234");
        // New accounts start with push set to 1.
        assertEquals(1, user.push);
        AppRun.login(user.phone);

        org.robolectric.android.controller.ActivityController<AccountManageActivity> accountScreen =
                Robolectric.buildActivity(AccountManageActivity.class).setup();
        AccountManageActivity account = accountScreen.get();
        AppRun.click(account.findViewById(R.id.ll_notice));
        NewsNoticeActivity notice = Robolectric.buildActivity(NewsNoticeActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // The next intent is taken before the account screen is destroyed.
        accountScreen.destroy(); // ends its WeChat bus subscription
        // The switch reflects the server only after this lookup, so the test waits for the request
        // and then for the flag.
        AppRun.until(() -> server.requests().stream().anyMatch(r -> r.contains("/users/findUserByLogin")));
        AppRun.until(() -> notice.noticesOn);
        assertTrue(notice.toggleNotices.isChecked());

        // When push is on the row reads "关闭消息通知", and tapping it sets the server's push to 0.
        AppRun.click(AppRun.shown(notice, "关闭消息通知"));
        AppRun.until(() -> user.push == 0);
        AppRun.until(() -> !notice.noticesOn);
        assertEquals(false, notice.toggleNotices.isChecked());

        // With push off the label changes to "开启消息通知".
        AppRun.click(AppRun.shown(notice, "开启消息通知"));
        AppRun.until(() -> user.push == 1);
        AppRun.until(() -> notice.noticesOn);
        assertTrue(notice.toggleNotices.isChecked());
    }
}
