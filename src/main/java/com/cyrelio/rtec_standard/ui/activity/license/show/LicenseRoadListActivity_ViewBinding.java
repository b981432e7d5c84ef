/*
 * Binds LicenseRoadListActivity's view fields to views found by id under the given root view, and
 * attaches click listeners to the search-clear icon and the title bar's back view. The constructor
 * fills the fields on the target and keeps the two clickable views on this binding. unbind
 * reverses that by clearing the target's fields and detaching both listeners. unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.license.show.click.RoadListBackClick;
import app.license.show.click.RoadListClearClick;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;

public class LicenseRoadListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets it to null, and that null is the marker
     * that the bindings are already cleared.
     */
    public LicenseRoadListActivity target;

    /**
     * Kept so unbind can detach the listener from the clear icon. The same view also backs
     * target.ivSearchClear.
     */
    public View searchClearView;

    public View goBackView;

    public LicenseRoadListActivity_ViewBinding(final LicenseRoadListActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_license_title, "field 'title'", TextView.class);
        target.rvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rvLicense'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        // A single lookup serves both the ImageView field and the click listener. If the id is
        // missing from the layout, the description string names the field and method in the
        // exception message.
        view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivSearchClear' and method 'clearEditText'");
        target.ivSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
        searchClearView = view;
        // The listener holds both this binding and the target activity.
        view.setOnClickListener(new RoadListClearClick(this, target));
        target.etSearchLicense = Utils.findRequiredViewAsType(source, R.id.et_search_license, "field 'etSearchLicense'", EditText.class);
        target.kvProvince = Utils.findRequiredViewAsType(source, R.id.kv_province, "field 'kvProvince'", KeyboardView.class);
        target.llLicenseSearch = Utils.findRequiredViewAsType(source, R.id.ll_license_search, "field 'llLicenseSearch'", LinearLayout.class);
        // The back view has no field on the activity, so it is held only here, for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new RoadListBackClick(this, target));
    }

    @Override
    public void unbind() {
        LicenseRoadListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field filled in the constructor is cleared here, so the activity keeps no view
        // references after unbinding.
        target.title = null;
        target.rvLicense = null;
        target.refreshLayout = null;
        target.ivSearchClear = null;
        target.etSearchLicense = null;
        target.kvProvince = null;
        target.llLicenseSearch = null;

        // Listeners are removed before the views are dropped, so the views no longer reach the
        // binding or the activity.
        searchClearView.setOnClickListener(null);
        searchClearView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
