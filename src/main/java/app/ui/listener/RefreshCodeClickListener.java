package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment_ViewBinding;

import c.a.b_2;

/**
 * Forwards to HomeShowFragment.refreshCode. The view argument is never read, so any view wired to
 * this triggers the same handler.
 */
public class RefreshCodeClickListener extends b_2 {
    public final HomeShowFragment_ViewBinding binding;
    public final HomeShowFragment fragment;

    public RefreshCodeClickListener(HomeShowFragment_ViewBinding viewBinding, HomeShowFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override public void a(View view) {
        fragment.refreshCode();
    }
}
