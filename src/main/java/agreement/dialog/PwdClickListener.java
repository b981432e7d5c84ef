package agreement.dialog;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.view.InputPwdView;
import com.cyrelio.rtec_standard.ui.view.InputPwdView_ViewBinding;

/**
 * Forwards each click received through a(View) to InputPwdView.onClick with the same view.
 */
public class PwdClickListener extends b_2 {
    public final InputPwdView_ViewBinding binding;
    public final InputPwdView view;

    public PwdClickListener(InputPwdView_ViewBinding binding, InputPwdView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View p0) {
        view.onClick(p0);
    }
}
