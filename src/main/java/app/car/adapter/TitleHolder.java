/*
 * Holds the title text view of the header row that LicenseAdapter creates for TYPE_TITLE and fills
 * with its title.
 */
package app.car.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;

public class  TitleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_license_type);
    }
}
