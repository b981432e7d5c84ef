/*
 * Routes a debounced tap to VerifyFragment.goApplyRoad(), keeping the navigation decision inside
 * the fragment instead of the clicked view.
 */
package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.VerifyFragment;
import com.cyrelio.rtec_standard.ui.fragment.VerifyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ApplyRoadClickListener extends DebouncingOnClickListener {
    public final VerifyFragment_ViewBinding binding;
    public final VerifyFragment fragment;

    public ApplyRoadClickListener(VerifyFragment_ViewBinding viewBinding, VerifyFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    /**
     * Reached only through the base class's debounced onClick, so rapid repeat taps are ignored
     * rather than calling goApplyRoad twice.
     */
    @Override public void doClick(View view) {
        fragment.goApplyRoad();
    }
}
