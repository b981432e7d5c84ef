/*
 * Holds the views of one license row for LicenseAdapter, looking up the matter text only when the
 * layout is known to contain it.
 */
package app.car.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

public class LicenseItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout itemLayout;
    public TextView plateText;
    public ImageView statusIcon;
    public TextView matterText;

    public ImageView typeIcon;

    public LicenseItemHolder(@NonNull View itemView, boolean is_has_matter) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.ll_license_list_item);
        plateText = itemView.findViewById(R.id.tv_id);
        statusIcon = itemView.findViewById(R.id.ll_item_road_status);
        typeIcon = itemView.findViewById(R.id.iv_name);

        // Only the authType 4 layout has the matter text; when false, matterText stays null and
        // LicenseAdapter checks for that before using it.
        if (is_has_matter) {
            matterText = itemView.findViewById(R.id.tv_auth_matter);
        }
    }
}
