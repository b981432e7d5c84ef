package login.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.login.SetPwdFragment;
import com.cyrelio.rtec_standard.ui.fragment.login.SetPwdFragment_ViewBinding;

/**
 * Routes a(View) to the fragment's onClickBack no matter which view was passed.
 */
public class BackClickListener extends c.a.b_2 {

    public final SetPwdFragment_ViewBinding binding;
    public final SetPwdFragment fragment;

    public BackClickListener(SetPwdFragment_ViewBinding binding, SetPwdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The view argument is ignored; only fragment is used.
     */
    @Override
    public void a(View view) {
        fragment.onClickBack();
    }
}
