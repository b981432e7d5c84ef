/*
 * Connects GovCommitActivity to its layout. The constructor finds the title, summary and step
 * views in source and stores them in the activity's fields. It also attaches click listeners to
 * the commit and back views, each given both the binding and the activity. unbind undoes all of
 * this exactly once.
 */
package com.cyrelio.rtec_standard.ui.activity.government;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.GovCommitView;

import app.gov.verify.BackClickListener;
import app.gov.verify.CommitClickListener;

/**
 * @ClassName GovCommitActivity_ViewBinding
 */

public class GovCommitActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind; that null is how a repeated unbind is detected.
     */
    public GovCommitActivity activity;
    public View viewCommit;
    public View viewGoBack;

    public GovCommitActivity_ViewBinding(final GovCommitActivity activity, View source) {
        this.activity = activity;
        View view;
        // The description string ends up in the error thrown when the id is missing or the view
        // has the wrong type.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.commitView = Utils.findRequiredViewAsType(source, R.id.commit_data, "field 'commitView'", GovCommitView.class);
        activity.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommit'");
        viewCommit = view;
        // The description names onCommit as the target of this view's clicks.
        view.setOnClickListener(new CommitClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
        viewGoBack = view;
        view.setOnClickListener(new BackClickListener(this, activity));
    }

    @Override
    public void unbind() {
        GovCommitActivity activity = this.activity;
        if (activity == null) {
            // Thrown on a second unbind, because the first one already cleared the reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvTitle = null;
        activity.commitView = null;
        activity.mSvBase = null;
        // Clears the listeners so the views no longer hold the listener objects built with the
        // activity.
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
    }
}
