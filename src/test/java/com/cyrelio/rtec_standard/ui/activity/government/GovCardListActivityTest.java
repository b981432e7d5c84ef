package com.cyrelio.rtec_standard.ui.activity.government;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Stores;

/** J35: picking one of my licences for a government service; licences not flagged as expiring are refused. */
@RunWith(RobolectricTestRunner.class)
public class GovCardListActivityTest {

    static JsonObject licence(StandInServer server, String name, String businessId, boolean expiring) {
        JsonObject l = new JsonObject();
        l.addProperty("certType", "qualification");
        l.addProperty("name", name);
        l.addProperty("businessId", businessId);
        l.addProperty("status", 1);
        l.addProperty("provinceCode", "430000");
        l.addProperty("provinceName", "湖南省");
        l.addProperty("expiringFlag", expiring);
        return server.stores.licences.add(AppRun.PHONE, l);
    }

    @Test
    public void onlyExpiringLicencesOpenTheService() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        server.stores.licences.where(l -> "qualification".equals(Stores.str(l, "certType")))
                .forEach(l -> server.stores.licences.remove(l.get("id").getAsLong()));
        licence(server, "从业资格证甲", "4301000001", false);
        licence(server, "从业资格证乙", "4301000002", true);
        // as GovAffairAdapter.openCardList starts it for item 12 of category 1
        Intent intent = new Intent().putExtra("gov_type", 1).putExtra("gov_type_item", 12)
                .putExtra("gov_type_item_name", "从业资格证换证");
        GovCardListActivity activity = Robolectric.buildActivity(GovCardListActivity.class, intent).setup().get();
        assertEquals("从业资格从业资格证换证", activity.mTvGovTitle.getText().toString());
        AppRun.shown(activity, "从业资格证乙");

        AppRun.click(AppRun.shown(activity, "从业资格证甲"));
        AppRun.until(() -> AppRun.toast() != null);
        assertEquals(activity.getString(R.string.tip_cannot_replace), AppRun.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        AppRun.click(AppRun.shown(activity, "从业资格证乙"));
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://mobile-portal.example/webview/gov/job/exchange?applyType=4&idCertNum=4301000002&certId=1",
                web.getStringExtra("URL"));
    }
}
