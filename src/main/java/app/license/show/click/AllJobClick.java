/*
 * Debounced handler on the license information home page that passes a tap on to the activity's
 * onLicenseJobClick method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseAllActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseAllActivity_ViewBinding;

/**
 * 无线电许可信息管理-首页-去予以占用频率通知书
 */
public class AllJobClick extends DebouncingOnClickListener {
    public final LicenseAllActivity_ViewBinding binding;
    public final LicenseAllActivity activity;

    /**
     * The constructor stores its arguments unchecked, so a null activity fails only when doClick
     * runs.
     */
    public AllJobClick(LicenseAllActivity_ViewBinding targetView, LicenseAllActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's debounce means a quick double tap gives one onLicenseJobClick call, not
        // two.
        this.activity.onLicenseJobClick();
    }
}
