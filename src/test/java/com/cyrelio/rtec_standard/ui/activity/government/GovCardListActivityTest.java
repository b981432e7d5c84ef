package com.cyrelio.rtec_standard.ui.activity.government;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J35: picking one of my licences for a government service; licences not flagged as expiring are
 * refused. The seed account's two job licences come from the registry through the job licence
 * application.
 */
@RunWith(RobolectricTestRunner.class)
public class GovCardListActivityTest {

    @Test
    public void onlyExpiringLicencesOpenTheService() throws Exception {
        AppRun.login(AppRun.PHONE);
        LicenseApplyJobActivity apply = Robolectric.buildActivity(LicenseApplyJobActivity.class).setup().get();
        AppRun.click(apply.findViewById(R.id.ll_apply));
        AppRun.started(LicenseJobActivity.class);
        // as GovAffairAdapter.openCardList starts it for item 12 of category 1
        Intent intent = new Intent().putExtra("gov_type", 1).putExtra("gov_type_item", 12)
                .putExtra("gov_type_item_name", "从业资格证换证");
        GovCardListActivity activity = Robolectric.buildActivity(GovCardListActivity.class, intent).setup().get();
        assertEquals("从业资格从业资格证换证", activity.mTvGovTitle.getText().toString());

        ShadowToast.reset(); // the application's success toast is still the latest; wait for the refusal's own
        AppRun.click(AppRun.shown(activity, "道路货物运输驾驶员"));
        AppRun.until(() -> AppRun.toast() != null);
        assertEquals(activity.getString(R.string.tip_cannot_replace), AppRun.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        AppRun.click(AppRun.shown(activity, "道路旅客运输驾驶员"));
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://mobile-portal.example/webview/gov/job/exchange?applyType=4&idCertNum=430102199001011234&certId=1",
                web.getStringExtra("URL"));
    }
}
