/*
 * Shows home-screen shortcut entries, each with an icon loaded by Glide and a label, and attaches
 * a HomeConfigClickListener to each entry's container. Entries only accumulate through addConfigs.
 * The click listener reads host from this adapter to start activities and show dialogs.
 */
package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeConfigAdapter extends RecyclerView.Adapter<HomeConfigAdapter.HomeConfigViewHolder> {

    FragmentActivity host;
    /**
     * Package-private and never cleared in this class, so its size only grows.
     */
    List<HomeConfigResponse> configs = new ArrayList<HomeConfigResponse>();

    public HomeConfigAdapter(FragmentActivity host) {
        this.host = host;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeConfigViewHolder holder, int position) {
        HomeConfigResponse config = configs.get(position);
        Glide.with(holder.iconView.getContext()).load(config.getIcon()).into(holder.iconView);
        holder.labelView.setText(config.getLabel());
        // The listener goes on the container layout found in the row, not on itemView.
        holder.container.setOnClickListener(new HomeConfigClickListener(this, config));
    }

    /**
     * Appends rather than replaces, so calling this twice with the same two entries gives four
     * rows.
     */
    public void addConfigs(List<HomeConfigResponse> configs) {
        this.configs.addAll(configs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }

    @NonNull
    @Override
    public HomeConfigViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the host activity as context.
        View view = LayoutInflater.from(this.host).inflate(R.layout.item_home_config, parent, false);
        return new HomeConfigViewHolder(view);
    }

    class HomeConfigViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;
        ImageView iconView;
        LinearLayout container;

        HomeConfigViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.iv_icon);
            container = itemView.findViewById(R.id.ll_content);
        }
    }
}
