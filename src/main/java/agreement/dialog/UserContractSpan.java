/*
 * Clickable phrase in the privacy dialog that opens WebActivity, passing the user contract title
 * and a fixed page address in a Bundle.
 */
package agreement.dialog;

import android.os.Bundle;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;

import app.navigation.ActivityNavigator;

public class UserContractSpan extends PrivacyPolicyDialog.NoUnderlineSpan {

    public final PrivacyPolicyDialog owner;

    public UserContractSpan(PrivacyPolicyDialog owner) {
        // NoUnderlineSpan is a non-static inner class, so owner.super() supplies the dialog as its
        // enclosing instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();

        bundle.putString("WEB_TITLE", owner.getString(R.string.user_contract));
        bundle.putString("URL", "http://webview-host.example/webview/policy");
        ActivityNavigator.startSlideActivity(owner.getActivity(), WebActivity.class, bundle, false);
    }
}
