/*
 * Handles the server's permission-check reply for a WebBridge. A successful reply opens the
 * detection screen with a slide transition. Any failure, whether the request fails or the reply is
 * marked unsuccessful, shows the error as a toast and then finishes the bridge's activity.
 */
package app.webbridge;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.compdetect.CompDetectActivity;

import app.navigation.ActivityNavigator;

/** Opens the detection page when the permission check succeeds, otherwise closes the page. */
public class PermissionObserver extends BaseObserver {

    public final WebBridge owner;

    public PermissionObserver(WebBridge owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onFailed(String err) {
        ((WebActivity) WebBridge.getActivity(owner)).showToast(err);
        owner.closeCurrentPage();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (response.isSuccess()) {
            ActivityNavigator.startSlideActivity(WebBridge.getActivity(owner),
                    CompDetectActivity.class, null, true);
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
