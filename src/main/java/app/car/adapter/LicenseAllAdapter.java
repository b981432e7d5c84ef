package app.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;

import java.util.List;

/**
 * Grid of every licence type. A type not yet in the selected list shows the add mark; the
 * selected list is the same instance the save grid shows.
 */
public class LicenseAllAdapter extends RecyclerView.Adapter<LicenseTypeItemHolder> {

    public List<LicenseTypeMode> allTypes;
    public List<LicenseTypeMode> selectedTypes;
    public LicenseTypeItemListener listener;

    public LicenseAllAdapter(List<LicenseTypeMode> allTypes, List<LicenseTypeMode> selectedTypes) {
        this.allTypes = allTypes;
        this.selectedTypes = selectedTypes;
    }

    public void setOnItemClickListener(LicenseTypeItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return allTypes.size();
    }

    @NonNull
    @Override
    public LicenseTypeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_home_show, parent, false);
        return new LicenseTypeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LicenseTypeItemHolder holder, int position) {
        LicenseTypeMode mode = allTypes.get(position);
        holder.title.setText(mode.getTitle());
        holder.icon.setImageResource(mode.getIcon());
        holder.selectIcon.setVisibility(isSelected(selectedTypes, mode) ? View.GONE : View.VISIBLE);
        holder.listener = listener;
    }

    /**
     * Types are matched by code, since the default selection is built from new instances.
     */
    public static boolean isSelected(List<LicenseTypeMode> selectedTypes, LicenseTypeMode mode) {
        for (LicenseTypeMode selected : selectedTypes) {
            if (selected != null && selected.getCode().equals(mode.getCode())) {
                return true;
            }
        }
        return false;
    }
}
