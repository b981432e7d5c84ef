/*
 * Shows a message dialog configured by a Builder. newInstance copies the builder's fields into the
 * fragment arguments, and onCreateView reads them back to fill an icon, a title, three text lines
 * and up to three buttons, hiding each part whose value is empty or 0. Button clicks go through
 * LeftClickListener, CenterClickListener or RightClickListener, which pass "left", "center" or
 * "right" to the callback; none of them dismisses the dialog. The center button can run a
 * CountDownButtonTimer countdown. Back presses and outside touches do not close the dialog.
 */
package agreement.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ScreenUtils;

import androidx.fragment.app.DialogFragment;

import com.cyrelio.rtec_standard.R;

public class MessageDialogFragment extends DialogFragment {

    /**
     * The type is raw; the button listeners pass String results. If it is not set by the time of a
     * click, the click reports nothing.
     */
    public Callback callback;

    /**
     * Static accessor used by the button listeners; it returns null when no callback is set.
     */
    public static Callback getCallback(MessageDialogFragment fragment) {
        return fragment.callback;
    }

    public MessageDialogFragment setCallback(Callback callback) {
        this.callback = callback;

        return this;
    }

    public static MessageDialogFragment create(Builder builder) {
        return MessageDialogFragment.newInstance(builder);
    }

    /**
     * Everything is copied into the arguments Bundle so the values survive the fragment being
     * recreated; later changes to the builder are not seen.
     */
    public static MessageDialogFragment newInstance(Builder builder) {
        MessageDialogFragment fragment = new MessageDialogFragment();

        Bundle args = new Bundle();
        args.putInt("title_img", Builder.getTitleImg(builder));
        args.putInt("msg_drawable_left", Builder.getMsgDrawableLeft(builder));
        args.putInt("msg_color", Builder.getMsgColor(builder));

        // These string keys must match the ones read in onCreateView.
        args.putString("title", Builder.getTitle(builder));
        args.putString("msg", Builder.getMsg(builder));
        args.putString("small_msg", Builder.getSmallMsg(builder));
        args.putString("tip", Builder.getTip(builder));

        args.putString("left_btn", Builder.getLeftBtn(builder));
        args.putString("center_btn", Builder.getCenterBtn(builder));
        args.putString("right_btn", Builder.getRightBtn(builder));

        // Times are in milliseconds, as handed on to CountDownTimer.
        args.putLong("all_time", Builder.getAllTime(builder));
        args.putLong("step_time", Builder.getStepTime(builder));

        fragment.setArguments(args);

        return fragment;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the dialog's settings; centerBtn, tip, allTime and stepTime are set through their
     * public fields.
     */
    public static class Builder {
        public MessageDialogFragment fragment;

        /**
         * Resource ids and a color value, where 0, the default, means unset.
         */
        public int titleImg;
        public int msgDrawableLeft;
        public int msgColor;

        public String title;
        public String msg;
        public String smallMsg;
        public String tip;

        public String leftBtn;
        public String centerBtn;
        public String rightBtn;

        public long allTime;
        public long stepTime;

        public static int getTitleImg(Builder builder) {
            return builder.titleImg;
        }

        public static int getMsgDrawableLeft(Builder builder) {
            return builder.msgDrawableLeft;
        }

        public static int getMsgColor(Builder builder) {
            return builder.msgColor;
        }

        public static long getAllTime(Builder builder) {
            return builder.allTime;
        }

        public static long getStepTime(Builder builder) {
            return builder.stepTime;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getMsg(Builder builder) {
            return builder.msg;
        }

        public static String getSmallMsg(Builder builder) {
            return builder.smallMsg;
        }

        public static String getTip(Builder builder) {
            return builder.tip;
        }

        public static String getLeftBtn(Builder builder) {
            return builder.leftBtn;
        }

        public static String getCenterBtn(Builder builder) {
            return builder.centerBtn;
        }

        public static String getRightBtn(Builder builder) {
            return builder.rightBtn;
        }

        public Builder setTitleImg(int imgResId) {
            this.titleImg = imgResId;

            return this;
        }

        public Builder setMsgDrawableLeft(int imgResId) {
            this.msgDrawableLeft = imgResId;

            return this;
        }

        public Builder setMsgColor(int color) {
            this.msgColor = color;

            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;

            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;

            return this;
        }

        public Builder setSmallMsg(String smallMsg) {
            this.smallMsg = smallMsg;

            return this;
        }

        public Builder setLeftBtn(String leftBtn) {
            this.leftBtn = leftBtn;

            return this;
        }

        public Builder setRightBtn(String rightBtn) {
            this.rightBtn = rightBtn;

            return this;
        }

        /**
         * The fragment is made once and cached: a second create() returns the same instance, with
         * the arguments captured the first time.
         */
        public MessageDialogFragment create() {
            if (fragment == null) {
                fragment = MessageDialogFragment.create(this);
            }

            return fragment;
        }
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before the dialog receives its content, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        // Back presses and outside touches do not close the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        View v = inflater.inflate(R.layout.common_dialog_fragment, container, false);
        ImageView iconTitle = v.findViewById(R.id.icon_title);
        // A missing key reads as 0, the same as the builder default, so no icon is shown.
        int titleImgResId = getArguments().getInt("title_img");
        if (titleImgResId != 0) {
            iconTitle.setVisibility(View.VISIBLE);
            iconTitle.setImageResource(titleImgResId);
        } else {
            iconTitle.setVisibility(View.GONE);
        }

        TextView title = v.findViewById(butterknife.R.id.title);
        String titleText = getArguments().getString("title");
        if (TextUtils.isEmpty(titleText)) {
            // INVISIBLE, not GONE, keeps the title's space in the layout even when the title is
            // empty.
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        }

        TextView msg = v.findViewById(R.id.msg1);
        String msgText = getArguments().getString("msg");
        // An empty or null text hides its view with GONE, so the message, small message and tip
        // take no space.
        if (TextUtils.isEmpty(msgText)) {
            msg.setVisibility(View.GONE);
        } else {
            msg.setVisibility(View.VISIBLE);
            msg.setText(msgText);
        }

        int msgDrawableLeftResId = getArguments().getInt("msg_drawable_left");
        // The drawable and the color apply only when the message is shown.
        if (!TextUtils.isEmpty(msgText) && msgDrawableLeftResId != 0) {
            Drawable drawable = getResources().getDrawable(msgDrawableLeftResId);
            msg.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // The drawable padding is 12 px.
            msg.setCompoundDrawablePadding(12);
        }

        // This is a color int, not a resource id, so a value of 0 cannot be used as a real color.
        int msgColor = getArguments().getInt("msg_color");
        if (!TextUtils.isEmpty(msgText) && msgColor != 0) {
            msg.setTextColor(msgColor);
        }

        TextView smallMsg = v.findViewById(R.id.msg2);
        String smallMsgText = getArguments().getString("small_msg");
        if (TextUtils.isEmpty(smallMsgText)) {
            smallMsg.setVisibility(View.GONE);
        } else {
            smallMsg.setVisibility(View.VISIBLE);
            smallMsg.setText(smallMsgText);
        }

        TextView tip = v.findViewById(R.id.msg3);
        String tipText = getArguments().getString("tip");
        if (TextUtils.isEmpty(tipText)) {
            tip.setVisibility(View.GONE);
        } else {
            tip.setVisibility(View.VISIBLE);
            tip.setText(tipText);
        }

        Button btnLeft = v.findViewById(R.id.btn_left);
        String btnLeftText = getArguments().getString("left_btn");
        if (TextUtils.isEmpty(btnLeftText)) {
            btnLeft.setVisibility(View.GONE);
        } else {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(btnLeftText);
            btnLeft.setOnClickListener(new LeftClickListener(this));
        }

        Button btnRight = v.findViewById(R.id.btn_right);
        String btnRightText = getArguments().getString("right_btn");
        if (TextUtils.isEmpty(btnRightText)) {
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(btnRightText);
            btnRight.setOnClickListener(new RightClickListener(this));
        }

        Button btnCenter = v.findViewById(R.id.btn_center);
        String btnCenterText = getArguments().getString("center_btn");
        // One second is added to the total: all_time 5000 gives a 6000 ms timer. With all_time 0
        // or unset the timer runs 1000 ms, so a positive step_time alone still starts a countdown.
        long allTime = getArguments().getLong("all_time") + 1000l;
        long stepTime = getArguments().getLong("step_time");
        if (TextUtils.isEmpty(btnCenterText)) {
            btnCenter.setVisibility(View.GONE);
        } else {
            btnCenter.setVisibility(View.VISIBLE);
            // Counts down on the center button when both times are positive
            if (allTime > 0 && stepTime > 0) {
                // The timer writes the label on each tick, so the plain text is not set here; the
                // button stays disabled until the countdown finishes.
                new CountDownButtonTimer(this, allTime, stepTime, btnCenter, btnCenterText).start();
            } else {
                btnCenter.setText(btnCenterText);
            }

            // The listener is attached even during the countdown; the disabled button gets no
            // clicks until the countdown ends.
            btnCenter.setOnClickListener(new CenterClickListener(this));
        }

        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so this 85% width replaces the MATCH_PARENT width set
        // there.
        int mWidth = (int) (0.85 * ScreenUtils.getScreenWidth(getContext()));
        getDialog().getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);

    }

}
