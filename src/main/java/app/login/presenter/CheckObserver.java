/*
 * Handles a BindPhonePresenter reply whose data is read as a number: zero calls openSetPassword,
 * and any other value calls bindWechat. Failures hide loading and show the message as a toast.
 */
package app.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class CheckObserver extends BaseObserver {
        public final BindPhonePresenter presenter;
        public CheckObserver(BindPhonePresenter presenter, Context context) {
        super(context);
            this.presenter=presenter;
        }
        @Override
        public void onFailed(String message){
            BindPhonePresenter.viewOf(presenter).hideLoading();
            BindPhonePresenter.viewOf(presenter).showToast(message);
        }

        @Override
        public void onSuccess(BaseResponse response) {
            // If data is null or empty, the view is not called at all, and loading stays as it
            // was.
            if (response.getData()!=null&&!TextUtils.isEmpty(response.getData().toString())){
                // The data is parsed from its string form, so a non-numeric value makes
                // Double.valueOf throw NumberFormatException.
                Double d =Double.valueOf(response.getData().toString());
                // Truncates toward zero: "0", "0.0" and "0.9" give 0 and call openSetPassword,
                // while "1.0" or "-1" call bindWechat.
                Integer integer=d.intValue();
                if (integer!=null && integer==0){
                    BindPhonePresenter.viewOf(presenter).hideLoading();
                    BindPhonePresenter.viewOf(presenter).openSetPassword();
                }else {
                    // This branch does not call hideLoading.
                    BindPhonePresenter.viewOf(presenter).bindWechat();
                 }
            }
        }
        /**
         * 是否显示网络加载框
         */
        @Override
        public boolean showDialog() {
            return false;
        }

}
