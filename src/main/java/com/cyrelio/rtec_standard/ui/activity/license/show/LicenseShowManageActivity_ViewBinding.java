/*
 * Binds LicenseShowManageActivity's two grids, its save section and its no-data view from the
 * source view. It also wires the save and back buttons to listeners that receive both this binding
 * and the activity. unbind reverses all of this, and a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.license.show.click.OnGoBackClickListener;
import app.license.show.click.OnSaveClickListener;

public class LicenseShowManageActivity_ViewBinding implements Unbinder {
    public LicenseShowManageActivity target;

    /**
     * Kept so unbind can detach the click listeners it set on these views.
     */
    public View saveView;
    public View goBackView;

    @UiThread
    public LicenseShowManageActivity_ViewBinding(LicenseShowManageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing or the view has another
        // class; the quoted text names the field in that error.
        target.rvSave = Utils.findRequiredViewAsType(source, R.id.rv_save, "field 'rvSave'", RecyclerView.class);
        target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'rvAll'", RecyclerView.class);
        target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSave'");
        saveView = view;
        view.setOnClickListener(new OnSaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new OnGoBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        LicenseShowManageActivity target = this.target;
        // The target field doubles as the bound flag, so it is nulled first and any later unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSave = null;
        target.rvAll = null;
        target.rlSave = null;
        target.llNoData = null;
        // Listeners are removed before the view references are dropped, so the views stop calling
        // back into the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
