/*
 * Adds one callback that receives a GovAffair object and another for error text.
 */
package app.view.license;

import com.cyrelio.rtec_standard.model.government.GovAffair;

import app.base.BaseView;

public interface GovAffairView extends BaseView {    
    void showGovAffair(GovAffair govAffair);
    void showGovAffairError(String msg);
}
