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
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherBean;

import app.license.show.LicenseTypeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the list of one other licence type. Row 0 is a title header whenever there are
 * items, and items follow from row 1. With no items, the only row is a "no data" placeholder.
 * titleType is the section (4 granted, 5 mine, 6 managed, 51 cancelled); granted rows use the
 * layout with the delegated-matter line.
 */
public class LicenseOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AppCompatActivity activity;
    public String typeKey;
    public int titleType;
    public String title;
    public LicenseTypeMode typeMode;
    public final int TYPE_TITLE = -1;
    public final int TYPE_NO_DATA = -2;
    public List<LicenseOtherBean> items = new ArrayList<>();

    public LicenseOtherAdapter(AppCompatActivity activity, String typeKey, int titleType, String title) {
        this.activity = activity;
        this.typeKey = typeKey;
        this.titleType = titleType;
        this.title = title;
        this.typeMode = LicenseTypeManager.typeMap.get(typeKey);
    }

    /**
     * With loadMore true the new items are appended to the current ones; otherwise they replace
     * them.
     */
    public void setData(List<LicenseOtherBean> items, boolean loadMore) {
        if (!loadMore) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    //    额外一项：有数据时为标题，无数据时为‘无数据’
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getItemCount() > 1 && position == 0) return TYPE_TITLE;
        if (getItemCount() == 1) return TYPE_NO_DATA;
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_NO_DATA) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, parent, false);
            return new LicenseViewHolder(view, false);
        }
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_list_title, parent, false);
            return new LicenseTypeHolder(view);
        }
        if (titleType == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_auth_other, parent, false);
            return new LicenseViewHolder(view, true);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_other, parent, false);
        return new LicenseViewHolder(view, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (TYPE_NO_DATA == getItemViewType(position)) {
            return;
        }
        if (getItemViewType(position) == TYPE_TITLE) {
            ((LicenseTypeHolder) holder).titleView.setText(title);
            return;
        }
        LicenseViewHolder licenseHolder = (LicenseViewHolder) holder;
        // Row 0 is the title, so row 1 maps to items[0].
        LicenseOtherBean item = items.get(position - 1);
        licenseHolder.nameText.setText(item.getName());
        licenseHolder.provinceText.setText("签发省份：" + item.getProvinceName());
        // INVISIBLE keeps the row height the same when the business id is missing.
        if (TextUtils.isEmpty(item.getBusinessId())) {
            licenseHolder.idText.setVisibility(View.INVISIBLE);
        } else {
            licenseHolder.idText.setVisibility(View.VISIBLE);
            licenseHolder.idText.setText(LicenseTypeManager.getBusinessIdLabel(typeKey) + "：" + item.getBusinessId());
        }
        if (licenseHolder.authMatterText != null) {
            licenseHolder.authMatterText.setText("委托事项：" + item.getMatter());
        }
        // Holders are recycled, so the type's look is set again before the status check.
        licenseHolder.licenseLayout.setBackgroundResource(typeMode.getListBg());
        licenseHolder.nameIcon.setImageResource(typeMode.getListIcon());
        licenseHolder.roadStatusIcon.setVisibility(View.GONE);
        // Status 3 turns the row gray and shows the logout badge.
        if (item.getStatus() == 3) {
            licenseHolder.licenseLayout.setBackgroundResource(R.drawable.bg_license_item_gray);
            licenseHolder.roadStatusIcon.setVisibility(View.VISIBLE);
            licenseHolder.roadStatusIcon.setImageDrawable(activity.getDrawable(R.drawable.license_item_road_logout));
            licenseHolder.nameIcon.setImageResource(typeMode.getListIconGray());
        }
        licenseHolder.licenseLayout.setOnClickListener(new LicenseOtherClickListener(this, licenseHolder, item));
    }
}
