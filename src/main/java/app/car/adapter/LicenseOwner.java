package app.car.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that belongs to a screen; its row click listeners start the next screen from
 * that screen.
 */
public abstract class LicenseOwner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;

    public LicenseOwner(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(LicenseOwner owner) {
        return owner.activity;
    }
}
