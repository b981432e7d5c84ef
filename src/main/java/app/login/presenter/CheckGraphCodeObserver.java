/*
 * Reports the result of checking a typed image code. A failure shows its message through
 * showIdError, and any reply reaching onSuccess calls onDone on the LoginPresenter's view.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.UserInfoView;

/**
 * 校验图形验证码结果
 */
public class CheckGraphCodeObserver extends BaseObserver<Object> {

    public final LoginPresenter presenter;
    public CheckGraphCodeObserver(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        UserInfoView view = presenter.getView();
        view.showIdError(message);
    }

    @Override
    public void onSuccess(BaseResponse<Object> baseResp) {
        // The Object payload is never read; the reply's arrival alone completes the step.
        UserInfoView dialog = presenter.getView();
        dialog.onDone();
    }
}
