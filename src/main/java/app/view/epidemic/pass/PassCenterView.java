/*
 * Combines data callbacks for an upload response, item names, plate colors and notice data with
 * several text-message callbacks and a hook for hiding a loading state.
 */
package app.view.epidemic.pass;

import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;

import app.base.BaseView;

import java.util.List;

public interface PassCenterView extends BaseView {

    void showInfo(String msg);

    /**
     * Unlike the hb130 center view, the upload result comes without a typeCode string.
     */
    void showUploadInfo(FileUploadResponse fileUploadResponse);

    /**
     * Takes plain strings here, where the hb130 center view takes CodeNameData objects.
     */
    void showItemNames(List<String> names);

    void showPlateColors(List<PlateColor> plateColors);

    void showNoticeAndDays(PassNoticeAndDaysResponse passNoticeAndDaysResponse);

    void showWarning(String msg);

    void showError(String msg);

    void hideLoading2();

    void showStatus(String msg);

    void showHint(String msg);
}
