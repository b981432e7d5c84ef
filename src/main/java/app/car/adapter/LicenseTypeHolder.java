/*
 * Holds a single title text view for a license type heading row, looked up by the same id that
 * TitleHolder uses.
 */
package app.car.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

public class LicenseTypeHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public LicenseTypeHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_license_type);
    }
}
