/*
 * Shows a fixed-width, non-cancelable dialog that downloads an APK and displays its progress. The
 * caller supplies the URL and an AppUpdateListener through the two-argument constructor. The first
 * onResume starts the download, passing an ApkDownloadListener that reaches the cached progress
 * views and the listener through this class's static getters. A system-recreated instance has no
 * listener and closes itself in onCreate.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.download.DownloadUtil;
import app.util.ScreenUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyrelio.rtec_standard.R;

/**
 * @功能描述 升级操作弹窗
 */
public class AppUpdateDialog extends DialogFragment {

    /**
     * Null only when the no-argument constructor was used; onCreate relies on that to detect
     * recreation.
     */
    private AppUpdateListener listener;
    private String apkUrl;
    private ProgressBar progressBar;
    private TextView progressNumText,currentText,totalText,installText,cancelText;
    /**
     * Not saved in the state Bundle, so it lives only as long as this instance.
     */
    private boolean downloadStarted;

    public AppUpdateDialog() {
    }

    /**
     * Listener and URL live only in fields, not in fragment arguments, so they do not survive
     * recreation.
     */
    public AppUpdateDialog(AppUpdateListener listener, String apkUrl) {
        this.listener = listener;
        this.apkUrl = apkUrl;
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
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // 对话框在父视图的中央
        params.gravity = Gravity.CENTER;
        // This width is replaced in onStart by a fixed dp width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // Inflated with no parent, so the window layout in onStart controls the dialog's size.
        View view = inflater.inflate(R.layout.dialog_app_update, null);
        progressBar =  view.findViewById(R.id.progress_bar);
        progressNumText = view.findViewById(R.id.tv_progress_num);
        currentText = view.findViewById(R.id.tv_progress_current);
        totalText = view.findViewById(R.id.tv_progress_total);
        installText = view.findViewById(R.id.tv_install);
        cancelText = view.findViewById(R.id.tv_cancel);
        // Only the cancel text gets a click handler here; the install text is reached through
        // getInstallText.
        cancelText.setOnClickListener(new SubmitClickListener(this));
        return view;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Only the first resume starts the download; later returns to the foreground keep it.
        if (!downloadStarted) {
            downloadStarted = true;
            startDownload();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 296 dp is converted to pixels for the current screen by ScreenUtils.dp2px.
        int width = ScreenUtils.dp2px(getContext(),296f);
        //设置对话框宽度
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
        // With back and outside taps disabled, the dialog closes only through the cancel text or
        // the download callbacks.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /** 下载对应的apk **/
    public final void startDownload() {
        // Milliseconds are appended directly after the fixed prefix, so each call writes to a new
        // file name in the Download folder.
        String apkPath = Environment.getExternalStorageDirectory().getPath() + "/Download/"
                + "ExampleCo_app_sx140" + System.currentTimeMillis() + ".apk";
        FragmentActivity activity = getActivity();
        // The cancelled flag is static in DownloadUtil, so it is cleared before every download
        // start.
        DownloadUtil.setCancelled(false);
        // getActivity() can return null here; ApkDownloadListener then skips its UI-thread
        // updates.
        DownloadUtil.download(apkUrl,apkPath,new ApkDownloadListener(this,activity,apkPath));
    }

    public interface AppUpdateListener {

        void onInstall();

        void onDownloadFail(String msg);
    }

    /**
     * Static accessors let the same-package listener classes read private fields; the view getters
     * return null until onCreateView has run.
     */
    public static AppUpdateListener getListener(AppUpdateDialog cl) {
        return cl.listener;
    }

    public static TextView getInstallText(AppUpdateDialog cl) {
        return cl.installText;
    }

    public static TextView getTotalText(AppUpdateDialog cl) {
        return cl.totalText;
    }

    public static ProgressBar getProgressBar(AppUpdateDialog cl) {
        return cl.progressBar;
    }

    public static TextView getProgressNumText(AppUpdateDialog cl) {
        return cl.progressNumText;
    }

    public static TextView getCurrentText(AppUpdateDialog cl) {
        return cl.currentText;
    }
}
