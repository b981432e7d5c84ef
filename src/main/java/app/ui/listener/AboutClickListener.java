package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.MyFragment;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment_ViewBinding;

import c.a.b_2;

/**
 * Forwards to MyFragment.onClickAbout. The view argument is never read, so every view wired here
 * behaves the same.
 */
public class AboutClickListener extends b_2 {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public AboutClickListener(MyFragment_ViewBinding viewBinding, MyFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override public void a(View view) {
        fragment.onClickAbout();
    }
}
