/*
 * Lists supported provinces in a RecyclerView, one item_province_support row each showing the
 * province name. The listener is fixed in the constructor. Tapping a name hands its
 * ProvinceSupport straight to that listener through ProvinceClickListener.
 */
package app.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {
    public Context context;
    /**
     * Must be non-null by the time a name is tapped, because ProvinceClickListener calls it
     * without a check.
     */
    public OnProvinceSelectedListener listener;
    public List<ProvinceSupport> provinces = new ArrayList<>();

    class ProvinceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ProvinceViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_province_name);
        }
    }

    public interface OnProvinceSelectedListener {
        void onProvinceSelected(ProvinceSupport province);
    }

    public ProvinceAdapter(Context ctx, OnProvinceSelectedListener listener) {
        context = ctx;
        this.listener = listener;
    }

    // Accessor for the click listener of this package
    public static OnProvinceSelectedListener getListener(ProvinceAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Copies newProvinces into the adapter's own list and redraws. A null argument throws after
     * the old list is cleared.
     */
    public void setProvinces(List<ProvinceSupport> newProvinces) {
        provinces.clear();
        provinces.addAll(newProvinces);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_province_support, parent, false);
        return new ProvinceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProvinceViewHolder holder, int position) {
        final ProvinceSupport province = provinces.get(position);
        holder.nameText.setText(province.getName());
        // Only the name text is clickable, not the whole row. The handler holds the
        // ProvinceSupport object itself, so a click reports that object and not an index.
        holder.nameText.setOnClickListener(new ProvinceClickListener(this, province));
    }
}
