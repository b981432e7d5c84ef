/*
 * Callbacks for showing user info and success, reporting phone, name and first-login data errors,
 * signalling that first-login data was pulled, and clearing the session.
 */
package mine.views;

import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseView;

public interface UserInfoView extends BaseView {

    void showUserInfo(UserInfo userInfo);

    void showSuccess();

    void showPhoneError(String phoneError);

    void showNameError(String nameError);

    void showFirstLoginDataError(String passwordError);

    void onFirstLoginDataPulled();

    void clearSession();
}
