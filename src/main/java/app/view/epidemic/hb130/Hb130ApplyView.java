/*
 * Mixes callbacks that carry model objects with callbacks that carry error text; its upload and
 * code-list methods use the same model types as the center and upload views.
 */
package app.view.epidemic.hb130;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130BusinessResponse;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;

import app.base.BaseView;

import java.util.List;

public interface Hb130ApplyView extends BaseView {

    void showApplyResult(PassHb130BusinessResponse passBusinessResponse);

    void showApplyCancelError(String msg);

    void showApplyJumpError(String msg);

    /**
     * The typeCode string comes with the response, so one callback can tell which kind of upload a
     * result belongs to.
     */
    void showUploadResult(FileUploadResponse fileUploadResponse, String typeCode);

    void showCodeNames(List<CodeNameData> codeNames);

    /**
     * Uses the same element type as showCodeNames but arrives through its own warning method.
     */
    void showCodeWarnings(List<CodeNameData> codeWarnings);

    void showUploadError(String msg);
}
