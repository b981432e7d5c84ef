/*
 * Shows a bottom-anchored dialog with a six-cell password display, a digit pad, a close icon and a
 * forgot-password link. `onCreate` sets up the window, inflates the layout, binds the views and
 * builds the 1 to 9 grid. It must run before any method that touches the cell views. Digit, zero
 * and delete input go through `appendDigit` and `deleteLast`, which keep `inputBuffer` matched to
 * the cells. Close, back, forgot-password and a completed six-digit entry are reported to the
 * `KeyboardListener` given at construction.
 */
package com.cyrelio.rtec_standard.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenUtils;

import butterknife.ButterKnife;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.adapter.PwdRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * Receives grid taps from the digit adapter as its item-click listener.
 */
public class PwdKeyboardDialog extends Dialog implements PwdRecyclerViewAdapter.ItemClickListener {


  public RecyclerView rvKeyboard;
  public AppCompatImageView ivCloseKey;
  public AppCompatTextView tvZero;
  public RelativeLayout rlUndo;

  public AppCompatTextView tvFirstNum;
  public AppCompatTextView tvSecondNum;
  public AppCompatTextView tvThirdNum;
  public AppCompatTextView tvFourthNum;
  public AppCompatTextView tvFifthNum;
  public AppCompatTextView tvSixthNum;

  public final Context context;
  /**
   * Always 0 to 6 digits long, matching the filled cells from the first; cleared on every dismiss.
   */
  public String inputBuffer = "";
  public PwdKeyboardDialog.KeyboardListener listener;

  public PwdKeyboardDialog(Context context, PwdKeyboardDialog.KeyboardListener listener) {
    // The dialog theme is fixed by this style resource, and tapping outside the dialog does not
    // close it.
    super(context, R.style.keyboard_dialog);
    this.context = context;
    this.listener = listener;
    setCanceledOnTouchOutside(false);
  }

  @Override
  public void dismiss() {
    // Clears the cells before closing so a reopened dialog starts empty; this needs the views
    // bound, meaning `onCreate` has already run.
    clearInput();
    super.dismiss();
  }

  public void clearInput() {
    inputBuffer = "";
    tvFirstNum.setText("");
    tvSecondNum.setText("");
    tvThirdNum.setText("");
    tvFourthNum.setText("");
    tvFifthNum.setText("");
    tvSixthNum.setText("");
  }

  @Override
  public void onBackPressed() {
    // The superclass handling may close the dialog, which runs the clearing `dismiss`; the
    // listener is told afterwards.
    super.onBackPressed();
    listener.onCloseKeyboard();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    // The title feature must be requested before `setContentView`, or the window rejects the
    // request.
    window.requestFeature(Window.FEATURE_NO_TITLE);
    window.setWindowAnimations(R.style.keyboard_dialog_anim);
    setContentView(R.layout.dialog_keyboard);
    // Binding has to come before `setupKeyboard`, which uses `rvKeyboard`.
    ButterKnife.bind(this);

    WindowManager.LayoutParams params = window.getAttributes();
    params.gravity = Gravity.BOTTOM;
    // Sets the dialog width to the full screen width as reported by `ScreenUtils`; height wraps
    // the keyboard content.
    params.width = ScreenUtils.getScreenWidth(context);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    setupKeyboard();
  }

  @Override
  public void onItemClick(int position) {
    // Position 0 maps to "1" and position 8 to "9", following the grid data order.
    appendDigit((position + 1) + "");
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_forget_psw:
        listener.onForgetPassword();
        break;
      // Dismisses the dialog, clearing input, before telling the listener it was closed.
      case R.id.iv_close_key:
        dismiss();
        listener.onCloseKeyboard();
        break;
      case R.id.tv_zero:
        appendDigit("0");
        break;
      case R.id.rl_undo: // 删除
        deleteLast();
        break;
    }
  }

  public final void appendDigit(String inputNumber) {
    // Further digits are ignored once six are entered.
    if (inputBuffer.length() >= 6) {
      return;
    }
    // The current length selects the next empty cell; with "123" the new digit goes into the
    // fourth cell.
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
    if (inputBuffer.length() == 6) {
      // Fires as the sixth digit is stored, leaving the buffer full until a delete, `clearInput`
      // or dismiss.
      listener.onPasswordComplete(inputBuffer);
    }
  }

  public final void deleteLast() {
    // Blanks the last filled cell and drops one character; an empty buffer matches no case and
    // stays unchanged.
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
    ArrayList<String> data = new ArrayList<>();
    // Zero has its own view, so the grid holds only "1" through "9".
    for (int i = 1; i < 10; i++) {
      data.add(i + "");
    }
    DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
    Drawable divider = context.getDrawable(R.drawable.bg_pwd_divider);
    itemDecoration.setDrawable(divider);
    rvKeyboard.addItemDecoration(itemDecoration);

    // Three columns lay the nine keys out as a 3 by 3 pad.
    GridLayoutManager manager = new GridLayoutManager(context, 3);
    rvKeyboard.setLayoutManager(manager);

    PwdRecyclerViewAdapter digitBoardAdapter = new PwdRecyclerViewAdapter(data, context, this);
    rvKeyboard.setAdapter(digitBoardAdapter);
  }

  /**
   * Receives every outcome of the dialog: closed by the icon or back key, the forgot link tapped,
   * or six digits entered.
   */
  public interface KeyboardListener {
    void onCloseKeyboard();

    void onForgetPassword();

    void onPasswordComplete(String pwd);
  }

}
