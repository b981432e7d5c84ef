/*
 * Signs in, marks the user as real-name certified with an ID number, and opens the Government tab.
 * Catalogue items are clicked by name, and the intents they start are checked. One item opens its
 * page unchanged and one opens with the applicant's ID appended. Others open the card list with
 * the item's category and id. When certification is revoked a dialog replaces the page, and when
 * signed out the login screen opens.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovCardListActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.config.AppSettings;
import app.dialog.GoRealNameDialog;
import app.prefs.PreferenceHelper;

/** J34: the Government tab shows the province's catalogue; each item's click follows GovAffairClickListener's rules. */
@RunWith(RobolectricTestRunner.class)
public class GovFragmentTest {

    /**
     * Waits until an item label is shown, so the catalogue has loaded before any click.
     */
    static MainActivity openGovTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarGov);
        AppRun.shown(main, "从业资格证换证");
        return main;
    }

    @Test
    public void catalogueItemsOpenTheirPages() throws Exception {
        AppRun.login(AppRun.PHONE);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("REAL_NAME_STATUS", "1");
        // Used below as the idCertNum parameter of the apply URL.
        prefs.putString("ID_NO", "430102199001011234");
        MainActivity main = openGovTab();
        View root = main.getWindow().getDecorView();

        // 11: the configured page as it is
        AppRun.click(AppRun.item(root, "从业资格证领取"));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://mobile-portal.example/webview/gov/job", web.getStringExtra("URL"));
        // Pages opened from the catalogue ask for the web screen's header to be hidden.
        assertTrue(web.getBooleanExtra("HEADER_HIDDEN", false));

        // 16: the page with the applicant's parameters
        AppRun.click(AppRun.item(root, "从业资格证申请"));
        web = shadowOf(main).getNextStartedActivity();
        assertEquals("https://mobile-portal.example/webview/gov/job/apply?applyType=1&idCertNum=430102199001011234",
                web.getStringExtra("URL"));

        // any other id: the card list of the item's category
        AppRun.click(AppRun.item(root, "从业资格证换证"));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(GovCardListActivity.class.getName(), list.getComponent().getClassName());
        // This item is in category 1 with item id 12, and both are passed on with its name.
        assertEquals(1, list.getIntExtra("gov_type", 0));
        assertEquals(12, list.getIntExtra("gov_type_item", 0));
        assertEquals("从业资格证换证", list.getStringExtra("gov_type_item_name"));

        // not real-name certified: the certification dialog instead of the page
        prefs.putString("REAL_NAME_STATUS", "0");
        AppRun.click(AppRun.item(root, "从业资格证领取"));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoRealNameDialog));
        // Drains every intent started after the refused click.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            assertNotEquals(WebActivity.class.getName(), String.valueOf(i.getComponent()));
        }

        // signed out: the login screen
        AppSettings.setToken("");
        AppRun.click(AppRun.item(root, "从业资格证领取"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
