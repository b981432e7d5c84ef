/*
 * Forwards taps to PwdKeyboardDialog.onClick: Butter Knife's DebouncingOnClickListener ignores a
 * tap that follows another too quickly and otherwise calls doClick with the tapped view.
 */
package agreement.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.view.PwdKeyboardDialog;
import com.cyrelio.rtec_standard.ui.view.PwdKeyboardDialog_ViewBinding;

public class PwdKeyboardForgetClick extends DebouncingOnClickListener {
    public final PwdKeyboardDialog_ViewBinding binding;
    public final PwdKeyboardDialog dialog;

    public PwdKeyboardForgetClick(PwdKeyboardDialog_ViewBinding binding, PwdKeyboardDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged, so the dialog can see which view was hit.
        dialog.onClick(view);
    }
}
