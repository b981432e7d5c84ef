/*
 * Callbacks for showing an address string and dismissing a dialog.
 */
package mvp.views;

import app.base.BaseView;

public interface SimpleView extends BaseView{
    void showAddress(String address);
    void dismissDialog();
}
