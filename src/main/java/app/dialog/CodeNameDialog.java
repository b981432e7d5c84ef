/*
 * Shows a titled list of CodeNameData names in a full-width dialog pinned to the screen bottom,
 * 360 dp tall. The caller supplies listener, items, title and result key through the constructor.
 * onCreateView builds the list with a CodeNameAdapter, and each bound row gets a
 * CodeNameClickListener that reports the tapped item together with resultKey. The dialog never
 * dismisses itself after a pick; it closes itself only when re-created without a listener.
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
import androidx.fragment.app.DialogFragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.CodeNameData;

import java.util.List;

public class CodeNameDialog extends DialogFragment {
    public CodeNameSelectListener listener;

    public List<CodeNameData> codeNames;

    public String title;

    /**
     * Handed back unchanged with every selection, so one listener can tell several of these
     * dialogs apart.
     */
    public String resultKey;

    public interface CodeNameSelectListener {
        void onCodeNameSelected(CodeNameData codeNameName, String resultKey);
    }

    /**
     * The framework re-creates fragments through this constructor, leaving all four fields null.
     */
    public CodeNameDialog() {
    }

    public CodeNameDialog(CodeNameSelectListener listener, List<CodeNameData> codeNames, String title, String resultKey) {
        this.listener = listener;
        this.codeNames = codeNames;
        this.title = title;
        this.resultKey = resultKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Rebuilt by the system: the caller's callback is gone, so the dialog closes.
            dismiss();
        }
    }

    /**
     * Static accessor used by CodeNameClickListener to read the key through the adapter's dialog.
     */
    public static String getResultKey(CodeNameDialog dialog) {
        return dialog.resultKey;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be dropped before the content view is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Converted to pixels for this screen's density; onStart applies the same size again.
        params.height = ScreenUtils.dp2px(getContext(), 360f);
        window.setAttributes(params);
        // Inflated without a parent; the DialogFragment attaches the view to the dialog itself.
        View view = inflater.inflate(R.layout.dialog_code_name_select, null);
        TextView titleTv = view.findViewById(R.id.tv_code_name);
        titleTv.setText(title);
        RecyclerView rvCodeNames = view.findViewById(R.id.rv_code_name);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 纵向排列
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCodeNames.setLayoutManager(layoutManager);
        rvCodeNames.setAdapter(new CodeNameAdapter(codeNames, listener));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the size on the window after the dialog is shown; the null background replaces the
        // transparent one set in onCreateView.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getContext(), 360f));
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Binds codeNames to rows and holds the listener reference and the enclosing dialog, so click
     * handlers can reach both through the static accessors.
     */
    class CodeNameAdapter extends RecyclerView.Adapter<CodeNameHolder> {
        public List<CodeNameData> items;
        public CodeNameSelectListener listener;
        final CodeNameDialog codeNameDialog = CodeNameDialog.this;

        public CodeNameAdapter(List<CodeNameData> items, CodeNameSelectListener listener) {
            this.items = items;
            this.listener = listener;
        }

        public static CodeNameSelectListener getListener(CodeNameAdapter adapter) {
            return adapter.listener;
        }

        public static List getItems(CodeNameAdapter adapter) {
            return adapter.items;
        }

        @Override
        public void onBindViewHolder(CodeNameHolder holder, int position) {
            holder.nameView.setText(items.get(position).getName());
            // A new handler per bind captures the row's current position.
            holder.container.setOnClickListener(new CodeNameClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // codeNames must be non-null once the list is shown.
            return items.size();
        }

        @Override
        public CodeNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_code_name_select, parent, false);
            return new CodeNameHolder(view);
        }
    }

    class CodeNameHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView nameView;

        /**
         * Looks up the row container that takes clicks and the text view for the name.
         */
        public CodeNameHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_color);
            nameView = itemView.findViewById(R.id.tv_color);
        }
    }
}
