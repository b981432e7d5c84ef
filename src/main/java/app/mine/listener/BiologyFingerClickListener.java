/*
 * Sends a debounced click on the fingerprint entry of the biology identify screen to the
 * no-argument onFingerChange. The switch's checked-state changes reach a separate overload,
 * onFingerChange(boolean), through BiologyFingerSwitchListener.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity_ViewBinding;

public class BiologyFingerClickListener extends DebouncingOnClickListener {

    public final BiologyIdentifyActivity activity;
    public final BiologyIdentifyActivity_ViewBinding binding;

    public BiologyFingerClickListener(BiologyIdentifyActivity_ViewBinding binding, BiologyIdentifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFingerChange();

    }
}
