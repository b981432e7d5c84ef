package app.rtec.standard.ui.activity.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrelio.rtec_standard.ui.activity.mine.ModifyLoginActivity;

import app.util.PasswordStrength;

/**
 * New-password field of ModifyLoginActivity: each edit grades the strength bar and recomputes the
 * confirm button, which depends on this field being non-empty.
 */
public class ModifyLoginTextWatcher implements TextWatcher {
    public final ModifyLoginActivity activity;

    public ModifyLoginTextWatcher(ModifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mViewModPassStrength.setGradeByScore(PasswordStrength.getPasswordStrength(s.toString()));
        activity.updateConfirmState();
    }
}
