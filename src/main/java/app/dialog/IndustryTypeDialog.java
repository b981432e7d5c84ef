/*
 * Shows a dialog anchored to the bottom of the screen for choosing one of five industry types,
 * each a row with a label and a check mark, plus cancel and confirm buttons. The constructor's
 * mode decides which rows are visible, and its typeCode sets the first choice. onCreateView binds
 * every view, routes all clicks to onClick, then calls applySelection to mark that choice. A row
 * tap calls resetSelection before marking its own row, so at most one check shows, and it stores
 * the matching code and localized name in typeCode and typeName. Confirm sends that pair to the
 * listener and cancel calls onCancel3; neither dismisses the dialog here.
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

public class IndustryTypeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * "FIRST" hides the three danger rows and "ADD" shows them; any other non-null value keeps the
     * visibility defined in the layout.
     */
    public String mode;

    /**
     * Code and display name of the current choice; both start empty, and applySelection and the
     * row taps keep them in step.
     */
    public String typeCode = "";
    public String typeName = "";

    /**
     * Without a listener, onClick returns at once, so row taps do not change the selection either.
     */
    public IndustryTypeListener listener;

    public FrameLayout passengerLayout;
    public FrameLayout goodsLayout;
    public FrameLayout dangerGoodsLayout;
    public FrameLayout dangerEscortLayout;
    public FrameLayout dangerAssembleLayout;

    public TextView passengerText;
    public TextView goodsText;
    public TextView dangerGoodsText;
    public TextView dangerEscortText;
    public TextView dangerAssembleText;

    public ImageView passengerCheck;
    public ImageView goodsCheck;
    public ImageView dangerGoodsCheck;
    public ImageView dangerEscortCheck;
    public ImageView dangerAssembleCheck;

    public TextView cancelView;
    public TextView confirmView;

    public IndustryTypeDialog() {
    }

    public IndustryTypeDialog(String mode, String typeCode) {
        this.mode = mode;
        this.typeCode = typeCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mode == null) {
            // Rebuilt by the system: the caller's mode is gone, so the dialog closes.
            dismiss();
        }
    }

    public void setListener(IndustryTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Resets every row to the unselected look: the check is set INVISIBLE, so the row keeps its
     * size, and the text goes back to black_text_two.
     */
    public final void resetSelection() {
        passengerCheck.setVisibility(View.INVISIBLE);
        goodsCheck.setVisibility(View.INVISIBLE);
        dangerGoodsCheck.setVisibility(View.INVISIBLE);
        dangerEscortCheck.setVisibility(View.INVISIBLE);
        dangerAssembleCheck.setVisibility(View.INVISIBLE);

        passengerText.setTextColor(getResources().getColor(R.color.black_text_two));
        goodsText.setTextColor(getResources().getColor(R.color.black_text_two));
        dangerGoodsText.setTextColor(getResources().getColor(R.color.black_text_two));
        dangerEscortText.setTextColor(getResources().getColor(R.color.black_text_two));
        dangerAssembleText.setTextColor(getResources().getColor(R.color.black_text_two));
    }

    /**
     * Maps typeCode to a row index, marks that row, and rewrites typeCode and typeName as the
     * matching pair.
     */
    public final void applySelection() {
        String code = typeCode;
        int hash;
        // The String switch matches exact, case-sensitive codes, so "goods" falls through to
        // default.
        switch (code) {
            case "PASSENGER":
                hash = 0;
                break;
            case "GOODS":
                hash = 1;
                break;
            case "DANGER_GOODS":
                hash = 2;
                break;
            case "DANGER_ESCORT":
                hash = 3;
                break;
            case "DANGER_ASSEMBLE":
                hash = 4;
                break;
            // Any unrecognized code maps to -1.
            default:
                hash = -1;
        }
        String str = "";

        // Example: typeCode "DANGER_ESCORT" maps to 3, so the escort row is marked and typeName
        // becomes the industry_danger_escort string.
        switch (hash) {
            case 4: {
                resetSelection();
                dangerAssembleText.setTextColor(getResources().getColor(R.color.primary_blue));
                dangerAssembleCheck.setVisibility(View.VISIBLE);
                typeCode = "DANGER_ASSEMBLE";
                str = getResources().getString(R.string.industry_danger_assemble);
                break;
            }
            case 3: {
                resetSelection();
                dangerEscortText.setTextColor(getResources().getColor(R.color.primary_blue));
                dangerEscortCheck.setVisibility(View.VISIBLE);
                typeCode = "DANGER_ESCORT";
                str = getResources().getString(R.string.industry_danger_escort);
                break;
            }
            case 2: {
                resetSelection();
                dangerGoodsText.setTextColor(getResources().getColor(R.color.primary_blue));
                dangerGoodsCheck.setVisibility(View.VISIBLE);
                typeCode = "DANGER_GOODS";
                str = getResources().getString(R.string.industry_danger_goods);
                break;
            }
            case 1: {
                resetSelection();
                goodsText.setTextColor(getResources().getColor(R.color.primary_blue));
                goodsCheck.setVisibility(View.VISIBLE);
                typeCode = "GOODS";
                str = getResources().getString(R.string.industry_goods);
                break;
            }
            case 0: {
                resetSelection();
                passengerText.setTextColor(getResources().getColor(R.color.primary_blue));
                passengerCheck.setVisibility(View.VISIBLE);
                typeCode = "PASSENGER";
                str = getResources().getString(R.string.industry_passenger);
                break;
            }
            // Unknown code: every row is cleared and the method returns before typeName is set, so
            // typeName keeps its earlier value ("" on first use) and typeCode keeps the unknown
            // string.
            default:
                resetSelection();
                return;
        }
        typeName = str;
    }




    @Override
    public void onClick(View v) {
        // Every branch needs a listener, including the row taps that only change the selection.
        if (listener == null)
            return;
        switch (v.getId()) {
            case R.id.tv_cancel:
                listener.onCancel3();
                break;
            case R.id.tv_confirm:
                // Sends the stored pair as it is; with an unrecognized initial code and no row
                // tapped, that is the initial code with an empty name.
                listener.onTypeSelected(typeCode, typeName);
                break;
            // Each row case repeats applySelection's marking for its own type, but it is chosen by
            // view id rather than by typeCode.
            case R.id.fl_industry_passenger: {
                resetSelection();
                passengerText.setTextColor(getResources().getColor(R.color.primary_blue));
                passengerCheck.setVisibility(View.VISIBLE);

                typeCode = "PASSENGER";
                typeName = getResources().getString(R.string.industry_passenger);
                break;
            }
            case R.id.fl_industry_goods: {
                resetSelection();
                goodsText.setTextColor(getResources().getColor(R.color.primary_blue));
                goodsCheck.setVisibility(View.VISIBLE);

                typeCode = "GOODS";
                typeName = getResources().getString(R.string.industry_goods);
                break;
            }
            case R.id.fl_industry_danger_goods: {
                resetSelection();
                dangerGoodsText.setTextColor(getResources().getColor(R.color.primary_blue));
                dangerGoodsCheck.setVisibility(View.VISIBLE);

                typeCode = "DANGER_GOODS";
                typeName = getResources().getString(R.string.industry_danger_goods);
                break;
            }
            case R.id.fl_industry_danger_escort: {
                resetSelection();
                dangerEscortText.setTextColor(getResources().getColor(R.color.primary_blue));
                dangerEscortCheck.setVisibility(View.VISIBLE);

                typeCode = "DANGER_ESCORT";
                typeName = getResources().getString(R.string.industry_danger_escort);
                break;
            }
            case R.id.fl_industry_danger_assemble: {
                resetSelection();
                dangerAssembleText.setTextColor(getResources().getColor(R.color.primary_blue));
                dangerAssembleCheck.setVisibility(View.VISIBLE);

                typeCode = "DANGER_ASSEMBLE";
                typeName = getResources().getString(R.string.industry_danger_assemble);
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //去顶部Title
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent); //背景透明
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        // The layout is inflated without a parent; the width and gravity come from the window
        // attributes set above.
        View view = inflater.inflate(R.layout.dialog_industry_type, null);

        passengerLayout = view.findViewById(R.id.fl_industry_passenger);
        goodsLayout = view.findViewById(R.id.fl_industry_goods);
        dangerGoodsLayout = view.findViewById(R.id.fl_industry_danger_goods);
        dangerEscortLayout = view.findViewById(R.id.fl_industry_danger_escort);
        dangerAssembleLayout = view.findViewById(R.id.fl_industry_danger_assemble);
        passengerText = view.findViewById(R.id.tv_industry_passenger);
        goodsText = view.findViewById(R.id.tv_industry_goods);
        dangerGoodsText = view.findViewById(R.id.tv_industry_danger_goods);
        dangerEscortText = view.findViewById(R.id.tv_industry_danger_escort);
        dangerAssembleText = view.findViewById(R.id.tv_industry_danger_assemble);

        passengerCheck = view.findViewById(R.id.iv_industry_passenger_select);
        goodsCheck = view.findViewById(R.id.iv_industry_goods_select);
        dangerGoodsCheck = view.findViewById(R.id.iv_industry_danger_goods_select);
        dangerEscortCheck = view.findViewById(R.id.iv_industry_danger_escort_select);
        dangerAssembleCheck = view.findViewById(R.id.iv_industry_danger_assemble_select);

        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);



        // All five rows and both buttons share this fragment as their click listener, and onClick
        // tells them apart by view id.
        passengerLayout.setOnClickListener(this);
        goodsLayout.setOnClickListener(this);
        dangerGoodsLayout.setOnClickListener(this);
        dangerEscortLayout.setOnClickListener(this);
        dangerAssembleLayout.setOnClickListener(this);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);


        // A String switch needs a non-null mode; onCreate dismisses a rebuilt instance whose mode
        // is null.
        switch (mode) {
            case "FIRST":
                dangerGoodsLayout.setVisibility(View.GONE);
                dangerEscortLayout.setVisibility(View.GONE);
                dangerAssembleLayout.setVisibility(View.GONE);
                break;
            case "ADD":
                dangerGoodsLayout.setVisibility(View.VISIBLE);
                dangerEscortLayout.setVisibility(View.VISIBLE);
                dangerAssembleLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Runs after every view is bound, because it writes to them; it marks the initial
        // typeCode.
        applySelection();

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Once the dialog is showing, the width fills the screen and the height wraps the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * onTypeSelected receives the stored code and its localized name.
     */
    public interface IndustryTypeListener {
        void onTypeSelected(String code, String name);

        void onCancel3();
    }
}
