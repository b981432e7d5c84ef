/*
 * A bottom dialog that lists plate colours in a vertical RecyclerView and passes the tapped one on
 * through ColorSelectListener. The listener and list come only through the two-argument
 * constructor. A dialog built with the no-argument constructor has no listener and closes itself
 * in onCreate. Each row's click is handled by a PlateColorClickListener built with the adapter and
 * the row position.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.PlateColor;

import java.util.List;

public class ColorListDialog extends androidx.fragment.app.DialogFragment {

    public ColorSelectListener listener;
    /**
     * Must be non-null by onCreateView, because the adapter calls size() and get() on it; an empty
     * list shows an empty sheet.
     */
    public List<PlateColor> colors;

    public ColorListDialog() {
    }

    public ColorListDialog(ColorSelectListener listener, List<PlateColor> colors) {
        this.listener = listener;
        this.colors = colors;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Rebuilt by the system: the caller's callback is gone, so the dialog closes.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Pinned to the bottom at full width and 360 dp high; onStart applies the same size again
        // through setLayout.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.dpToPx(getContext(), 360.0F);
        window.setAttributes(layoutParams);

        View view = inflater.inflate(R.layout.dialog_color_select, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_color);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given the same listener and list references the dialog holds, not copies.
        recyclerView.setAdapter(new ColorAdapter(colors, listener));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(), 360.0F));
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Binds each PlateColor's name to a row. The static getListener and getColors accessors return
     * the adapter's fields as stored.
     */
    static class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {

        public List<PlateColor> colors;
        public ColorSelectListener listener;

        public ColorAdapter(List<PlateColor> colors, ColorSelectListener listener) {
            this.colors = colors;
            this.listener = listener;
        }

        public static ColorSelectListener getListener(ColorAdapter adapter) {
            return adapter.listener;
        }

        public static List getColors(ColorAdapter adapter) {
            return adapter.colors;
        }

        @Override
        public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_select, parent, false);
            return new ColorViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ColorViewHolder holder, int position) {
            holder.text.setText(colors.get(position).getName());
            // The click object carries the position it was bound at. A row reused for another
            // position gets a fresh click object on its next bind.
            holder.layout.setOnClickListener(new PlateColorClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }
    }

    /**
     * Caches the row's clickable container and its text view, so binding does not search the view
     * tree again.
     */
    static class ColorViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;
        public TextView text;

        public ColorViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_color);
            text = itemView.findViewById(R.id.tv_color);
        }
    }

    public interface ColorSelectListener {
        void onColorSelected(PlateColor plateColor);
    }
}
