package app.license.show.click;

import android.widget.ImageView;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity;

import java.util.List;

/**
 * Click handler for one row of the mine section on the other-licence-type screen.
 */
public class MyItemClickListener extends OtherTypeItemClickListener {

    public MyItemClickListener(LicenseOtherTypeActivity activity, ImageView statusIcon, List dataList, int position) {
        super(activity, statusIcon, dataList, position, "mine");
    }
}
