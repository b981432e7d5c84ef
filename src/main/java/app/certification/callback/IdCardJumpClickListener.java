/*
 * Click listener that forwards clicks to the upload screen's onClickJump.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;
import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity_ViewBinding;

public class IdCardJumpClickListener extends DebouncingOnClickListener {
    public final UpLoadIdCardActivity_ViewBinding binding;
    public final UpLoadIdCardActivity activity;

    public IdCardJumpClickListener(UpLoadIdCardActivity_ViewBinding binding, UpLoadIdCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener passes only the first of a rapid series of clicks to doClick, so
     * onClickJump is not run twice.
     */
    @Override
    public void doClick(View v) {
        activity.onClickJump();
    }
}
