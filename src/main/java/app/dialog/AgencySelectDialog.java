/*
 * Shows a dialog anchored to the bottom of the screen that lists PassAgency names in a vertical
 * RecyclerView. The list and the AgencySelectListener come in through the two-argument
 * constructor. onCreateView hands both to an AgencyAdapter, which binds each row's name and
 * attaches a PassAgencyClickListener built from the adapter and the row position. The window size
 * is set in onCreateView and set again in onStart, after super.onStart has shown the dialog.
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

import androidx.fragment.app.DialogFragment;
import app.util.ScreenUtils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.PassAgency;

import java.util.List;

public class AgencySelectDialog extends DialogFragment {

    public AgencySelectListener listener;
    public List<PassAgency> agencies;

    /**
     * No-argument constructor for a re-created fragment; listener and agencies stay null on this
     * path, which is why onCreate checks listener.
     */
    public AgencySelectDialog() {
    }

    public AgencySelectDialog(AgencySelectListener listener, List<PassAgency> agencies) {
        this.listener = listener;
        this.agencies = agencies;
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
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //去顶部Title
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent); //背景透明
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM; //底部
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is dp2px(360) here and again in onStart, so both places must change together.
        layoutParams.height = ScreenUtils.dp2px(getContext(), 360.0F);
        window.setAttributes(layoutParams);
        View view = inflater.inflate(R.layout.dialog_agency_approval, null);
        // The list view is looked up by id rv_color in dialog_agency_approval; each row uses
        // item_color_select.
        RecyclerView rvList = view.findViewById(R.id.rv_color);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //垂直列表
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter is given the dialog's own list and listener references, assigned directly
        // with no copy.
        rvList.setAdapter(new AgencyAdapter(agencies, listener));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has shown the dialog, so this size lands on the live window;
        // the null background then replaces the transparent drawable set in onCreateView.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(), 360.0F));
        getDialog().getWindow().setBackgroundDrawable(null);
    }


    /**
     * One list row: container is the view that gets the click listener, and colorName shows the
     * agency name.
     */
    static class AgencyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView colorName;

        public AgencyViewHolder(View rootView) {
            super(rootView);
            container = rootView.findViewById(R.id.ll_color);
            colorName = rootView.findViewById(R.id.tv_color);
        }
    }


    static class AgencyAdapter extends RecyclerView.Adapter<AgencyViewHolder> {

        public AgencySelectListener listener;
        public List<PassAgency> agencies;

        public AgencyAdapter(List<PassAgency> agencies, AgencySelectListener listener) {
            this.agencies = agencies;
            this.listener = listener;
        }

        /**
         * Static accessors that expose the adapter's fields to code outside the adapter.
         */
        public static AgencySelectListener getListener(AgencyAdapter adapter) {
            return adapter.listener;
        }

        public static List getAgencies(AgencyAdapter adapter) {
            return adapter.agencies;
        }

        @Override
        public AgencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_select, parent, false);
            return new AgencyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AgencyViewHolder holder, int position) {
            // The position is captured when the row is bound, so the click listener carries the
            // index the row had at that moment.
            holder.colorName.setText(agencies.get(position).getName());
            holder.container.setOnClickListener(new PassAgencyClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor.
            return agencies.size();
        }
    }

    /**
     * Callback that receives the PassAgency chosen from the list.
     */
    public interface AgencySelectListener {
        void onAgencySelected(PassAgency agency);
    }
}
