/*
 * Shows a fixed list of five waybill rows without a backing data list. Each bind sets row
 * visibility and attaches two click actions. The row itself opens DangerTrafficActivity, and the
 * log text opens a GridDialog whose choice DangerLogSelectListener turns into one of the log
 * screens through the static getActivity accessor.
 */
package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.GridDialog;
import app.navigation.ActivityNavigator;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.car.DangerTrafficActivity;

public class DangerWaybillAdapter extends RecyclerView.Adapter<DangerWaybillAdapter.DangerWaybillHolder> {

    public androidx.appcompat.app.AppCompatActivity activity;
    /**
     * When true, every row hides its cancel text; the value is fixed at construction.
     */
    public boolean hideActions = false;

    public DangerWaybillAdapter(androidx.appcompat.app.AppCompatActivity activity, boolean hideActions) {
        this.activity = activity;
        this.hideActions = hideActions;
    }

    public static androidx.appcompat.app.AppCompatActivity getActivity(DangerWaybillAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void onBindViewHolder(@NonNull DangerWaybillHolder holder, int position) {
        // Only the first row shows the top view; both branches set visibility because recycled
        // holders keep the visibility of their last binding.
        if (position == 0) {
            holder.topView.setVisibility(View.VISIBLE);
        } else {
            holder.topView.setVisibility(View.GONE);
        }
        // Cancel text follows hideActions on every bind, again set both ways for recycled holders.
        if (hideActions) {
            holder.cancelText.setVisibility(View.GONE);
        } else {
            holder.cancelText.setVisibility(View.VISIBLE);
        }
        holder.itemLayout.setOnClickListener(v -> {
            ActivityNavigator.startSlideActivity(activity, DangerTrafficActivity.class, null, false);
        });
        holder.logText.setOnClickListener(v -> {
            // The dialog is shown on the activity's support fragment manager with no tag and gets
            // a fresh selection listener bound to this adapter.
            new GridDialog(new DangerLogSelectListener(this)).show(activity.getSupportFragmentManager(), null);
        });
    }

    @Override
    public int getItemCount() {
        // Row count is a constant 5; nothing in this adapter changes it.
        return 5;
    }

    @NonNull
    @Override
    public DangerWaybillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_danger_waybill, parent, false);
        return new DangerWaybillHolder(view);
    }

    /**
     * Holds the views of one item_danger_waybill row; the top view is looked up from a different R
     * class than the other views.
     */
    static class DangerWaybillHolder extends RecyclerView.ViewHolder {
        public TextView cancelText;
        public TextView logText;
        public TextView statusChangeText;
        public LinearLayout itemLayout;
        public TextView startText;
        public TextView endText;
        public TextView personText;
        public TextView idText;
        public TextView timeText;
        public View topView;

        public DangerWaybillHolder(@NonNull View itemView) {
            super(itemView);
            topView = itemView.findViewById(com.cyrelio.tracker.R.id.top);
            cancelText = itemView.findViewById(R.id.tv_cancel);
            logText = itemView.findViewById(R.id.tv_log);
            statusChangeText = itemView.findViewById(R.id.tv_status_change);
            itemLayout = itemView.findViewById(R.id.ll_item);
            startText = itemView.findViewById(R.id.tv_start);
            endText = itemView.findViewById(R.id.tv_end);
            personText = itemView.findViewById(R.id.tv_person);
            idText = itemView.findViewById(R.id.tv_id);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }
}
