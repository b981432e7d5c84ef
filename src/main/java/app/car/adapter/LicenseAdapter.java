/*
 * Lists license entries under a single title row, or shows one no-data row when the list is empty.
 * getItemCount always adds one row to the items, and getItemViewType decides whether that extra
 * row is the title at position 0 or the no-data placeholder. onBindViewHolder shifts positions
 * down by one to index items. Row styling comes from vehicleType through setTypeBackground and
 * setTypeIcon, and each entry's status can override it with a grey logout or stop look; authType
 * chooses which row layout is inflated.
 */
package app.car.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.certificate.DataMasker;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 许可适配器
 */
public class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int TYPE_TITLE = -1;
    public final int TYPE_NO_DATA = -2;
    /**
     * Vehicle status value that triggers the stopped styling, checked only when the license is not
     * logged out.
     */
    public final int VEHICLE_STOP_STATUS = 21;
    public final int LOGOUT_STATUS = 3;//注销
    public androidx.appcompat.app.AppCompatActivity activity;
    public List<LicenseDatasetBean> items = new ArrayList<>();
    /**
     * Chooses the per-type background of item rows and the grey type icon; set once in the
     * constructor.
     */
    public int vehicleType;

    /**
     * The value 4 selects the auth layout, which includes the matter text.
     */
    public int authType;
    public String title;

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setTypeIcon(int type, ImageView iv_road_type) {
        switch (type) {
            case 3:
                iv_road_type.setImageDrawable(activity.getDrawable(R.drawable.license_list_road_gray_icon));
                break;
            case 2:
                iv_road_type.setImageDrawable(activity.getDrawable(R.drawable.license_list_business_gray_icon));
                break;
            case 1:
                iv_road_type.setImageDrawable(activity.getDrawable(R.drawable.license_list_job_gray_icon));
                break;
            case 7:
                iv_road_type.setImageDrawable(activity.getDrawable(R.drawable.license_list_business_gray_icon));
                break;

        }
    }


    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void setTypeBackground(int type, LinearLayout ll_license_list_item, ImageView ll_item_status) {
        ll_item_status.setVisibility(View.GONE);
        switch (type) {
            case 3:
                ll_license_list_item.setBackground(activity.getDrawable(R.drawable.bg_license_list_road));
                break;
            case 2:
                ll_license_list_item.setBackground(activity.getDrawable(R.drawable.bg_license_list_business));
                break;
            case 1:
                ll_license_list_item.setBackground(activity.getDrawable(R.drawable.bg_license_list_job));
                break;
            case 7:
                ll_license_list_item.setBackground(activity.getDrawable(R.drawable.bg_license_list_business));
                break;

        }
    }

    public LicenseAdapter(androidx.appcompat.app.AppCompatActivity activity, int vehicleType, int authType, String title) {
        this.activity = activity;
        this.vehicleType = vehicleType;
        this.authType = authType;
        this.title = title;
    }

    /**
     * When isRefresh is true the list is replaced; when false the new entries are appended after
     * the existing ones. Either way every row is rebound.
     */
    public void setData(List<LicenseDatasetBean> items, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row more than the items: 3 items give 4 rows (title plus 3 entries), and 0 items
        // give 1 row (the no-data placeholder).
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the title only when there is at least one item; with no items, the single
        // row is the placeholder. Every other row falls back to the default type 0, which
        // onCreateViewHolder handles in its default branch.
        if (getItemCount() > 1 && position == 0) {
            return TYPE_TITLE;
        } else if (getItemCount() == 1) {
            return TYPE_NO_DATA;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing to bind, so this returns before any field of its holder is
        // touched.
        if (TYPE_NO_DATA == getItemViewType(position)) {
            return;
        }
        if (getItemViewType(position) == TYPE_TITLE) {
            ((TitleHolder) holder).titleView.setText(title);
        } else if (holder instanceof LicenseItemHolder) {
            // Adapter position minus one skips the title row, so position 1 shows items[0].
            LicenseDatasetBean licenseDatasetBean = items.get(position - 1);
            LicenseItemHolder licenseItemHolder = ((LicenseItemHolder) holder);
            // The business id is passed through DataMasker.maskByType before being shown after the
            // plate label.
            licenseItemHolder.plateText.setText("车牌号：" + DataMasker.maskByType(3, licenseDatasetBean.getBusinessId()));
            // matterText exists only in holders built for authType 4; for other layouts it stays
            // null.
            if (licenseItemHolder.matterText != null) {
                licenseItemHolder.matterText.setText("委托事项：" + licenseDatasetBean.getMatter());
            }
            setTypeBackground(vehicleType, licenseItemHolder.itemLayout, licenseItemHolder.statusIcon);
            //注销
            if (licenseDatasetBean.getStatus() == LOGOUT_STATUS) {
                // Logged-out entries get the grey background, the logout status icon and the grey
                // type icon, replacing the per-type styling just applied.
                licenseItemHolder.itemLayout.setBackground(activity.getDrawable(R.drawable.bg_license_list_road_gray));
                licenseItemHolder.statusIcon.setVisibility(View.VISIBLE);
                licenseItemHolder.statusIcon.setImageDrawable(activity.getDrawable(R.drawable.license_item_road_logout));
                setTypeIcon(vehicleType, licenseItemHolder.typeIcon);
            }
            // Stopped styling applies only to entries that are not logged out, so a logged-out
            // entry never gets the stop icon.
            if (licenseDatasetBean.getStatus() != LOGOUT_STATUS && licenseDatasetBean.getVehicleStatus() == VEHICLE_STOP_STATUS) {
                //停运停用
                licenseItemHolder.itemLayout.setBackground(activity.getDrawable(R.drawable.bg_license_list_road_gray));
                licenseItemHolder.statusIcon.setVisibility(View.VISIBLE);
                licenseItemHolder.statusIcon.setImageDrawable(activity.getDrawable(R.drawable.license_item_road_stop));
                setTypeIcon(vehicleType, licenseItemHolder.typeIcon);
            }

            // Each bind attaches a fresh listener holding this entry.
            licenseItemHolder.itemLayout.setOnClickListener(new LicenseClickListener(this, licenseDatasetBean));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The no-data row reuses LicenseItemHolder without a matter view; its fields are never
        // read because binding returns early for that type.
        switch (viewType) {
            case TYPE_NO_DATA:
                View noDataView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, parent, false);
                return new LicenseItemHolder(noDataView, false);
            case TYPE_TITLE:
                View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_list_title, parent, false);
                return new TitleHolder(titleView);

            default:
                View defaultView;

                // The default type picks the layout from authType: 4 gives the auth layout with
                // matter text, and any other value gives the plain road layout.
                if (authType == 4) {
                    defaultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_auth_road, parent, false);
                    return new LicenseItemHolder(defaultView, true);
                } else {
                    defaultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_road, parent, false);
                    return new LicenseItemHolder(defaultView, false);
                }

        }


    }

    /**
     * Static accessors for the click listener classes in this package.
     */
    public static androidx.appcompat.app.AppCompatActivity getActivity(LicenseAdapter adapter) {
        return adapter.activity;
    }

    public static int getVehicleType(LicenseAdapter adapter) {
        return adapter.vehicleType;
    }

    public static int getAuthType(LicenseAdapter adapter) {
        return adapter.authType;
    }
}
