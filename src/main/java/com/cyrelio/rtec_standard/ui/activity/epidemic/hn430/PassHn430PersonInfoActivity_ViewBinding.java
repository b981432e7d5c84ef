/*
 * Connects the activity's layout views to its fields and routes taps on the add, next and back
 * controls to listeners holding the activity, then undoes all of this in unbind. The constructor
 * looks up ll_content, ll_first_person, tv_add, btn_next and tv_title_go_back in source, and
 * ButterKnife's required-view helpers fail if an id is missing or has the wrong type. The activity
 * fields stay null until this constructor runs.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.hn430.listeners.AddClickListener;
import app.epidemic.hn430.listeners.GoBackClickListener;
import app.epidemic.hn430.listeners.NextClickListener;

public class PassHn430PersonInfoActivity_ViewBinding implements Unbinder {
    public PassHn430PersonInfoActivity target;

    public View tvAddView;
    public View btnNextView;
    public View goBackView;

    /**
     * Each listener gets both this binding and the target, and the clickable views are also kept
     * here so unbind can detach their listeners.
     */
    public PassHn430PersonInfoActivity_ViewBinding(final PassHn430PersonInfoActivity target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llFirstPerson = Utils.findRequiredViewAsType(source, R.id.ll_first_person, "field 'llFirstPerson'", LinearLayout.class);

        // tv_add is found once and serves as both the tvAdd field and the trigger for onAdd.
        View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onAdd'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new AddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
        btnNextView = view;
        view.setOnClickListener(new NextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        goBackView = view;
        view.setOnClickListener(new GoBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind call finds null and throws instead of
        // detaching listeners twice.
        PassHn430PersonInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llContent = null;
            target.llFirstPerson = null;
            target.tvAdd = null;
            this.tvAddView.setOnClickListener(null);
            this.tvAddView = null;
            this.btnNextView.setOnClickListener(null);
            this.btnNextView = null;
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
        }
    }
}
