/*
 * Butter Knife binding for LicenseCharterListActivity. The constructor fills the activity's view
 * fields from the layout and wires the apply, back and reload controls to goApply, goBack and
 * onReload; unbind clears those fields and listeners. Any id missing from the layout, or of the
 * wrong type, makes construction throw, and the message names the field or method.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

public class LicenseCharterListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind uses it to detect bindings that are already
     * cleared.
     */
    public LicenseCharterListActivity activity;

    public View viewApply;
    public View viewGoBack;
    public View viewReload;

    public LicenseCharterListActivity_ViewBinding(final LicenseCharterListActivity target, View source) {
        this.activity = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_license_title, "field 'title'", TextView.class);
        // tvApply is both a field and a click target, so its view is also kept in viewApply for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.tv_license_apply, "field 'tvApply' and method 'goApply'");
        target.tvApply = Utils.castView(view, R.id.tv_license_apply, "field 'tvApply'", TextView.class);
        viewApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.goApply();
            }
        });
        target.rvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rvLicense'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);

        viewGoBack = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewGoBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.goBack();
            }
        });

        // btn_reload has no activity field, so viewReload is its only reference.
        viewReload = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
        viewReload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onReload();
            }
        });
    }

    @Override
    public void unbind() {
        LicenseCharterListActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.title = null;
        target.tvApply = null;
        target.rvLicense = null;
        target.refreshLayout = null;
        target.llNoData = null;
        target.ll404 = null;

        // Detaching the listeners lets the anonymous listeners, which hold target, be released
        // along with the views.
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
