/*
 * A custom layout inflates a six-cell password entry panel with an on-screen digit pad and
 * collects up to six digits. Digits 1 to 9 come from a three-column grid adapter that calls back
 * `onItemClick`, and zero and delete come through `onClick` from the separate zero and undo views.
 * `appendDigit` and `deleteLast` keep `inputBuffer` in step with the six display cells. When the
 * sixth digit arrives, the whole string goes to the registered `PasswordCompleteListener`.
 */
package com.cyrelio.rtec_standard.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.adapter.PwdRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * Acts as the digit adapter's click listener, so the grid's item positions drive input.
 */
public class InputPwdView extends LinearLayout implements PwdRecyclerViewAdapter.ItemClickListener {

    public AppCompatTextView mTextViewTitle;
    public AppCompatTextView mTextViewTip;

    public RecyclerView rvKeyboard;
    public AppCompatTextView tvZero;
    public RelativeLayout rlUndo;

    public AppCompatTextView tvFirstNum;
    public AppCompatTextView tvSecondNum;
    public AppCompatTextView tvThirdNum;
    public AppCompatTextView tvFourthNum;
    public AppCompatTextView tvFifthNum;
    public AppCompatTextView tvSixthNum;

    /**
     * Holds between 0 and 6 digit characters, and its length always equals the number of filled
     * cells, starting from the first cell.
     */
    public String inputBuffer = "";
    public Context context;
    /**
     * Dereferenced without a null check when the sixth digit is entered, so it must be set through
     * `setClickListener` before input can complete.
     */
    public PasswordCompleteListener listener;

    public InputPwdView(Context context) {
        this(context, null);
    }

    public InputPwdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setClickListener(PasswordCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before any input method, because ButterKnife fills the view fields from the
     * inflated root and `setupKeyboard` needs `rvKeyboard` to be bound.
     */
    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout.LayoutParams pms = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pms.gravity = Gravity.CENTER_HORIZONTAL;
        // Inflated with no parent, so the root's own layout parameters are dropped; the next line
        // applies match-parent parameters with horizontal centering in their place.
        View root = inflater.inflate(R.layout.layout_input_pwd, null);
        root.setLayoutParams(pms);
        addView(root);
        ButterKnife.bind(this, root);
        setupKeyboard();
    }

    /**
     * Resets the buffer and all six cells together so the length-to-cell rule holds for the next
     * entry.
     */
    public void clearInput() {
        inputBuffer = "";
        tvFirstNum.setText("");
        tvSecondNum.setText("");
        tvThirdNum.setText("");
        tvFourthNum.setText("");
        tvFifthNum.setText("");
        tvSixthNum.setText("");
    }

    public void setTitle(String title) {
        mTextViewTitle.setText(title);
    }

    public void setTitleTip(String title) {
        // The tip view is made visible whenever a tip is set; nothing here hides it again.
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText(title);
    }

    @Override
    public void onItemClick(int position) {
        // Grid positions 0 to 8 map to digits 1 to 9, because the adapter data is "1" through "9"
        // in order; position 4 gives "5".
        appendDigit((position + 1) + "");
    }

    /**
     * Handles only the zero key and the delete area by view id; other ids fall through and do
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zero:
                appendDigit("0");
                break;
            case R.id.rl_undo: // 删除
                deleteLast();
                break;
        }
    }

    public final void appendDigit(String inputNumber) {
        // A full buffer ignores further digits, so the listener fires once per six-digit entry
        // until a delete or clear.
        if (inputBuffer.length() >= 6) {
            return;
        }
        // The current length is the index of the next empty cell; a buffer of "12" writes the new
        // digit into the third cell.
        switch (inputBuffer.length()) {
            case 0:
                tvFirstNum.setText(inputNumber);
                break;
            case 1:
                tvSecondNum.setText(inputNumber);
                break;
            case 2:
                tvThirdNum.setText(inputNumber);
                break;
            case 3:
                tvFourthNum.setText(inputNumber);
                break;
            case 4:
                tvFifthNum.setText(inputNumber);
                break;
            case 5:
                tvSixthNum.setText(inputNumber);
                break;
        }
        inputBuffer += inputNumber;
        // Fires right after the sixth digit is stored, with the buffer left full; the caller
        // decides whether to call `clearInput`.
        if (inputBuffer.length() == 6) {
            listener.onPasswordComplete(inputBuffer);
        }
    }

    public final void deleteLast() {
        // Removes the last digit and blanks its cell; an empty buffer matches no case, so delete
        // on empty does nothing.
        switch (inputBuffer.length()) {
            case 1:
                tvFirstNum.setText("");
                inputBuffer = "";
                break;
            case 2:
                tvSecondNum.setText("");
                inputBuffer = inputBuffer.substring(0, 1);
                break;
            case 3:
                tvThirdNum.setText("");
                inputBuffer = inputBuffer.substring(0, 2);
                break;
            case 4:
                tvFourthNum.setText("");
                inputBuffer = inputBuffer.substring(0, 3);
                break;
            case 5:
                tvFifthNum.setText("");
                inputBuffer = inputBuffer.substring(0, 4);
                break;
            case 6:
                tvSixthNum.setText("");
                inputBuffer = inputBuffer.substring(0, 5);
                break;
        }
    }

    public final void setupKeyboard() {
        // Only 1 to 9 go into the grid, because zero has its own view below it.
        ArrayList<String> data = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            data.add(i + "");
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        Drawable divider = context.getDrawable(R.drawable.bg_pwd_divider);
        itemDecoration.setDrawable(divider);
        rvKeyboard.addItemDecoration(itemDecoration);

        // Three columns turn the nine items into a 3 by 3 pad.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        rvKeyboard.setLayoutManager(manager);

        PwdRecyclerViewAdapter digitBoardAdapter = new PwdRecyclerViewAdapter(data, context, this);
        rvKeyboard.setAdapter(digitBoardAdapter);
    }

    public interface PasswordCompleteListener{
        void onPasswordComplete(String pwd);
    }
}
