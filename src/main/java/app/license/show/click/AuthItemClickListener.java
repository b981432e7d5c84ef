package app.license.show.click;

import android.widget.ImageView;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherBean;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity;

import java.util.List;

/**
 * Click handler for one row of the granted section on the other-licence-type screen.
 */
public class AuthItemClickListener extends OtherTypeItemClickListener {

    public AuthItemClickListener(LicenseOtherTypeActivity activity, ImageView statusIcon, List dataList, int position) {
        super(activity, statusIcon, dataList, position, "granted");
    }

    /**
     * Granted rows pass their own grant id.
     */
    @Override
    protected long grantId(LicenseOtherBean data) {
        return data.getGrantId();
    }
}
