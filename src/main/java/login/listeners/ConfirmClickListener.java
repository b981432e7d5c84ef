/*
 * Butter Knife's debouncing base class filters rapid repeat clicks before it calls doClick, so a
 * burst of taps reaches the fragment's confirm handler once. The binding is kept alongside the
 * fragment reference.
 */
package login.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.login.SetPwdFragment;
import com.cyrelio.rtec_standard.ui.fragment.login.SetPwdFragment_ViewBinding;

/**
 * Routes doClick(View) to the fragment's onClickConfirm no matter which view was passed.
 */
public class ConfirmClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final SetPwdFragment_ViewBinding binding;
    public final SetPwdFragment fragment;

    public ConfirmClickListener(SetPwdFragment_ViewBinding binding, SetPwdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickConfirm();
    }
}
