/*
 * Binder in the ButterKnife style. Its constructor finds the title frame, the list and the back
 * view in a given root view, stores the first two in the activity and hooks the back view to a
 * HomeMoreBackClick; unbind reverses all of it.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.home.HomeMoreBackClick;

public class HomeMoreActivity_ViewBinding implements Unbinder {
    public HomeMoreActivity target;
    public View goBackView;

    public HomeMoreActivity_ViewBinding(HomeMoreActivity homeMoreActivity, View view) {
        this.target = homeMoreActivity;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // it names the field with the quoted text.
        homeMoreActivity.mLayoutTitle = Utils.findRequiredViewAsType(view, R.id.fl_title, "field 'mLayoutTitle'", FrameLayout.class);
        homeMoreActivity.rvMore = Utils.findRequiredViewAsType(view, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
        this.goBackView = Utils.findRequiredView(view, R.id.tv_title_go_back, "method 'goBack'");
        this.goBackView.setOnClickListener(new HomeMoreBackClick(this, homeMoreActivity));
    }

    @Override
    public void unbind() {
        HomeMoreActivity homeMoreActivity = this.target;
        if (homeMoreActivity != null) {
            this.target = null;
            homeMoreActivity.mLayoutTitle = null;
            homeMoreActivity.rvMore = null;
            // Removing the listener detaches the click handler that was built with the activity
            // before the view reference itself is dropped.
            this.goBackView.setOnClickListener(null);
            this.goBackView = null;
            return;
        }
        // target is null only after an earlier unbind, so a second call ends here and fails.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
