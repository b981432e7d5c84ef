/*
 * Shows a bottom sheet listing five transport business scopes, and a tap on one reports its label
 * and matching key to the Listener. onCreateView docks the window at the bottom and wires the
 * close icon to BusinessScopeCancelClickListener. It also builds a vertical RecyclerView whose
 * MatterAdapter binds a MatterClickListener to each row. The adapter copies the listener when the
 * view is built, so setListener must come before that for row taps to report, while the close icon
 * reads the listener at tap time.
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

import com.cyrelio.rtec_standard.R;

import androidx.fragment.app.DialogFragment;

public class BusinessScopeDialog extends DialogFragment {

    /**
     * matterLabels and matterKeys are parallel arrays paired by index, e.g. a tap on row 1 reports
     * the second label together with "CONTAINER_CARGO". Both arrays must keep the same length and
     * order. The row count comes from the labels, so a shorter key array would throw
     * ArrayIndexOutOfBoundsException on a tap.
     */
    public String[] matterLabels = new String[]{"道路普通货物运输", "集装箱货物专用", "冷藏保鲜货物专用", "罐式容器货物专用", "大型物件运输"};
    public String[] matterKeys = new String[]{"GENERAL_TRANSPORTATION", "CONTAINER_CARGO", "FRESH_KEEPING_GOODS", "TANK_CONTAINER_CARGO", "LARGE_OBJECTS_TRANSPORT"};

    public BusinessScopeDialog.Listener listener;

    public void setListener(BusinessScopeDialog.Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        View view = inflater.inflate(R.layout.dialog_business_scope, null);

        // 初始化数据
        view.findViewById(R.id.iv_cancel).setOnClickListener(new BusinessScopeCancelClickListener(this));
        RecyclerView scopeView = view.findViewById(R.id.rv_scope);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        scopeView.setLayoutManager(linearLayoutManager);
        // The listener value is copied into the adapter here, so a later setListener call does not
        // reach row taps.
        MatterAdapter adapter = new BusinessScopeDialog.MatterAdapter(matterLabels, listener);
        scopeView.setAdapter(adapter);
        return view;
    }

    /**
     * Caches the row container and its text view, looked up once per inflated row.
     */
    class MatterViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout matterLayout;
        public TextView matterText;

        public MatterViewHolder(View itemView) {
            super(itemView);
            matterLayout = itemView.findViewById(R.id.ll_matter);
            matterText = itemView.findViewById(R.id.tv_matter);
        }
    }

    class MatterAdapter extends RecyclerView.Adapter<MatterViewHolder> {
        // 所属的弹窗
        final BusinessScopeDialog outer = BusinessScopeDialog.this;
        public String[] matters;
        public BusinessScopeDialog.Listener listener;

        public MatterAdapter(String[] matters, BusinessScopeDialog.Listener listener) {
            this.matters = matters;
            this.listener = listener;
        }

        @Override
        public MatterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_auth_matters, parent, false);
            return new BusinessScopeDialog.MatterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BusinessScopeDialog.MatterViewHolder holder, int position) {
            holder.matterText.setText(matters[position]);
            // A new click handler is made on each bind and holds this row's position at bind time,
            // so reused rows report their current position.
            holder.matterLayout.setOnClickListener(new MatterClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // Only matterLabels decides the row count.
            return matters.length;
        }

        public static BusinessScopeDialog.Listener getListener(BusinessScopeDialog.MatterAdapter holder) {
            return holder.listener;
        }

        public static String[] getMatters(MatterAdapter holder) {
            return holder.matters;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized in onStart to full width and content height, after the dialog
        // window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public interface Listener {
        void cancel();
        void onConfirm(String matter, String matterKey);
    }

    public static BusinessScopeDialog.Listener getListener(BusinessScopeDialog dialog) {
        return dialog.listener;
    }
}
