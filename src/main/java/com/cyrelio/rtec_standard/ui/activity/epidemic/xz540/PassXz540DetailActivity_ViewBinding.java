/*
 * Connects the detail screen's layout to PassXz540DetailActivity. The constructor looks up each
 * required view under source by id and stores it in the activity's fields. It also puts click
 * listeners on the back arrow, QR image, photo, cancel button and reload button, each listener
 * built with this binding and the activity. The clicked views are also kept in this binding's own
 * fields, so unbind can detach their listeners after it clears the activity's references. unbind
 * may run only once per binding.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.xz540.listeners.DetailCancelClickListener;
import app.epidemic.xz540.listeners.DetailGoBackClickListener;
import app.epidemic.xz540.listeners.DetailPicClickListener;
import app.epidemic.xz540.listeners.DetailQrCodeClickListener;
import app.epidemic.xz540.listeners.DetailReloadClickListener;

public class PassXz540DetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees the null and throws.
     */
    public PassXz540DetailActivity target;

    /**
     * Kept only so that unbind can remove the listener from this view.
     */
    public View view7f0800c1;

    public View view7f0800ae;

    public View view7f080105;

    public View view7f0800a5;

    public View view7f080081;

    public PassXz540DetailActivity_ViewBinding(final PassXz540DetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if no view with this id exists under source; the description
        // string is used in that error message.
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "field 'goBack' and method 'goBack'");
        target.goBack = Utils.castView(view, R.id.tv_title_go_back, "field 'goBack'", ImageView.class);
        view7f0800c1 = view;
        view.setOnClickListener(new DetailGoBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivCode' and method 'showRqCode'");
        target.ivCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivCode'", ImageView.class);
        view7f0800ae = view;
        view.setOnClickListener(new DetailQrCodeClickListener(this, target));
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivLicensePic' and method 'showPic'");
        target.ivLicensePic = Utils.castView(view, R.id.iv_pic, "field 'ivLicensePic'", ImageView.class);
        view7f0800a5 = view;
        view.setOnClickListener(new DetailPicClickListener(this, target));
        target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancel'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        view7f080081 = view;
        view.setOnClickListener(new DetailCancelClickListener(this, target));
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);
        // The reload button gets no field on the activity, only a click listener.
        view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
        view7f080105 = view;
        view.setOnClickListener(new DetailReloadClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the activity's fields can still be
        // set to null below.
        PassXz540DetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.goBack = null;
        target.ivCode = null;
        target.tvName = null;
        target.tvDate = null;
        target.ivLicensePic = null;
        target.tvNotes = null;
        target.btnCancel = null;
        target.llNoData = null;
        target.ll404 = null;

        // Removing the listeners stops the views from holding listeners that were built with this
        // binding and the activity.
        view7f0800c1.setOnClickListener(null);
        view7f0800c1 = null;
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f0800a5.setOnClickListener(null);
        view7f0800a5 = null;
        view7f080081.setOnClickListener(null);
        view7f080081 = null;
        view7f080105.setOnClickListener(null);
        view7f080105 = null;
    }
}
