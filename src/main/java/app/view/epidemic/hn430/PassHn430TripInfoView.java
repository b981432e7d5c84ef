package app.view.epidemic.hn430;

import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;

import app.base.BaseView;

import java.util.List;

/**
 * Trip step of the Hunan pass, after the Hebei Hb130CenterView: each request has its own success
 * callback and its own failure callback.
 */
public interface PassHn430TripInfoView extends BaseView {
    void showPlateColors(List<PlateColor> plateColors);

    /** Plate colours could not be loaded. */
    void onError(String error);

    void onGoodsTypesLoaded(List<CodeNameData> types);

    /** Goods types could not be loaded. */
    void onFailure(String failure);

    void onNoticeLoaded(PassNoticeAndDaysResponse response);

    /** The promise and validity could not be loaded. */
    void onNotice(String notice);

    /** The region JSON arrived; the view stores it before building the picker. */
    void onCityDataSaved(String cityJson);

    /** The region JSON could not be fetched; the picker is built from what is cached. */
    void onCityReady();

    void onApplySuccess(String successTip);

    /** The application was refused. */
    void onInfo(String info);

    void onFileUploaded(FileUploadResponse response, String localPath);

    /** The upload failed. */
    void onWarning(String warning);
}
