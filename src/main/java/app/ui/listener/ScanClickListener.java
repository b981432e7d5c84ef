package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment_ViewBinding;

import c.a.b_2;

/**
 * Forwards to HomeFragment.onScanClick. The view argument is never read, so every view wired here
 * behaves the same.
 */
public class ScanClickListener extends b_2 {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public ScanClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override public void a(View view) {
        fragment.onScanClick();
    }
}
