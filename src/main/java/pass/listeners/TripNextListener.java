/*
 * Forwards a debounced click on the trip info screen to the activity's next-step handler. The
 * binding and the activity are final fields.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity_ViewBinding;

public class TripNextListener extends DebouncingOnClickListener {
    public final PassTripInfoActivity_ViewBinding binding;
    public final PassTripInfoActivity activity;

    public TripNextListener(PassTripInfoActivity_ViewBinding binding, PassTripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * One tap of a rapid burst gets through the base class's debounce to tripNextOnClick.
     */
    @Override
    public void doClick(View view) {
        activity.tripNextOnClick();
    }
}
