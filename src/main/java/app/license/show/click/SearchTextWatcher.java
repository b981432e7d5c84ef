package app.license.show.click;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity;

/**
 * Debounces typing: every edit cancels the pending search and schedules a new one, so the query
 * runs once the text has been still for SEARCH_DELAY_MS.
 */
public class SearchTextWatcher implements TextWatcher {
    public static final long SEARCH_DELAY_MS = 500L;

    public final LicenseRoadListActivity activity;

    public SearchTextWatcher(LicenseRoadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        LicenseRoadListActivity.getSearchHandler(activity).removeCallbacks(LicenseRoadListActivity.getSearchRunnable(activity));
        LicenseRoadListActivity.getSearchHandler(activity).postDelayed(LicenseRoadListActivity.getSearchRunnable(activity), SEARCH_DELAY_MS);
    }
}
