/*
 * Handles a row click by passing the PlateColor at its captured position to the listener held by a
 * ColorListDialog.ColorAdapter, doing nothing when that listener is null.
 */
package app.dialog;

import android.view.View;

import com.cyrelio.rtec_standard.model.license.PlateColor;

public class PlateColorClickListener implements View.OnClickListener {
    public final ColorListDialog.ColorAdapter adapter;
    public final int position;

    /**
     * The position is fixed when the handler is created.
     */
    public PlateColorClickListener(ColorListDialog.ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ColorListDialog.ColorAdapter.getListener(adapter) != null) {
            ColorListDialog.ColorAdapter.getListener(adapter).
                    onColorSelected((PlateColor) ColorListDialog.ColorAdapter.getColors(adapter).get(position));
        }
    }
}
