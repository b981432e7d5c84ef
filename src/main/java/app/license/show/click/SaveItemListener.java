package app.license.show.click;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseShowManageActivity;

import app.car.adapter.LicenseTypeItemListener;

/**
 * Tap on a type in the selected grid removes it from the selection; the all-types grid shows its
 * add mark again.
 */
public class SaveItemListener implements LicenseTypeItemListener {
    public final LicenseShowManageActivity activity;

    public SaveItemListener(LicenseShowManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.selectedTypes.remove(position);
        activity.saveAdapter.notifyDataSetChanged();
        activity.allAdapter.notifyDataSetChanged();
        activity.updateEmptyState();
    }
}
