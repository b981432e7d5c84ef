/*
 * Routes a debounced tap to HomeShowFragment.onRoad(), so the fragment rather than the clicked
 * view decides what happens next.
 */
package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoadClickListener extends DebouncingOnClickListener {
    public final HomeShowFragment_ViewBinding binding;
    public final HomeShowFragment fragment;

    public RoadClickListener(HomeShowFragment_ViewBinding viewBinding, HomeShowFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    /**
     * Only taps that get past the ButterKnife base class's debounce reach here, so a quick double
     * tap makes one call.
     */
    @Override public void doClick(View view) {
        fragment.onRoad();
    }
}
