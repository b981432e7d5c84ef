/*
 * Shows SetPwdFragment through BaseNavigator.showFragment, which returns false without showing
 * anything until attach has set a fragment manager. showSetPassword packs the phone and code under
 * the keys PHONE and CODE.
 */
package navigation;

import android.os.Bundle;

import com.cyrelio.rtec_standard.ui.fragment.login.SetPwdFragment;

public class SetPasswordNavigator extends BaseNavigator {
    public void showSetPasswordWithArgs(Bundle args) {
        showFragment(SetPwdFragment.newInstance(args));
    }

    public void showSetPassword(String phone,String code) {
        Bundle args = new Bundle();
        args.putString("PHONE",phone);
        args.putString("CODE",code);
        showFragment(SetPwdFragment.newInstance(args));
    }
}
