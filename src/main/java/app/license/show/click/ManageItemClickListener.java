package app.license.show.click;

import android.widget.ImageView;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity;

import java.util.List;

/**
 * Click handler for one row of the managed section on the other-licence-type screen.
 */
public class ManageItemClickListener extends OtherTypeItemClickListener {

    public ManageItemClickListener(LicenseOtherTypeActivity activity, ImageView statusIcon, List dataList, int position) {
        super(activity, statusIcon, dataList, position, "managed");
    }
}
