/*
 * Click handler for the remove control of one person entry in PassHb130PersonInfoActivity. It
 * detaches the given view from llContent, lowers personCount, sets the view's entries in
 * personInfoMap and rootViewMap to null, drops the view from personViews and shows tvAdd again
 * once fewer than five entries remain.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130PersonInfoActivity;

public class PassPersonRemoveListener implements View.OnClickListener {

    public final PassHb130PersonInfoActivity activity;
    public final View view;

    public PassPersonRemoveListener(PassHb130PersonInfoActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Once personCount has reached 0, a click removes nothing.
        if (activity.personCount >= 1) {
            activity.llContent.removeView(view);
            activity.personCount--;
            int removeIndex = 0;  //要删除的下标数
            // The search starts at index 1 and compares with View.equals, which for views is
            // identity; if several entries match, the last one wins.
            for (int i = 1; i < activity.personViews.size(); i++) {
                View personView = activity.personViews.get(i);
                if (personView != null && personView.equals(view))
                    removeIndex = i;
            }
            // The view stays as a key in both maps, now mapped to null, rather than being removed
            // from them.
            activity.personInfoMap.put(view, null);
            activity.rootViewMap.put(view, null);
            activity.personViews.remove(removeIndex);
            // For example, removing one of five entries leaves four, and 4 < 5 makes the add
            // control visible again.
            if (activity.personViews.size() < 5) {
                activity.tvAdd.setVisibility(View.VISIBLE);
            }
        }
    }
}
