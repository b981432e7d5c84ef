package app.common.base.view.strip.list;

import android.view.View;
import android.widget.AdapterView;

import com.cyrelio.basemodule.view.verticalstriplistview.listview.VerticalStripListView;

/**
 * Row clicks of a VerticalStripListView. Group header rows are not selectable; an entry row goes
 * first to the adapter's item callback and then, by position, to the view's OnItemSelectedListener.
 */
public class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final VerticalStripListView view;

    public ListItemClickListener(VerticalStripListView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof IndexItem && ((IndexItem) item).isIndexHeader()) {
            return;
        }
        if (view.adapter instanceof StripListAdapter) {
            ((StripListAdapter<?>) view.adapter).performItemClick(position);
        }
        if (view.onItemSelectedListener != null) {
            view.onItemSelectedListener.onItemSelected(position);
        }
    }
}
