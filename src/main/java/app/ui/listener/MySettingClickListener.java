/*
 * Routes a debounced tap to MyFragment.onClickMySetting(), so the fragment rather than the view
 * holds the click handling.
 */
package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.MyFragment;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MySettingClickListener extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MySettingClickListener(MyFragment_ViewBinding viewBinding, MyFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    /**
     * The base class calls this only for taps that pass its debounce, so rapid repeat taps are
     * dropped.
     */
    @Override public void doClick(View view) {
        fragment.onClickMySetting();
    }
}
