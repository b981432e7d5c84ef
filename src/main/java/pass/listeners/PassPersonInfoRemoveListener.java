/*
 * Click handler for one person row's remove control. It detaches the row view from llContent,
 * lowers the activity's row count, drops the row from the person view list and blanks its map
 * entries. The add button is shown again once fewer than five rows remain.
 */
package pass.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassPersonInfoActivity;

public class PassPersonInfoRemoveListener implements View.OnClickListener {

	public final PassPersonInfoActivity activity;
	public final View view;

	public PassPersonInfoRemoveListener(PassPersonInfoActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens unless at least one row is counted.
		if (PassPersonInfoActivity.getRowCount(activity) >= 1) {
			activity.llContent.removeView(view);
			PassPersonInfoActivity.decrementRowCount(activity);
			// Find the position of this row; the search starts after the first entry
			int pos = 0;
			for (int i = 1; i < PassPersonInfoActivity.getPersonViews(activity).size(); i++) {
				View childView = PassPersonInfoActivity.getPersonViews(activity).get(i);
				if (childView != null) {
					if (childView.equals(view)) {
						pos = i;
					}
				}
			}
			// Both maps keep the row as a key with a null value rather than losing the key.
			PassPersonInfoActivity.getRowInfos(activity).put(view, null);
			PassPersonInfoActivity.getContainerViewMap(activity).put(view, null);
			PassPersonInfoActivity.getPersonViews(activity).remove(pos);
			// Example: going from five rows to four makes tvAdd visible again.
			if (PassPersonInfoActivity.getPersonViews(activity).size() < 5) {
				activity.tvAdd.setVisibility(View.VISIBLE);
			}
		}
	}
}
