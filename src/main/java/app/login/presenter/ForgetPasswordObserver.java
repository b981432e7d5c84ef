/*
 * Passes the reply to a forgetPassword2 request back to the AccountPresenter's view, cast to
 * ProfileView because viewOf returns a BaseView.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.ProfileView;

/**
 * Handles the reply to forgetPassword2. Every success reply calls onMore; failures go to
 * showError.
 */
public class ForgetPasswordObserver extends BaseObserver{

        public final AccountPresenter presenter;

        /**
         * The context goes to BaseObserver; the presenter is kept so the view is looked up only
         * when a reply arrives.
         */
        public ForgetPasswordObserver(AccountPresenter presenter, Context context) {
        super(context);
            this.presenter=presenter;
        }
        @Override
        public void onFailed(String message){
                ((ProfileView)AccountPresenter.viewOf(presenter)).showError(message);
        }
        @Override
        public void onSuccess(BaseResponse response) {
               ((ProfileView)AccountPresenter.viewOf(presenter)).onMore();
        }
}
