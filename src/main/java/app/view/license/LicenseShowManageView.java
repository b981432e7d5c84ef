package app.view.license;

import java.util.List;

import app.base.BaseView;

/**
 * Choice of the licence types shown on the home page: the saved codes, in the saved order.
 */
public interface LicenseShowManageView extends BaseView {
    void onSelectedTypesLoaded(List<String> selectedTypeCodes);

    void onFetchFailed(String msg);

    void onSaveSuccess(String message);
}
