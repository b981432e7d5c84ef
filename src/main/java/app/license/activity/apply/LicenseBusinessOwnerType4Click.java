/*
 * Handles a tap on one business-owner row by opening LicenseApplyRoadActivity with type code 4. It
 * first requires real-name verification and shows GoRealNameDialog otherwise. It then refuses with
 * a toast while the given ImageView is visible. Only after both checks pass does it write the type
 * code, business id and certificate id into the shared bundle and navigate. The Type5, Type51 and
 * Type6 listeners differ only in the code they write.
 */
package app.license.activity.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;

import app.dialog.GoRealNameDialog;
import app.navigation.ActivityNavigator;
import app.certificate.AppUtil;

import java.util.List;

public class LicenseBusinessOwnerType4Click implements View.OnClickListener {
    public final LicenseBusinessOwnerActivity activity;
    public final ImageView view;
    /**
     * Written into on every accepted click, so the caller's bundle keeps the last row's ids and
     * type code.
     */
    public final Bundle bundle;
    public final List items;
    public final int position;

    public LicenseBusinessOwnerType4Click(LicenseBusinessOwnerActivity activity, ImageView view, Bundle bundle, List items, int position) {
        this.activity = activity;
        this.view = view;
        this.bundle = bundle;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //已有实名认证后才可以操作，否则跳转到实名认证
        if (AppUtil.isRealNameVerified()) {
            //商户已注销后所有按钮都不可以点击
            if (view.getVisibility() == View.VISIBLE) {
                activity.showToast(activity.getString(R.string.license_item_business_owner_logout_tip));
                return;
            }
            bundle.putInt("License_type_title", 4);
            bundle.putString("business_id", ((LicenseDatasetBean) items.get(position)).getBusinessId());
            bundle.putString("certId", ((LicenseDatasetBean) items.get(position)).getCertId());
            ActivityNavigator.startSlideActivity(activity, LicenseApplyRoadActivity.class, bundle, true);
        } else {
            new GoRealNameDialog().show(activity.getSupportFragmentManager(), null);
        }
    }
}
