/*
 * Routes a debounced tap on the back control of the biology identify screen to
 * BiologyIdentifyActivity.goBack. Repeated quick taps are dropped by the debouncing base class.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity_ViewBinding;

public class BiologyBackListener extends DebouncingOnClickListener {

    public final BiologyIdentifyActivity activity;
    public final BiologyIdentifyActivity_ViewBinding binding;

    public BiologyBackListener(BiologyIdentifyActivity_ViewBinding binding, BiologyIdentifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goBack();
    }
}
