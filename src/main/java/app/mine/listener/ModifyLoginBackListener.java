/*
 * Forwards a debounced tap on the back control of the login modification screen to
 * ModifyLoginActivity.onClickBack. The binding is kept alongside the activity, but only the
 * activity is called.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.ModifyLoginActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.ModifyLoginActivity_ViewBinding;

public class ModifyLoginBackListener extends DebouncingOnClickListener {

    public final ModifyLoginActivity activity;
    public final ModifyLoginActivity_ViewBinding binding;

    public ModifyLoginBackListener(ModifyLoginActivity_ViewBinding binding, ModifyLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBack();
    }
}
