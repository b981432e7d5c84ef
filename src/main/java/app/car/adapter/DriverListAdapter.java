/*
 * Shows a driver list in a RecyclerView with one fixed header row above the drivers. The row count
 * is the list size plus one; position 0 always gets the title view type and title layout, and
 * every later position binds drivers.get(position - 1) into a driver row. Each driver row wires
 * its edit and delete controls to listener objects built from this adapter and that row's driver,
 * so action handling runs through those listeners rather than in this class.
 */
package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;

import java.util.ArrayList;
import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view type constants only need to differ from each other; onCreateViewHolder compares
     * against titleViewType and treats every other value as a driver row.
     */
    private final int titleViewType = -1;
    private final int itemViewType = -2;

    AppCompatActivity host;
    DriverSelectListener selectListener;
    /**
     * Starts empty, so before setDrivers is called the adapter still reports one row, the header.
     */
    private List<GovBusinessOperationResponse.DriverListBean> drivers = new ArrayList<>();

    public DriverListAdapter(AppCompatActivity host) {
        this.host = host;
    }

    public void setSelectListener(DriverSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The list is stored as given rather than copied, and it must not be null because getItemCount
     * reads its size. notifyDataSetChanged rebinds every row, header included.
     */
    public void setDrivers(List<GovBusinessOperationResponse.DriverListBean> drivers) {
        this.drivers = drivers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the title
        return drivers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the title. With 3 drivers there are 4 rows, and positions 1 to 3 are
        // driver rows.
        return position == 0? titleViewType : itemViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The title row has no data to bind.
        if (position == 0) {
            return;
        }
        DriverViewHolder driverViewHolder = (DriverViewHolder) holder;
        // The header shifts every driver down by one, so position 2 reads drivers.get(1).
        GovBusinessOperationResponse.DriverListBean driver = drivers.get(position - 1);
        driverViewHolder.nameView.setText(driver.getName());
        driverViewHolder.idView.setText(driver.getCertificateCode());
        // New listeners are built on every bind because a recycled holder would otherwise keep the
        // listeners for the driver it showed before.
        driverViewHolder.modifyView.setOnClickListener(new DriverEditClickListener(this, driver));
        driverViewHolder.deleteView.setOnClickListener(new DriverDeleteClickListener(this, driver));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == titleViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gov_business_driver_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gov_business_driver_item, parent, false);
            return new DriverViewHolder(view);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class DriverViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView idView;
        public TextView modifyView;
        public TextView deleteView;

        public DriverViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            idView = itemView.findViewById(R.id.tv_id);
            modifyView = itemView.findViewById(R.id.tv_modify);
            deleteView = itemView.findViewById(R.id.tv_del);
        }
    }

    public interface DriverSelectListener {
        void onDelete(long id);
    }
}
