/*
 * Handles the reply to AccountPresenter.weChatRegister2 on its ProfileView, cast because viewOf
 * returns a BaseView. Both failure and success hide the loading that weChatRegister2 shows before
 * sending. A failure then passes the message to showFailure, and a success calls
 * onRegisterSuccess.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.ProfileView;

public class WeChatRegisterObserver extends BaseObserver{

        public final AccountPresenter presenter;

        /**
         * The context goes to BaseObserver; the presenter is kept so the view is looked up only
         * when a reply arrives.
         */
        public WeChatRegisterObserver(AccountPresenter presenter, Context context) {
        super(context);
            this.presenter=presenter;
        }
        @Override
        public void onFailed(String message){
              ((ProfileView)AccountPresenter.viewOf(presenter)).hideLoading();
                ((ProfileView)AccountPresenter.viewOf(presenter)).showFailure(message);
        }
        /**
         * 网络请求成功
         *
         * @param response 服务器返回数据
         */
        @Override
        public void onSuccess(BaseResponse response) {
                ((ProfileView)AccountPresenter.viewOf(presenter)).hideLoading();
                ((ProfileView)AccountPresenter.viewOf(presenter)).onRegisterSuccess();
        }
        /**
         * 是否显示网络加载框
         */
        @Override
        public boolean showDialog() {
            return false;
        }

}
