/*
 * Runs the service-password change against the shared server. The keypad dialog on the check
 * screen first rejects a wrong current password and clears its buffer, then accepts the right one.
 * That passes the old password on to the new-password screen. There the new password is typed
 * twice: a mismatch resets to the first prompt and leaves the server unchanged, and a match
 * finishes the screen and stores it. The static keys helper is also used by the fingerprint test.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Accounts;
import standin.server.StandInServer;

/** J55 change: the current service password is checked on the keyboard dialog, then a new one is typed twice. */
@RunWith(RobolectricTestRunner.class)
public class ModifyServiceActivityTest {

    /** Presses each digit's key on the keypad under root by the digit it shows, as a finger would. */
    public static void keys(View root, String digits) throws InterruptedException {
        for (char d : digits.toCharArray()) {
            // Keys are found by their visible label, so "135792" presses 1, 3, 5, 7, 9, 2 in that
            // order.
            AppRun.click(AppRun.shown(root, String.valueOf(d)));
        }
    }

    @Test
    public void checkedServicePasswordIsReplaced() throws Exception {
        StandInServer server = AppRun.server();
        Accounts.User user = server.accounts.create("13900000055", "Serv1234");
        // The server-side password the check dialog must match.
        user.servPassword = "135792";
        AppRun.login(user.phone);

        org.robolectric.android.controller.ActivityController<AccountManageActivity> accountScreen =
                Robolectric.buildActivity(AccountManageActivity.class).setup();
        AccountManageActivity account = accountScreen.get();
        AppRun.click(account.findViewById(R.id.ll_service_pwd));
        // Built from the intent the row started, taken before the account screen is destroyed.
        ModifyServiceActivity check = Robolectric.buildActivity(ModifyServiceActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        accountScreen.destroy(); // ends its WeChat bus subscription
        // The check screen opens with its keypad dialog already showing.
        assertTrue(check.pwdDialog.isShowing());

        keys(check.pwdDialog.getWindow().getDecorView(), "246813");
        AppRun.until(() -> check.getString(R.string.verify_service_pwd_fail).equals(AppRun.toast()));
        // A failed check empties the typed digits, so the next six presses start fresh.
        assertEquals("", check.pwdDialog.inputBuffer);

        keys(check.pwdDialog.getWindow().getDecorView(), "135792");
        Intent[] next = new Intent[1];
        AppRun.until(() -> (next[0] = shadowOf(check).getNextStartedActivity()) != null);
        assertEquals(NewServicePwdActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("ModifyServiceActivity", next[0].getStringExtra("VERIFY_FROM"));
        // The verified old password travels to the next screen as an extra.
        assertEquals("135792", next[0].getStringExtra("PASSWORD"));

        NewServicePwdActivity entry = Robolectric.buildActivity(NewServicePwdActivity.class, next[0]).setup().get();
        keys(entry.getWindow().getDecorView(), "102030");
        // Six digits complete the first entry, and the title moves to the confirm prompt.
        assertEquals(entry.getString(R.string.input_service_pwd_confirm), entry.mInputPwdView.mTextViewTitle.getText().toString());
        keys(entry.getWindow().getDecorView(), "102031");
        assertEquals(entry.getString(R.string.pwd_not_equal), AppRun.toast());
        // After a mismatch the screen returns to the first prompt, and nothing was sent to the
        // server.
        assertEquals(entry.getString(R.string.input_service_pwd), entry.mInputPwdView.mTextViewTitle.getText().toString());
        assertEquals("135792", user.servPassword);

        keys(entry.getWindow().getDecorView(), "102030");
        // Both entries match, which submits the change.
        keys(entry.getWindow().getDecorView(), "102030");
        AppRun.until(entry::isFinishing);
        assertEquals(entry.getString(R.string.modify_service_success), AppRun.toast());
        assertEquals("102030", user.servPassword);
    }
}
