/*
 * A presenter bound to UserInfoView that adds nothing to BasePresenter.
 */
package app.license.presenter;

import app.base.BasePresenter;
import app.view.license.UserInfoView;

public class PlaceholderPresenter extends BasePresenter<UserInfoView> {
}
