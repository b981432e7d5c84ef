package app.epidemic.xz540.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540PersonInfoActivity;

/**
 * Removes one companion block together with its bookkeeping, which frees the slot, so the add
 * button shows again.
 */
public class DeletePersonListener implements View.OnClickListener {

    public final PassXz540PersonInfoActivity activity;
    public final View view;

    public DeletePersonListener(PassXz540PersonInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (activity.accompanyCount >= 1) {
            activity.llContent.removeView(view);
            activity.accompanyCount--;
            activity.personViews.remove(view);
            activity.personInfos.remove(view);
            activity.parentViews.remove(view);
            activity.tvAdd.setVisibility(View.VISIBLE);
        }
    }
}
