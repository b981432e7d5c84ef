package app.ui.home;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cyrelio.rtec_standard.model.home.response.GetUrlByChannelResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.home.PsychologyActivity;

import app.navigation.ActivityNavigator;

/**
 * A linked document title in the authorisation text of a third-party service: opens the service's
 * user agreement or privacy policy, as loaded into the screen's response, in WebActivity under
 * that title. Before the addresses have loaded a tap does nothing.
 */
public class ThirdPartUrlSpan extends ClickableSpan {

    public final PsychologyActivity activity;
    public final String title;
    public final boolean privacy;

    public ThirdPartUrlSpan(PsychologyActivity activity, String title, boolean privacy) {
        this.activity = activity;
        this.title = title;
        this.privacy = privacy;
    }

    @Override
    public void onClick(View widget) {
        GetUrlByChannelResponse response = activity.response;
        if (response == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", title);
        bundle.putString("URL", privacy ? response.getPrivacyUrl() : response.getServiceUrl());
        ActivityNavigator.startSlideActivity(activity, WebActivity.class, bundle, false);
    }
}
