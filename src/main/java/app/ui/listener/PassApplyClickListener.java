/*
 * Routes a debounced tap to HomeFragment.onPassApplyClick(), so the fragment rather than the
 * clicked view decides what happens next.
 */
package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PassApplyClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public PassApplyClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    /**
     * Only taps that get past the ButterKnife base class's debounce reach here, so a quick double
     * tap makes one call.
     */
    @Override public void doClick(View view) {
        fragment.onPassApplyClick();
    }
}
