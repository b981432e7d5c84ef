/*
 * Shows a bottom dialog offering two choices, stored as "NOT_HAPPEN" or "HAPPEN", with cancel and
 * confirm buttons. The constructor's option is highlighted when the view is built; taps move the
 * highlight and update selectedOption and selectedLabel; confirm hands both to the
 * SafeProductListener. The dialog does not dismiss itself, and setListener must be called before
 * any tap takes effect.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyrelio.rtec_standard.R;

public class SafeProductDialog extends DialogFragment implements View.OnClickListener {
    public SafeProductListener listener;
    public TextView cancelView;
    public TextView confirmView;
    public FrameLayout notHappenLayout;
    public TextView notHappenText;
    public ImageView notHappenCheck;
    public FrameLayout happenLayout;
    public TextView happenText;
    public ImageView happenCheck;
    /**
     * An empty string means nothing is chosen; confirming then passes two empty strings.
     */
    public String selectedOption = "";
    /**
     * Display text from string resources matching selectedOption, set only once an option is
     * chosen.
     */
    public String selectedLabel = "";

    public SafeProductDialog() {
    }

    /**
     * The option must not be null, since restoreSelection switches on it and a String switch
     * throws on null.
     */
    public SafeProductDialog(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setListener(SafeProductListener listener) {
        this.listener = listener;
    }

    public interface SafeProductListener {
        void onConfirm(String selectedOption, String selectedLabel);

        void onCancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_safe_product, null);
        notHappenLayout = view.findViewById(R.id.fl_safe_not_happen);
        happenLayout = view.findViewById(R.id.fl_safe_happen);

        notHappenText = view.findViewById(R.id.tv_safe_not_happen);
        happenText = view.findViewById(R.id.tv_safe_happen);

        notHappenCheck = view.findViewById(R.id.iv_safe_not_happen_select);
        happenCheck = view.findViewById(R.id.iv_safe_happen_select);

        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);

        // Option rows and both buttons all route to onClick below.
        notHappenLayout.setOnClickListener(this);
        happenLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // Runs only after every view is found, because it recolors them; it restores the highlight
        // for the option passed in.
        restoreSelection();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the fixed height in CodeNameDialog, this window wraps its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Clears both highlights first so that at most one option looks selected after the caller
     * highlights its choice.
     */
    public final void resetSelection() {
        notHappenCheck.setVisibility(View.INVISIBLE);
        happenCheck.setVisibility(View.INVISIBLE);
        notHappenText.setTextColor(getResources().getColor(R.color.black_text_two));
        happenText.setTextColor(getResources().getColor(R.color.black_text_two));
    }

    public final void restoreSelection() {
        // Any value other than the two option strings, including the default empty string, leaves
        // both options unhighlighted and the label unchanged.
        switch (selectedOption) {
            case "NOT_HAPPEN":
                resetSelection();
                notHappenText.setTextColor(getResources().getColor(R.color.primary_blue));
                notHappenCheck.setVisibility(View.VISIBLE);
                selectedOption = "NOT_HAPPEN";
                selectedLabel = getResources().getString(R.string.safe_product_not_happen);
                break;
            case "HAPPEN":
                resetSelection();
                happenText.setTextColor(getResources().getColor(R.color.primary_blue));
                happenCheck.setVisibility(View.VISIBLE);
                selectedOption = "HAPPEN";
                selectedLabel = getResources().getString(R.string.safe_product_happen);
                break;
            default:
                resetSelection();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener every tap is ignored, option taps included, so nothing gets
        // highlighted.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        switch (id) {
            // Option taps only change the highlight and stored values; nothing is reported until
            // confirm.
            case R.id.fl_safe_not_happen:
                resetSelection();
                notHappenText.setTextColor(getResources().getColor(R.color.primary_blue));
                notHappenCheck.setVisibility(View.VISIBLE);
                selectedOption = "NOT_HAPPEN";
                selectedLabel = getResources().getString(R.string.safe_product_not_happen);
                break;
            case R.id.fl_safe_happen:
                resetSelection();
                happenText.setTextColor(getResources().getColor(R.color.primary_blue));
                happenCheck.setVisibility(View.VISIBLE);
                selectedOption = "HAPPEN";
                selectedLabel = getResources().getString(R.string.safe_product_happen);
                break;
            case R.id.tv_cancel:
                listener.onCancel();
                break;
            case R.id.tv_confirm:
                // Passes the current pair, e.g. "HAPPEN" with its resource label, or two empty
                // strings if nothing was picked.
                listener.onConfirm(selectedOption, selectedLabel);
                break;
            default:
                break;
        }
    }
}
