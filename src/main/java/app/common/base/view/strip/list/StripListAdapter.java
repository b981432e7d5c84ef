package app.common.base.view.strip.list;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * ListView adapter of an indexed list (VerticalStripListView): one text row per item, its
 * toString(); an IndexItem group header shows its index text on a grey band instead. The list is
 * shown as given, so header rows inserted into it later appear too.
 */
public class StripListAdapter<T> extends BaseAdapter {

    public final Context context;
    public final List<T> items;
    public OnStripItemClickListener<T> listener;

    public StripListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Sets the entry-click callback.
     */
    public void setOnItemClickListener(OnStripItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Hands the entry at position to the callback, if one is set.
     */
    public void performItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(items.get(position), position);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        T item = items.get(position);
        if (item instanceof IndexItem && ((IndexItem) item).isIndexHeader()) {
            row.setText(((IndexItem) item).getIndex());
            row.setTypeface(Typeface.DEFAULT_BOLD);
            row.setBackgroundColor(0xFFF2F3F5);
            row.setPadding(padding, padding / 2, padding, padding / 2);
        } else {
            row.setText(String.valueOf(item));
            row.setTypeface(Typeface.DEFAULT);
            row.setBackgroundColor(0xFFFFFFFF);
            row.setPadding(padding, padding, padding, padding);
        }
        return row;
    }
}
