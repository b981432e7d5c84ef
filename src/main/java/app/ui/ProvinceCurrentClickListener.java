/*
 * Debounced click handler that forwards each accepted click to
 * ProvinceChooseActivity.onClickCurrentProvince. Repeat clicks in quick succession are dropped by
 * the DebouncingOnClickListener base and never reach doClick.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.ProvinceChooseActivity;
import com.cyrelio.rtec_standard.ui.activity.ProvinceChooseActivity_ViewBinding;

public class ProvinceCurrentClickListener extends DebouncingOnClickListener {

    private final ProvinceChooseActivity_ViewBinding binding;
    private final ProvinceChooseActivity activity;

    public ProvinceCurrentClickListener(ProvinceChooseActivity_ViewBinding binding, ProvinceChooseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickCurrentProvince();
    }
}
