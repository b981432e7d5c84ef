/*
 * Butter Knife binding that fills the title and grid fields and wires the back view's click to a
 * PartyBackClick built with this binding and the target; unbind reverses both.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.home.PartyBackClick;

public class PartyActivity_ViewBinding implements Unbinder {
    public PartyActivity target;

    public View goBackView;

    public PartyActivity_ViewBinding(PartyActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvParty = Utils.findRequiredViewAsType(source, R.id.rv_party, "field 'rvParty'", RecyclerView.class);

        // The "method 'goBack'" text is only the description used in the error raised when the
        // view is missing.
        goBackView = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        goBackView.setOnClickListener(new PartyBackClick(this, target));
    }

    /**
     * The click listener is removed before the view reference is dropped, so the view no longer
     * points back at this binding or the activity.
     */
    @Override
    public void unbind() {
        PartyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.rvParty = null;

            goBackView.setOnClickListener(null);
            goBackView = null;
        }
    }
}
