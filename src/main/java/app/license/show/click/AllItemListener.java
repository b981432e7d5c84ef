package app.license.show.click;

import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseShowManageActivity;

import app.car.adapter.LicenseAllAdapter;
import app.car.adapter.LicenseTypeItemListener;

/**
 * Tap on a type in the all-types grid: a type not yet selected is added at the end of the
 * selection. Tapping a type already selected does nothing.
 */
public class AllItemListener implements LicenseTypeItemListener {
    public final LicenseShowManageActivity activity;

    public AllItemListener(LicenseShowManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        LicenseTypeMode mode = activity.allTypes.get(position);
        if (!LicenseAllAdapter.isSelected(activity.selectedTypes, mode)) {
            activity.selectedTypes.add(mode);
            activity.saveAdapter.notifyDataSetChanged();
            activity.allAdapter.notifyDataSetChanged();
            activity.updateEmptyState();
        }
    }
}
