package app.view.epidemic.xz540;

import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckResponse;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;

import app.base.BaseView;

import java.util.List;

/**
 * Trip step of the Tibet pass. Each lookup has its own success and error callback; the vehicle
 * check and the submission share onCheckError.
 */
public interface PassXz540TripInfoView extends BaseView {
    void onPlateColorsLoaded(List<PlateColor> codeList);

    void onPlateColorError(String error);

    void onGoodsTypesLoaded(List<CodeNameData> list);

    void onGoodsTypeError(String error);

    /**
     * The region JSON arrived; the view stores it before building the picker.
     */
    void onCityDataLoaded(String json);

    /**
     * The region JSON could not be fetched; the picker is built from what is cached.
     */
    void onCityDataReady();

    void onCityDataError(String error);

    void onNoticeLoaded(PassNoticeAndDaysResponse memo);

    void onNoticeError(String error);

    void onCheckResult(PassXz540CheckResponse response);

    void onCheckError(String error);

    void onApplySuccess(String msg);

    void onUploadSuccess(FileUploadResponse response, String path);

    void onUploadError(String error);
}
