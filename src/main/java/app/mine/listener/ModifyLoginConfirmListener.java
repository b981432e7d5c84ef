/*
 * Forwards a debounced tap on the confirm control of the login modification screen to
 * ModifyLoginActivity.onClickConfirm. Quick repeat taps are dropped, so one tap triggers one
 * confirmation.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.ModifyLoginActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.ModifyLoginActivity_ViewBinding;

public class ModifyLoginConfirmListener extends DebouncingOnClickListener {

    public final ModifyLoginActivity activity;
    public final ModifyLoginActivity_ViewBinding binding;

    public ModifyLoginConfirmListener(ModifyLoginActivity_ViewBinding binding, ModifyLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickConfirm();
    }
}
