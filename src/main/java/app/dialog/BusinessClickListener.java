/*
 * Row click handler for LicenseShowDialog.LicenseAdapter that passes a LicenseDatasetBean's fields
 * to the adapter's listener, and does nothing when that listener is null. The second argument is
 * the business id. The third is true only when getMatter is neither null nor empty, and the sixth
 * is always true.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;

public class BusinessClickListener implements View.OnClickListener {

    public final LicenseShowDialog.LicenseAdapter listener;
    public final LicenseDatasetBean bean;

    public BusinessClickListener(LicenseShowDialog.LicenseAdapter listener, LicenseDatasetBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (listener.listener != null) {
            listener.listener.onLicenseSelected(
                    bean.getCertId(), bean.getBusinessId(),
                    !TextUtils.isEmpty(bean.getMatter()), bean.getMatter(),
                    bean.getGrantId(), true, bean.getProvinceCode());
        }
    }
}
