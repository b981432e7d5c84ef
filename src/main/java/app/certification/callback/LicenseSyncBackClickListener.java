/*
 * Click listener that forwards clicks to the license-sync screen's onClickBack.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.certification.LicenseSyncActivity;
import com.cyrelio.rtec_standard.ui.activity.certification.LicenseSyncActivity_ViewBinding;

public class LicenseSyncBackClickListener extends DebouncingOnClickListener {
    public final LicenseSyncActivity_ViewBinding binding;
    public final LicenseSyncActivity activity;

    public LicenseSyncBackClickListener(LicenseSyncActivity_ViewBinding binding, LicenseSyncActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener passes only the first of several rapid clicks to doClick, so quick
     * repeated taps run onClickBack once.
     */
    @Override
    public void doClick(View v) {
        activity.onClickBack();
    }
}
