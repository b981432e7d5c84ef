/*
 * Binds PassPersonInfoActivity's layout to its fields and attaches the click listeners for add,
 * next and back, keeping each clicked view so unbind can detach it. The constructor fills the
 * target's fields, and unbind clears them and the listeners once, throwing on a second call.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import pass.listeners.PassPersonInfoAddListener;
import pass.listeners.PersonInfoBackListener;
import pass.listeners.PersonInfoNextListener;

public
class PassPersonInfoActivity_ViewBinding implements Unbinder
{
    public PassPersonInfoActivity target;

    public View viewTvAdd;
    public View viewBtnNext;
    public View viewGoBack;

    public PassPersonInfoActivity_ViewBinding(PassPersonInfoActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or has another type, so a layout
        // change breaks the screen at creation.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llFirstPerson = Utils.findRequiredViewAsType(source, R.id.ll_first_person, "field 'llFirstPerson'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onAdd'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        // The add, next and back listeners each receive this binding and the activity.
        view.setOnClickListener(new PassPersonInfoAddListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
        viewBtnNext = view;
        view.setOnClickListener(new PersonInfoNextListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewGoBack = view;
        view.setOnClickListener(new PersonInfoBackListener(this,target));
    }

    @Override
    public void unbind()
    {
        PassPersonInfoActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.llFirstPerson = null;
        target.tvAdd = null;

        // Listeners are detached so the kept views no longer reference the activity through them.
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
    }
}
