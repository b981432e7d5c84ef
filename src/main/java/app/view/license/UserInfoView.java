/*
 * Adds to BaseView one callback for a UserInfo object and one for error text.
 */
package app.view.license;

import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseView;

public interface UserInfoView extends BaseView {    
    void showUserInfo(UserInfo userInfo);
    void showUserError(String msg);
}
