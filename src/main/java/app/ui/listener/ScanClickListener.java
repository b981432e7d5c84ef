/*
 * Routes a debounced tap to HomeFragment.onScanClick(), so the fragment rather than the view holds
 * the click handling.
 */
package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ScanClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public ScanClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    /**
     * The base class calls this only for taps that pass its debounce, so rapid repeat taps are
     * dropped.
     */
    @Override public void doClick(View view) {
        fragment.onScanClick();
    }
}
