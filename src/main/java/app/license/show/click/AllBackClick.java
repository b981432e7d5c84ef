/*
 * Debounced back handler for the license information home page that calls the activity's goBack
 * method. It keeps the binding and activity it was given.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseAllActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseAllActivity_ViewBinding;

/**
 * 无线电许可信息管理-首页-返回
 */
public class AllBackClick extends DebouncingOnClickListener {
    public final LicenseAllActivity_ViewBinding binding;
    public final LicenseAllActivity activity;

    /**
     * Both values are kept as passed, and a null activity is not caught until a click.
     */
    public AllBackClick(LicenseAllActivity_ViewBinding targetView, LicenseAllActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Reached only through ButterKnife's debounce, so rapid repeated taps call goBack once.
        this.activity.goBack();
    }
}
