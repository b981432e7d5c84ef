package app.view.epidemic.jl220;

import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;

import app.base.BaseView;

import java.util.List;

/**
 * Trip step of the Jilin pass: each request has its own success callback and its own failure
 * callback.
 */
public interface PassJl220TripInfoView extends BaseView {
    void onNoticeAndDaysLoaded(PassNoticeAndDaysResponse response);

    /** The promise and validity could not be loaded. */
    void onQueryFailed(String title);

    void onPlateColorsLoaded(List<PlateColor> colorData);

    /** Plate colours could not be loaded. */
    void onRequestFailed(String tips);

    void onGoodsTypesLoaded(List<CodeNameData> goodTypeData);

    /** Goods types could not be loaded. */
    void onLoadFailed(String err);

    /** The region JSON arrived; the view stores it before building the picker. */
    void onCityDataLoaded(String data);

    /** The region JSON could not be fetched; the picker is built from what is cached. */
    void onCityDataReady();

    void onImageUploaded(FileUploadResponse uploadResponse, String filePath);

    void onUploadFailed(String err);

    void onApplySuccess(String success);

    void onApplyFailed(String failTips);
}
