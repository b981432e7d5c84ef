package app.core.main.ui.listener.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrelio.rtec_standard.ui.fragment.login.SetPwdFragment;

import app.util.PasswordStrength;

/**
 * Password field of SetPwdFragment: each edit grades the strength bar and recomputes the confirm
 * button, which depends on this field being non-empty.
 */
public class PasswordWatcher implements TextWatcher {
    public final SetPwdFragment fragment;

    public PasswordWatcher(SetPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.mViewSetPassStrength.setGradeByScore(PasswordStrength.getPasswordStrength(s.toString()));
        SetPwdFragment.refreshConfirmButton(fragment);
    }
}
