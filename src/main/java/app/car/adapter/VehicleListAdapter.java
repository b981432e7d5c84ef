/*
 * Lists vehicles below one fixed title row, with each vehicle row showing its model, its number
 * and modify and delete controls. Position 0 is always the title, so vehicle i sits at position i
 * + 1 and the count is one more than the list size. Taps go to per-row VehicleEditClickListener
 * and VehicleDeleteClickListener objects. These read the activity and the registered
 * OnVehicleDeleteListener back through the static accessors, and deletion itself is left to that
 * listener.
 */
package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;

import java.util.ArrayList;
import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public List<GovBusinessOperationResponse.VehicleListBean> vehicles = new ArrayList<>();
    /**
     * Any view type other than viewTypeTitle makes onCreateViewHolder inflate a vehicle row.
     */
    public final int viewTypeTitle = -1;
    public final int viewTypeItem = -2;
    public AppCompatActivity context;
    public OnVehicleDeleteListener deleteListener;

    public VehicleListAdapter(AppCompatActivity context) {
        this.context = context;
    }

    // static accessors used by the edit and delete click listeners
    public static AppCompatActivity getContext(VehicleListAdapter adapter) {
        return adapter.context;
    }

    public static OnVehicleDeleteListener getDeleteListener(VehicleListAdapter adapter) {
        return adapter.deleteListener;
    }

    public void setOnDeleteListener(OnVehicleDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Receives the vehicle's getId value, and only after the user confirms in the dialog.
     */
    public interface OnVehicleDeleteListener {
        void onDelete(long vehicleId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeTitle) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gov_business_car_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gov_business_car_item, parent, false);
            return new VehicleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position 0 is the static title row
        if (position != 0) {
            VehicleViewHolder vh = (VehicleViewHolder) holder;
            // The index shifts by one for the title row: with three vehicles the count is 4, and
            // position 2 binds vehicles.get(1).
            GovBusinessOperationResponse.VehicleListBean vehicle = vehicles.get(position - 1);
            vh.modelText.setText(vehicle.getBrandAndModel());
            vh.numberText.setText(vehicle.getNumber());
            
            // New listeners are created on every bind and capture the vehicle object itself, not
            // its position.
            vh.modifyText.setOnClickListener(new VehicleEditClickListener(this, vehicle));
            vh.deleteText.setOnClickListener(new VehicleDeleteClickListener(this, vehicle));
        }
    }

    public void setVehicles(List<GovBusinessOperationResponse.VehicleListBean> vehicles) {
        // Keeps the caller's list reference rather than copying it.
        this.vehicles = vehicles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the title.
        return vehicles.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? viewTypeTitle : viewTypeItem;
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    class VehicleViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView modelText;
        public TextView modifyText;
        public TextView deleteText;
        public VehicleViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_num);
            modelText = itemView.findViewById(R.id.tv_model);
            modifyText = itemView.findViewById(R.id.tv_modify);
            deleteText = itemView.findViewById(R.id.tv_del);
        }
    }
}
