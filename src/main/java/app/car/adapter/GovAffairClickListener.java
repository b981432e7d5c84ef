/*
 * Handles a tap on one government service card. A user who is not logged in is sent to
 * LoginActivity, and a logged-in user without real-name verification gets GoRealNameDialog. Only a
 * verified user reaches the content dispatch, where the content id decides how the adapter opens
 * the entry: a plain web page, a web page with extra query parameters, or the card list for every
 * other id.
 */
package app.car.adapter;

import android.os.Bundle;
import android.view.View;

import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import app.certificate.AppUtil;
import app.dialog.GoRealNameDialog;
import app.navigation.ActivityNavigator;

public class GovAffairClickListener implements View.OnClickListener {
    private final GovAffairAdapter adapter;
    private final GovAffair.ContentBean content;

    public GovAffairClickListener(GovAffairAdapter adapter, GovAffair.ContentBean content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        if (AppUtil.isLoggedIn()) {
            if (AppUtil.isRealNameVerified()) {
                Bundle bundle = new Bundle();
                // Ids 11, 21 and 31 record a tracking event and open the url as is. Ids 16, 22 and
                // 32 go through openWebWithType, which adds the user's ID number and, for 22 and
                // 32, one extra type parameter.
                switch (content.getContentId()) {
                    case 11:
                        CyrelioDataAPI.sharedInstance().track("gov_service_page", "click_draw_qualification");
                        adapter.openWeb(content.getUrl());
                        break;
                    case 16:
                        adapter.openWebWithType(content.getUrl(), content.getContentId());
                        break;
                    case 21:
                        CyrelioDataAPI.sharedInstance().track("gov_service_page", "click_draw_transport");
                        adapter.openWeb(content.getUrl());
                        break;
                    case 22:
                        adapter.openWebWithType(content.getUrl(), content.getContentId());
                        break;
                    case 31:
                        CyrelioDataAPI.sharedInstance().track("gov_service_page", "click_draw_business");
                        adapter.openWeb(content.getUrl());
                        break;
                    case 32:
                        adapter.openWebWithType(content.getUrl(), content.getContentId());
                        break;
                    default:
                        // Every unlisted id is treated as a card type and is passed along with the
                        // adapter's current option type.
                        adapter.openCardList(adapter.type, content.getContentId(), content.getContentName());
                }
            } else {
                // The dialog is shown through the host's fragment manager with a null tag.
                new GoRealNameDialog().show(adapter.host.getSupportFragmentManager(), null);
            }
        } else {
            ActivityNavigator.startSlideActivity(adapter.host, LoginActivity.class, null, false);
        }
    }
}
