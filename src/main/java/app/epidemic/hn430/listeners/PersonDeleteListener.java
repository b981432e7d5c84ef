package app.epidemic.hn430.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430PersonInfoActivity;

/**
 * Removes one added person row together with its bookkeeping. A row fewer than the limit frees a
 * slot, so the add button shows again.
 */
public class PersonDeleteListener implements View.OnClickListener {

    public final PassHn430PersonInfoActivity activity;
    public final View view;

    public PersonDeleteListener(PassHn430PersonInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (activity.extraPersonCount >= 1) {
            activity.llContent.removeView(view);
            activity.extraPersonCount--;
            activity.personViews.remove(view);
            activity.personInfos.remove(view);
            activity.rootViews.remove(view);
            activity.tvAdd.setVisibility(View.VISIBLE);
        }
    }
}
