/*
 * Shows a web page in a large non-cancelable dialog whose agree button stays disabled through a
 * ten-second countdown. onCreateView styles the window and inflates the layout, then initViews
 * loads the page and posts AgreeCountdownTask on a handler. onStart sizes the window to 85 percent
 * of the screen in both directions and blocks cancelling through setupDialog. The countdown,
 * button and handler are public fields that the task reads and writes, and AntiEpidemicAgreeClick
 * reaches the listener through getListener.
 */
package agreement.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.util.ScreenUtils;

import androidx.fragment.app.DialogFragment;

public class AntiEpidemicPromiseDialog extends DialogFragment {
    /**
     * Set through setListener before the dialog is shown; getListener returns it as it is,
     * including null.
     */
    public AntiEpidemicListener listener;
    public String title;
    public String url;
    public WebView webView;
    public TextView agreeButton;

    /**
     * Created in initViews; AgreeCountdownTask reuses it to repost itself each second.
     */
    public Handler handler;
    /**
     * Seconds left before agree is enabled; AgreeCountdownTask takes one off per tick.
     */
    public int countdown = 10;

    public AntiEpidemicPromiseDialog() {
    }

    public AntiEpidemicPromiseDialog(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (url == null) {
            // Rebuilt by the system: the caller's page address is gone, so the dialog closes.
            dismiss();
        }
    }

    /**
     * Static accessor used by the agree click handler.
     */
    public static AntiEpidemicListener getListener(AntiEpidemicPromiseDialog dialog) {
        return dialog.listener;
    }

    public final void initViews(View view) {
        // With a null or empty title the layout's own title text stays.
        if (!TextUtils.isEmpty(title)){
            TextView titleView = view.findViewById(R.id.tv_title);
            titleView.setText(title);
        }
        // This same R.id.agree view is stored below as agreeButton, so the handler is attached to
        // the button the countdown disables.
        view.findViewById(R.id.agree)
                .setOnClickListener(new AntiEpidemicAgreeClick(this));
        webView = view.findViewById(R.id.id_activity_user_agreements_wv);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        // 缩放开启
        webView.getSettings().setSupportZoom(true);
        // 启用内置缩放
        webView.getSettings().setBuiltInZoomControls(true);
        //调整图片至适合webView大小
        webView.getSettings().setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        // 启用缓存
        webView.getSettings().setAppCacheEnabled(true);
        // 启用DOM Storage Api
        webView.getSettings().setDomStorageEnabled(true);

        // 文字缩放比例
        webView.getSettings().setTextZoom(160);


        // Loads the page only after all the settings above are in place.
        webView.loadUrl(url);

        // 同意按钮
        agreeButton = view.findViewById(R.id.agree);
        // Disabled until the countdown ends, so the agree handler cannot fire earlier.
        agreeButton.setEnabled(false);
        Runnable runnable = new AgreeCountdownTask(this);
        // onCreateView runs on the UI thread, so myLooper gives that thread's looper and the task
        // updates views there.
        handler = new Handler(Looper.myLooper());
        // First tick after one second; with countdown at 10 the button enables on the tenth tick,
        // about ten seconds after this call.
        handler.postDelayed(runnable, 1000);
    }


    public void setListener(AntiEpidemicListener listener) {
        this.listener = listener;
    }

    public final void setupDialog() {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new AntiEpidemicBackKey(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        View rootView = inflater.inflate(R.layout.dialog_anti_epidemic_promise, null);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        // Unlike the other dialogs the height is fixed too: 85 percent of a 2340-pixel-tall screen
        // is 1989 pixels.
        int height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.85);
        getDialog().getWindow().setLayout(width, height);

        getDialog().getWindow().setBackgroundDrawable(null);
        setupDialog();
    }

    /**
     * Callback for the agree tap, which AntiEpidemicAgreeClick calls after dismissing the dialog.
     */
    public interface AntiEpidemicListener {
        /**
         * 点击确定
         */
        void onConfirm();

    }
}
