package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment_ViewBinding;

import c.a.b_2;

/**
 * Forwards to HomeFragment.onPassObtainClick. The view argument is never read, so any view wired
 * to this triggers the same handler.
 */
public class PassObtainClickListener extends b_2 {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public PassObtainClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override public void a(View view) {
        fragment.onPassObtainClick();
    }
}
