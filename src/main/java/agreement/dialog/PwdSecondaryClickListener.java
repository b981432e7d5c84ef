/*
 * Does the same forwarding as PwdClickListener for a second view. ButterKnife's base class filters
 * rapid repeat clicks, and each click it lets through reaches InputPwdView.onClick.
 */
package agreement.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.view.InputPwdView;
import com.cyrelio.rtec_standard.ui.view.InputPwdView_ViewBinding;

/**
 * Forwards each click received through doClick(View) to InputPwdView.onClick with the same view.
 */
public class PwdSecondaryClickListener extends DebouncingOnClickListener {
    public final InputPwdView_ViewBinding binding;
    public final InputPwdView view;

    public PwdSecondaryClickListener(InputPwdView_ViewBinding binding, InputPwdView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onClick(v);
    }
}
