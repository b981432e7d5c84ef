/*
 * Turns each Rx emission of a BaseResponse into either onSuccess or onFailed, after first acting
 * on the server status codes that concern the login token. onSubscribe shows a loading dialog, and
 * onNext or onError hides it again, unless a subclass returns false from showDialog. Status 1013
 * wipes the stored token and opens the login screen. Status 1014 asks TokenRefresher for a new
 * token and falls back to login only if that fails. A fixed set of nonzero codes is handled like
 * status 0, and transport errors are reworded before reaching onFailed.
 */
package com.cyrelio.rtec_standard.net;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.base.BaseApplication;
import app.download.LoadingDialog;
import app.prefs.PreferenceHelper;
import app.util.ToastUtils;
import app.certificate.AuthRefreshListener;
import app.certificate.TokenRefresher;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 自定义的 Observer ,内部对请求的整体结果进行预处理，将真正的结果返回给上层 页面
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    public static final String SUCCESS = "SUCCESS";
    /**
     * The status the default branch treats as success. Any code not listed in the switch and not
     * equal to this goes to onFailed.
     */
    public static final int SUCCESS_STATUS = 0;

    public Context mContext;
    /**
     * Created in the constructor for every observer, even when showDialog returns false.
     */
    public LoadingDialog mLoadingDialog;

    public BaseObserver(Context context) {
        mContext = context;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The isShowing check keeps a second subscription from showing the dialog twice.
        if (showDialog()) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    @Override
    public void onNext(BaseResponse<T> value) {//这里的value是后台返回的整体实体类

        // The dialog is dismissed before dispatching, so onSuccess and onFailed always run with it
        // closed.
        if (showDialog()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }

        // Worked cases: status 11600 reaches onSuccess even though it is nonzero. Status 0 also
        // reaches onSuccess. Status 5 reaches onFailed with getStatusInfo as the message.
        switch (value.getStatus()) {
            //清除token并重新登录
            case 1013:
                // For 1013 neither onSuccess nor onFailed is called, so the subscriber gets no
                // result callback for this response.
                clearToken();
                goLogin();
                break;
            //刷新token，失败时重新登录
            case 1014:
                // The original request is not retried. If the refresh succeeds, the user only sees
                // a toast asking them to try again. If it fails, the token is cleared and login is
                // opened. Neither path calls onSuccess or onFailed.
                TokenRefresher.refreshToken(new AuthRefreshListener() {
                    @Override
                    public void authRefreshFail() {
                        clearToken();
                        goLogin();
                    }

                    @Override
                    public void authRefreshSuccess() {
                        ToastUtils.showToastSafely(mContext, "网络异常，请重试！");
                    }
                });
                break;
            //以下状态码按成功处理
            case 1301:
            case 1311:
            case 11600:
            case 11601:
            case 12006:
            case 11304:
                onSuccess(value);
                break;
            default:
                if (value.getStatus() != SUCCESS_STATUS) {
                    onFailed(value.getStatusInfo());
                } else {
                    onSuccess(value);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable ex) {

        if (showDialog()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }

        // Matches on substrings of the exception message. "Failed to connect to" or "Unable to
        // resolve" becomes a check-your-network hint, and "timeout" becomes a request-timeout
        // hint. Any other message, or null, is passed to onFailed unchanged.
        String message = ex.getMessage();
        if (message != null) {
            if (message.contains("Failed to connect to") || message.contains("Unable to resolve")) {
                message = "网络异常，请检查网络后重试";
            } else if (message.contains("timeout")) {
                message = "请求超时，请稍后再试";
            }
        }
        onFailed(message);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 请求成功
     *
     * @param t 带返回的实体
     */
    public abstract void onSuccess(BaseResponse<T> t);

    /**
     * 失败或者错误方法
     *
     * @param msg 错误提示语
     */
    public abstract void onFailed(String msg);

    /**
     * 是否显示全局的loading，不需要时请重写此方法并返回false
     */
    public boolean showDialog() {
        return true;
    }

    /**
     * Returns the class name of the top activity of the most recent task, taken from
     * getRunningTasks(1). It assumes the list holds at least one entry.
     */
    private String getTopActivity() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rt = am.getRunningTasks(1);
        ComponentName cn = rt.get(0).topActivity;
        return cn.getClassName();
    }

    private void goLogin() {
        String topActivity = getTopActivity();
        // Skipping the login redirect when LoginActivity is already on top stops repeated 1013 or
        // 1014 responses from stacking login screens.
        if ("com.cyrelio.rtec_standard.ui.activity.login.LoginActivity".equals(topActivity)) {
            //do nothing
        } else {
            ToastUtils.showToastSafely(mContext, "状态异常，请重新登陆！");
            Intent intent = new Intent();
            intent.setAction("com.cyrelio.rtec_standard.login");
            mContext.startActivity(intent);
        }
    }

    private void clearToken() {
        // Writes an empty string to the same TOKEN key that HeaderInterceptor reads. The next
        // request therefore carries an empty authorization header.
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("TOKEN", "");
    }
}
