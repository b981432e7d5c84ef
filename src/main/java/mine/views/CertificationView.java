/*
 * Callbacks for finishing certification, showing ID or bank errors, showing a submitting state,
 * and resetting the form.
 */
package mine.views;

import app.base.BaseView;

public interface CertificationView extends BaseView {

    void finishCertification();

    void showIdError(String idError);

    void showBankError(String bankError);

    void showSubmitting();

    void resetForm();
}
