/*
 * Routes the option chosen in the log GridDialog opened by DangerWaybillAdapter to one of three
 * log screens, launched from that adapter's activity.
 */
package app.car.adapter;

import com.cyrelio.rtec_standard.ui.activity.car.DangerLogAfterActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLogBeforeActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLogInActivity;

import app.dialog.GridDialog;
import app.navigation.ActivityNavigator;

public class DangerLogSelectListener implements GridDialog.OnOptionSelectListener {
    /**
     * Adapter whose host activity starts the chosen screen.
     */
    public final DangerWaybillAdapter adapter;

    public DangerLogSelectListener(DangerWaybillAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSelected(int position) {
        // Options 0, 1 and 2 open DangerLogBeforeActivity, DangerLogInActivity and
        // DangerLogAfterActivity in that order; any other position does nothing.
        switch (position) {
            case 0:
                ActivityNavigator.startSlideActivity(DangerWaybillAdapter.getActivity(adapter), DangerLogBeforeActivity.class, null, false);
                break;
            case 1:
                ActivityNavigator.startSlideActivity(DangerWaybillAdapter.getActivity(adapter), DangerLogInActivity.class, null, false);
                break;
            case 2:
                ActivityNavigator.startSlideActivity(DangerWaybillAdapter.getActivity(adapter), DangerLogAfterActivity.class, null, false);
                break;
        }
    }
}
