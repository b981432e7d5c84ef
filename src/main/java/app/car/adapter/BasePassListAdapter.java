package app.car.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a pass list, one item of type T a row, as the server sent them page by page. Subclasses
 * build the row's views and fill them; a tapped row is handed to the listener.
 */
public abstract class BasePassListAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    public final Context context;
    public final List<T> items = new ArrayList<>();
    public ItemClickListener<T> listener;

    public BasePassListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A first page replaces the rows, a later page is appended; null adds nothing (and, for a
     * first page, leaves the list empty).
     */
    public void setData(List<T> data, boolean isFirstPage) {
        if (isFirstPage) {
            items.clear();
        }
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        final T item = items.get(position);
        bind(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    /**
     * Shows the item in the row's views.
     */
    protected abstract void bind(H holder, T item);

    /**
     * A vertical row, full width, with 12dp padding on every side.
     */
    protected LinearLayout newRow() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * A line of text in the given color.
     */
    protected TextView newLine(int color) {
        TextView line = new TextView(context);
        line.setTextColor(color);
        return line;
    }

    public interface ItemClickListener<T> {
        void onItemClick(T item);
    }
}
