/*
 * Routes a debounced click to LicenseApplyBusinessActivity.uploadPicAgain, so a quick double tap
 * starts the re-upload path once rather than twice.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyBusinessActivity_ViewBinding;

public class LicenseApplyBusinessUploadAgainClick extends DebouncingOnClickListener {
    public final LicenseApplyBusinessActivity_ViewBinding binding;
    public final LicenseApplyBusinessActivity activity;

    public LicenseApplyBusinessUploadAgainClick(LicenseApplyBusinessActivity_ViewBinding binding, LicenseApplyBusinessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Unlike LicenseApplyBusinessUploadClick, which calls uploadPic, this listener always
        // takes the uploadPicAgain path.
        this.activity.uploadPicAgain();
    }
}
