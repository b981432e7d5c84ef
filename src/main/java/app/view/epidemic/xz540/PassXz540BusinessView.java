package app.view.epidemic.xz540;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540BusinessResponse;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;

import app.base.BaseView;

import java.util.List;

/**
 * Enterprise step of the Tibet pass. Lookups and uploads fail through showError; the enterprise
 * check fails through showFailure, or through showInfo when the server refuses the enterprise.
 */
public interface PassXz540BusinessView extends BaseView {
    void onCityListLoaded(List<CodeNameData> list);

    void onDistrictListLoaded(List<CodeNameData> list);

    void onSubmitSuccess(PassXz540BusinessResponse response);

    void showUploadedImage(FileUploadResponse fileUploadResponse, String uploadPath);

    void showError(String errorMsg);

    void showInfo(String infoMsg);

    void showFailure(String errorMsg);
}
