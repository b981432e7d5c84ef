package app.epidemic.hb130.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130PersonInfoActivity;

/**
 * This is a plain listener and is not debounced. It removes one person view together with its
 * bookkeeping.
 */
public class PassPersonRemoveListener implements View.OnClickListener {

    public final PassHb130PersonInfoActivity activity;
    public final View view;

    public PassPersonRemoveListener(PassHb130PersonInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (PassHb130PersonInfoActivity.getPersonCount(activity) >= 1) {
            activity.llContent.removeView(view);
            PassHb130PersonInfoActivity.decrementPersonCount(activity);
            int removeIndex = 0;  //要删除的下标数
            // Finds the view's position before removal, so the list indices still match. The last
            // match wins.
            for (int i = 1; i < PassHb130PersonInfoActivity.getPersonViews(activity).size(); i++) {
                View personView = (View) PassHb130PersonInfoActivity.getPersonViews(activity).get(i);
                if (personView != null && personView.equals(view))
                    removeIndex = i;
            }
            // Entries are overwritten with null rather than removed, so the keys stay in both
            // maps.
            PassHb130PersonInfoActivity.getPersonInfoMap(activity).put(view, null);
            PassHb130PersonInfoActivity.getRootViewMap(activity).put(view, null);
            // Called with an int, so this removes by position, not by object.
            PassHb130PersonInfoActivity.getPersonViews(activity).remove(removeIndex);
            // Fewer than 5 entries frees a slot, so the add button is shown again.
            if (PassHb130PersonInfoActivity.getPersonViews(activity).size() < 5) {
                activity.tvAdd.setVisibility(View.VISIBLE);
            }
        }
    }
}
