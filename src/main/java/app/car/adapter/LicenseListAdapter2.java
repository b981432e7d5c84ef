/*
 * Feeds a RecyclerView with license entries under one heading row. Each entry is styled by the
 * license category held in type, and authType 4 swaps in the authorization layouts. When there is
 * data, position 0 is the heading and entry rows read items at position minus one; an empty list
 * shows a single no-data placeholder row. Binding first resets each row's background and status
 * icon through setTypeBackground. It then greys the row and shows a badge for status 3 or for a
 * stopped vehicle, and attaches a LicenseActionClickListener that carries the adapter, the holder
 * and the entry.
 */
package app.car.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class LicenseListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AppCompatActivity activity;
    /**
     * License category that picks the layouts, labels, colours and icons; the switches below
     * handle 1, 2, 7 and ROAD_TYPE (3).
     */
    public int type;
    /**
     * The value 4 chooses the authorization variant of each category layout in onCreateViewHolder;
     * any other value uses the plain layout.
     */
    public int authType;
    public String title;
    public final int TYPE_TITLE = -1;
    public final int TYPE_NO_DATA = -2;
    /**
     * Compared with getVehicleStatus() to mark a vehicle as stopped.
     */
    public final int VEHICLE_STOP_STATUS = 21;
    public final int ROAD_TYPE = 3;
    /**
     * Backing list. Row n (n ≥ 1) shows items.get(n - 1) because row 0 is the heading.
     */
    public List<LicenseDatasetBean> items = new ArrayList<>();

    public LicenseListAdapter2(AppCompatActivity activity, int type, int authType, String title) {
        this.activity = activity;
        this.type = type;
        this.authType = authType;
        this.title = title;
    }

    /**
     * Static accessors that return the adapter's fields to objects handed this adapter.
     */
    public static int getType(LicenseListAdapter2 adapter) {
        return adapter.type;
    }

    public static AppCompatActivity getActivity(LicenseListAdapter2 adapter) {
        return adapter.activity;
    }

    public static int getAuthType(LicenseListAdapter2 adapter) {
        return adapter.authType;
    }

    /**
     * With refresh the list is replaced; without it the new items are appended. items must not be
     * null, because it goes straight to addAll. The whole list is then redrawn.
     */
    public void updateData(List<LicenseDatasetBean> items, boolean refresh) {
        if (refresh) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    //    额外一项：有数据时为标题，无数据时为‘无数据’
    @Override
    public int getItemCount() {
        // Always one more row than there are items. For example, 3 items give 4 rows (the heading
        // plus 3 entries), and 0 items give the single placeholder row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the heading only when data exists. The lone row of an empty list is
        // TYPE_NO_DATA, and every other row gets the default type 0 from the superclass, which
        // onCreateViewHolder turns into an entry layout.
        if (getItemCount() > 1 && position == 0) return TYPE_TITLE;
        if (getItemCount() == 1) return TYPE_NO_DATA;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing to fill.
        if (TYPE_NO_DATA == getItemViewType(position)) {
            return;
        }
        if (getItemViewType(position) == TYPE_TITLE) {
            LicenseTypeHolder licenseTypeHolder = (LicenseTypeHolder) holder;
            licenseTypeHolder.titleView.setText(title);
            return;
        }
        if (holder instanceof LicenseViewHolder) {

            LicenseViewHolder licenseHolder = (LicenseViewHolder) holder;
            // The heading occupies position 0, so position 1 maps to items index 0.
            LicenseDatasetBean item = items.get(position - 1);
            //把内容填充进去
            if (type == 1) {
                // Type 1 shows the qualification category and the issuing province. When the
                // category is empty, the category line is hidden with INVISIBLE, which keeps its
                // space in the layout.
                if (TextUtils.isEmpty(item.getQualificationCertificateCategory())) {
                    licenseHolder.idText.setVisibility(View.INVISIBLE);
                } else {
                    licenseHolder.idText.setVisibility(View.VISIBLE);
                    licenseHolder.idText.setText("从业类别：" + item.getQualificationCertificateCategory());
                }

                licenseHolder.provinceText.setText("签发省份：" + item.getProvinceName());
            } else if (type == ROAD_TYPE) {
                // Road rows show the business id, which formatLabel prefixes with the plate-number
                // label.
                if (!TextUtils.isEmpty(item.getBusinessId())) {
                    licenseHolder.idText.setVisibility(View.VISIBLE);
                    licenseHolder.idText.setText(formatLabel(item.getBusinessId()));
                } else {
                    licenseHolder.idText.setVisibility(View.INVISIBLE);
                }
            } else {
                // Other types show the owner name. formatLabel adds the owner-name label for 2 and
                // 7 and returns an empty string for any other type.
                if (!TextUtils.isEmpty(item.getOwnerName())) {
                    licenseHolder.idText.setVisibility(View.VISIBLE);
                    licenseHolder.idText.setText(formatLabel(item.getOwnerName()));
                } else {
                    licenseHolder.idText.setVisibility(View.INVISIBLE);
                }
            }
            // Guarded because the holder may carry no such view.
            if (licenseHolder.authMatterText != null) {
                licenseHolder.authMatterText.setText("委托事项：" + item.getMatter());
            }
            if (!TextUtils.isEmpty(item.getName())) {
                licenseHolder.nameText.setText(item.getName());
            }
            // Runs on every bind because holders are recycled: it restores the category background
            // and hides the status icon, so a row greyed for an earlier entry does not keep that
            // look. The two status checks below then override it.
            setTypeBackground(type, licenseHolder.licenseLayout, licenseHolder.roadStatusIcon);
            if (item.getStatus() == 3) {
                // Status 3 greys the row, shows the logout badge and switches the name icon to the
                // grey category icon.
                licenseHolder.licenseLayout.setBackground(activity.getDrawable(R.drawable.bg_license_list_road_gray));
                licenseHolder.roadStatusIcon.setVisibility(View.VISIBLE);
                licenseHolder.roadStatusIcon.setImageDrawable(activity.getDrawable(R.drawable.license_item_road_logout));
                setTypeIcon(type, licenseHolder.nameIcon);
            }
            //道路 停运
            if (item.getStatus() != 3 && item.getVehicleStatus() == VEHICLE_STOP_STATUS) {
                // A stopped vehicle (vehicle status 21) gets the same grey look with the stop
                // badge, but only when status is not 3, so status 3 keeps the logout badge.
                licenseHolder.licenseLayout.setBackground(activity.getDrawable(R.drawable.bg_license_list_road_gray));
                licenseHolder.roadStatusIcon.setVisibility(View.VISIBLE);
                licenseHolder.roadStatusIcon.setImageDrawable(activity.getDrawable(R.drawable.license_item_road_stop));
                setTypeIcon(type, licenseHolder.nameIcon);
            }
            //添加点击事件
            licenseHolder.licenseLayout.setOnClickListener(new LicenseActionClickListener(this, licenseHolder, item));
        }
    }

    /**
     * Picks the label from the adapter's type field, not from a parameter. ROAD_TYPE gives the
     * plate-number label and 2 or 7 give the owner-name label. Any other type returns an empty
     * string, so value is dropped.
     */
    public final String formatLabel(String value) {
        switch (type) {
            case ROAD_TYPE:
                return "车牌号：" + value;
            case 2:
            case 7:
                return "业户名称：" + value;
        }
        return "";
    }

    /**
     * Sets the grey category icon used on inactive rows; a type outside 1, 2, 3 and 7 leaves the
     * view unchanged.
     */
    public final void setTypeIcon(int type, ImageView modeView) {
        switch (type) {
            case ROAD_TYPE:
                modeView.setImageDrawable(activity.getDrawable(R.drawable.license_list_road_gray_icon));
                break;
            case 2:
            case 7:
                modeView.setImageDrawable(activity.getDrawable(R.drawable.license_list_business_gray_icon));
                break;
            case 1:
                modeView.setImageDrawable(activity.getDrawable(R.drawable.license_list_job_gray_icon));
                break;
        }
    }

    /**
     * Restores a row to its category's normal background and hides the status icon with GONE. It
     * must run before the status checks in onBindViewHolder.
     */
    public final void setTypeBackground(int type, LinearLayout licenseLayout, ImageView roadStatusIcon) {
        roadStatusIcon.setVisibility(View.GONE);
        switch (type) {
            case 1:
                licenseLayout.setBackground(activity.getDrawable(R.drawable.bg_license_list_job));
                break;
            case 2:
            case 7:
                licenseLayout.setBackground(activity.getDrawable(R.drawable.bg_license_list_business));
                break;
            case ROAD_TYPE:
                licenseLayout.setBackground(activity.getDrawable(R.drawable.bg_license_list_road));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        boolean authLayout = false;
        // The placeholder reuses LicenseViewHolder with the non-authorization flag.
        if (viewType == TYPE_NO_DATA) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, parent, false);
            return new LicenseViewHolder(view, authLayout);
        }
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_list_title, parent, false);
            return new LicenseTypeHolder(view);
        }
        // Entry rows: authType 4 inflates the authorization layout of the category and passes
        // authLayout = true to the holder; any other authType inflates the plain layout.
        switch (type) {
            case 1:
                if (authType != 4) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_job, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_auth_job, parent, false);
                    authLayout = true;
                }
                break;
            case 2:
            case 7:
                if (authType != 4) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_business, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_auth_business, parent, false);
                    authLayout = true;
                }
                break;
            case ROAD_TYPE:
                if (authType == 4) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_auth_road, parent, false);
                    authLayout = true;
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_road, parent, false);
                }
                break;
            default:
                view = null;
        }
        return new LicenseViewHolder(view, authLayout);
    }
}
