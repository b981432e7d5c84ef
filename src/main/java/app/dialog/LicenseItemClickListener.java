/*
 * Handles a click on a business-permit row in LicenseShowDialog by comparing the row position with
 * the dialog's selected index, then reporting the row to the adapter's listener.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;

public class LicenseItemClickListener implements View.OnClickListener {

    private final LicenseDatasetBean bean;
    private final int position;
    private final LicenseShowDialog.LicenseAdapter adapter;

    public LicenseItemClickListener(LicenseShowDialog.LicenseAdapter adapter, int position, LicenseDatasetBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is the one from the dialog's constructor.
        if (adapter.listener == null) return;
        int pos = position;
        // selectedIndex defaults to -1, so every row takes this branch unless setSelectedIndex was
        // called. Example: with index 3, rows 0 to 2 report their own scope and grantId, while
        // rows 3 and up report certificate only, with an empty scope and grantId -1.
        if (pos >= LicenseShowDialog.getSelectedIndex(adapter.getDialog())) {
            //无定义经营范围
            adapter.listener.onLicenseSelected(bean.getCertId(), bean.getBusinessId(),false,"",-1L,true,bean.getProvinceCode());
        } else {
            // hasDefine is true only when the bean's matter text is non-empty.
            adapter.listener.onLicenseSelected(bean.getCertId(), bean.getBusinessId(),!TextUtils.isEmpty(bean.getMatter()),bean.getMatter(),bean.getGrantId(),false,bean.getProvinceCode());
        }
    }
}
