package app.core.business.ui.activity.compdetect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.compdetect.CompDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.compdetect.CompDetectActivity_ViewBinding;

/**
 * Calls activity.goBack() on click; the ButterKnife debouncing base drops repeated clicks that
 * arrive in quick succession.
 */
public class BackClickListener extends DebouncingOnClickListener {
    public final CompDetectActivity_ViewBinding binding;
    public final CompDetectActivity activity;

    public BackClickListener(CompDetectActivity_ViewBinding binding, CompDetectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
