package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;

import java.util.Collections;
import java.util.List;

/**
 * Grid of the selected licence types in the order they are shown on the home page. Cells can be
 * dragged (see ItemTouchCallback) to change that order.
 */
public class LicenseSaveAdapter extends RecyclerView.Adapter<LicenseTypeItemHolder> {

    public List<LicenseTypeMode> selectedTypes;
    public LicenseTypeItemListener listener;

    public LicenseSaveAdapter(List<LicenseTypeMode> selectedTypes) {
        this.selectedTypes = selectedTypes;
    }

    public void setOnItemClickListener(LicenseTypeItemListener listener) {
        this.listener = listener;
    }

    /**
     * The selected types in their current order (the list itself, not a copy).
     */
    public List<LicenseTypeMode> getSelectedItems() {
        return selectedTypes;
    }

    /**
     * Moves the cell at from to to, shifting the cells between.
     */
    public void moveItem(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(selectedTypes, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(selectedTypes, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        return selectedTypes.size();
    }

    @NonNull
    @Override
    public LicenseTypeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_home_show, parent, false);
        return new LicenseTypeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LicenseTypeItemHolder holder, int position) {
        LicenseTypeMode mode = selectedTypes.get(position);
        holder.title.setText(mode.getTitle());
        holder.icon.setImageResource(mode.getIcon());
        holder.selectIcon.setVisibility(View.GONE);
        holder.listener = listener;
    }
}
