/*
 * Combines data callbacks for upload, code-name, plate-color and notice responses with seven
 * text-message callbacks and one failure signal that takes no arguments.
 */
package app.view.epidemic.hb130;

import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;

import app.base.BaseView;

import java.util.List;

public interface Hb130CenterView extends BaseView {

    /**
     * Has the same signature as in Hb130ApplyView and Hb130FileUploadView, so one class can
     * implement all three with a single method.
     */
    void showUploadResult(FileUploadResponse fileUploadResponse, String typeCode);

    void showCodeNames(List<CodeNameData> codeNames);

    void showPlateColors(List<PlateColor> plateColors);

    void showNoticeAndDays(PassNoticeAndDaysResponse passNoticeAndDaysResponse);

    void showWarning(String msg);

    void showError(String msg);

    /**
     * Takes no message, so the implementer has to supply its own failure text.
     */
    void onRegionLoadFailed();

    void showStatus(String msg);

    void showHint(String msg);

    void showInfo(String msg);

    void showGoodsClassError(String msg);

    void showPassError(String msg);
}
