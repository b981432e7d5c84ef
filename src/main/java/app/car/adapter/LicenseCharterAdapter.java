/*
 * Lists charter licences: setData fills or extends the item list, onBindViewHolder draws each row
 * in the charter type's background and icon, and a per-row LicenseCharterClickListener opens that
 * licence's detail page.
 */
package app.car.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseCharterResponse;

import app.license.show.LicenseTypeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the charter licence list: one row per licence, drawn like the other licence rows.
 * The screen shows its own empty panel, so there is no placeholder row.
 */
public class LicenseCharterAdapter extends RecyclerView.Adapter<LicenseViewHolder> {

    public AppCompatActivity activity;
    /**
     * Looked up once when the adapter is built; every row takes its background and icon from this
     * one entry.
     */
    public LicenseTypeMode typeMode = LicenseTypeManager.typeMap.get("charter");
    public List<LicenseCharterResponse.Bean> items = new ArrayList<>();

    public LicenseCharterAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * With loadMore true the new items are appended to the current ones; otherwise they replace
     * them.
     */
    public void setData(List<LicenseCharterResponse.Bean> items, boolean loadMore) {
        if (!loadMore) {
            // A fresh load replaces the rows, while loading more keeps them, so 10 rows plus a
            // page of 10 gives 20.
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LicenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_other, parent, false);
        return new LicenseViewHolder(view, false);
    }

    @Override
    public void onBindViewHolder(@NonNull LicenseViewHolder holder, int position) {
        LicenseCharterResponse.Bean item = items.get(position);
        holder.nameText.setText(item.getName());
        holder.provinceText.setText("签发省份：" + item.getProvinceName());
        // Visibility is set on both branches because a reused holder may still carry the previous
        // row's state.
        if (TextUtils.isEmpty(item.getBusinessId())) {
            holder.idText.setVisibility(View.INVISIBLE);
        } else {
            holder.idText.setVisibility(View.VISIBLE);
            holder.idText.setText(LicenseTypeManager.getBusinessIdLabel("charter") + "：" + item.getBusinessId());
        }
        holder.licenseLayout.setBackgroundResource(typeMode.getListBg());
        holder.nameIcon.setImageResource(typeMode.getListIcon());
        // Charter rows have no status badge, so it is always hidden here, unlike the status 3 case
        // in LicenseOtherAdapter.
        holder.roadStatusIcon.setVisibility(View.GONE);
        // A new listener on each bind captures this row's item, so a recycled holder opens the
        // licence it now shows.
        holder.licenseLayout.setOnClickListener(new LicenseCharterClickListener(activity, item));
    }
}
