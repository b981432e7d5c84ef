/*
 * Lists AMapResultResponse search results in a RecyclerView. Each row shows the name, a distance
 * in kilometres, and an address joined from the city name, ad name and address fields. setItems
 * replaces the list and redraws. When an OnResultClickListener is set, each row's click is
 * forwarded through a ResultClickListener that calls back with the row position.
 */
package app.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.AMapResultResponse;

import java.util.ArrayList;
import java.util.List;

public class AMapResultAdapter extends RecyclerView.Adapter<AMapResultAdapter.ResultViewHolder> {
    public Context context;
    public List<AMapResultResponse> items = new ArrayList<>();
    /**
     * Read by ResultClickListener through getListener; null means rows get no click handler.
     */
    public OnResultClickListener listener;

    class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView distanceText;
        public TextView addressText;
        public ResultViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_result_name);
            distanceText = itemView.findViewById(R.id.tv_result_distance);
            addressText = itemView.findViewById(R.id.tv_result_address);
        }
    }

    public interface OnResultClickListener {
        void onResultClick(View view, int position);
    }

    public AMapResultAdapter(Context ctx) {
        context = ctx;
    }

    // Accessor for the click listener of this package
    public static OnResultClickListener getListener(AMapResultAdapter adapter) {
        return adapter.listener;
    }

    public void setOnResultClickListener(OnResultClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies newItems into the adapter's own list. A null argument throws after the old items are
     * cleared.
     */
    public void setItems(List<AMapResultResponse> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_amap_result, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ResultViewHolder holder, int position) {
        final AMapResultResponse thisItem = items.get(position);
        holder.nameText.setText(thisItem.getName());
        // metres to kilometres, one decimal place
        double distanceKm = Math.rint(thisItem.getDistance() / 100) / 10.0;
        // The value is a double, so a whole number still prints with one decimal, for example
        // 3.0千米.
        holder.distanceText.setText(distanceKm + "千米");
        // The three parts are joined with no separator; a null part appears as the text null.
        holder.addressText.setText(thisItem.getCityName() + thisItem.getAdName() + thisItem.getAddress());
        if (listener != null) {
            holder.itemView.setOnClickListener(new ResultClickListener(this, position));
        }
    }
}
