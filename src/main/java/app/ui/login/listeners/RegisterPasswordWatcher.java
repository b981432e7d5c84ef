/*
 * Recomputes the register screen's password strength after every edit: PasswordStrength scores the
 * new text, the score sets the activity's strength indicator, and the agreement state is reapplied
 * with the activity's current agreed flag.
 */
package app.ui.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity;

import app.util.PasswordStrength;

public class RegisterPasswordWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public RegisterPasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged does work, because it sees the complete edited text; the two earlier
     * hooks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int score = PasswordStrength.getPasswordStrength(s.toString());
        activity.mViewPasswordStrength.setGradeByScore(score);
        // Passes back the flag read from the activity itself, so the agreement choice is unchanged
        // and only re-applied after the edit.
        RegisterActivity.applyAgreementState(activity, RegisterActivity.isAgreed(activity));
    }
}
