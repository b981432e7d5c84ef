/*
 * Tests the message screen opened from the Home tab's bell, against StandInServer, for a user
 * whose earlier messages are removed first. One test adds eleven system notices and one
 * certificate-grant message. It checks that the first page shows ten of the twelve with the grant
 * first, that the server marks every message read, and that load-more brings the last two while a
 * further pull toasts that there is no more. It then checks that the grant's detail opens the
 * certificate page. The other test checks that a grant whose certificate is absent on the server
 * shows a toast and starts nothing. login, openFromTheBell and tapDetail are the shared steps,
 * called in that order.
 */
package com.cyrelio.rtec_standard.ui.activity.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.Stores;
import standin.server.StandInServer;

/** J17: the bell opens the messages, a page at a time; they are marked read and a tap opens the certificate. */
@RunWith(RobolectricTestRunner.class)
public class LicenseMsgActivityTest {

    /**
     * Both tests use this phone, and login clears its messages, so the counts asserted below are
     * exact.
     */
    static final String PHONE = "13900001701";

    /** Signs PHONE in with none of its messages left. */
    static StandInServer login() throws Exception {
        StandInServer server = AppRun.signIn(PHONE);
        // Each leftover message is removed by its numeric id, so every test starts with an empty
        // inbox.
        for (JsonObject m : server.stores.messages.of(PHONE)) {
            server.stores.messages.remove(m.get("id").getAsLong());
        }
        // The current province is set after sign-in and before any screen is built.
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        return server;
    }

    /**
     * Builds the grant message's extra payload: a qualification certificate with the given certId
     * and grantId "7". The expected certificate URL carries both values.
     */
    static JsonObject extend(String certId) {
        JsonObject e = new JsonObject();
        e.addProperty("certType", "qualification");
        e.addProperty("certId", certId);
        e.addProperty("grantId", "7");
        e.addProperty("admin", false);
        e.addProperty("grant", true);
        return e;
    }

    /** The messages screen as the Home tab's bell opens it. */
    static LicenseMsgActivity openFromTheBell() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Home tab is selected first so that fragments.get(0) has a view containing the bell.
        AppRun.click(main.llBottomBarHome);
        AppRun.click(AppRun.shown(main.fragments.get(0).getView(), "消息通知"));
        // The bell only starts an Intent; the messages screen is built from that Intent so it gets
        // the same extras.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LicenseMsgActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LicenseMsgActivity.class, started).setup().get();
    }

    /** Lays the list out and taps the "detail" of row position. */
    static void tapDetail(LicenseMsgActivity activity, int position) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at 1080 by 8000 pixels makes the RecyclerView bind its rows.
        // Without a layout, findViewHolderForAdapterPosition returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        AppRun.click(AppRun.item(activity.rvMsg.findViewHolderForAdapterPosition(position).itemView, "查看详情"));
    }

    @Test
    public void pagesMarksReadAndOpensTheCertificate() throws Exception {
        StandInServer server = login();
        JsonObject licence = new JsonObject();
        licence.addProperty("certType", "qualification");
        licence.addProperty("certId", "Q-1701");
        licence.addProperty("provinceCode", "430000");
        licence.addProperty("_grantedTo", PHONE);
        // The licence is stored under a different account and marked as granted to PHONE, which is
        // the case the grant message describes.
        server.stores.licences.add("13900001799", licence);
        // Eleven notices plus the grant make twelve messages, two more than the first page of ten.
        for (int i = 1; i <= 11; i++) {
            server.addMessage(PHONE, "系统通知 " + i, 9, 0, null);
        }
        // Added last, so it is the newest message and must be listed first.
        server.addMessage(PHONE, "您获得了一本从业资格证的授权", 0, 430000, extend("Q-1701"));

        LicenseMsgActivity activity = openFromTheBell();
        // The first page holds ten rows, while total reports all twelve on the server.
        AppRun.until(() -> activity.adapter.messages.size() == 10);
        assertEquals(12, activity.total);
        assertEquals("您获得了一本从业资格证的授权", activity.adapter.messages.get(0).getMessage());
        // Opening the list marks the messages read on the server asynchronously, so every one is
        // polled until readStatus is 1.
        AppRun.until(() -> server.stores.messages.of(PHONE).stream().allMatch(m -> Stores.num(m, "readStatus", 0) == 1));

        // pulling up loads the last two, then there is no more
        activity.refreshLayout.startLoadMore();
        AppRun.until(() -> activity.adapter.messages.size() == 12);
        assertEquals("系统通知 1", activity.adapter.messages.get(11).getMessage());
        // This pull finds nothing left, and the screen answers with the "no more" toast instead of
        // a request.
        activity.refreshLayout.startLoadMore();
        assertEquals("没有更多了~", AppRun.toast());

        // a certificate message opens the certificate's page
        tapDetail(activity, 0);
        // The test peeks first, so the Intent is not consumed before getNextStartedActivity reads
        // it.
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://mobile-portal.example/webview/certificate/qualification/430000/granted/Q-1701?grantId=7",
                web.getStringExtra("URL"));
        assertTrue(web.getBooleanExtra("HEADER_HIDDEN", false));
    }

    @Test
    public void aMessageWhoseCertificateIsGoneOpensNothing() throws Exception {
        StandInServer server = login();
        // The grant names a certId for which the server holds no licence.
        server.addMessage(PHONE, "您获得了一本从业资格证的授权", 0, 430000, extend("Q-GONE"));

        LicenseMsgActivity activity = openFromTheBell();
        AppRun.until(() -> activity.adapter.messages.size() == 1);
        tapDetail(activity, 0);
        // String.valueOf keeps the comparison working while no toast has been shown yet.
        AppRun.until(() -> "该证照已不存在".equals(String.valueOf(AppRun.toast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
