/*
 * Declares bid callbacks with five text channels, plus data callbacks for a bid request, a region
 * list and user info.
 */
package app.view.government.job;

import com.cyrelio.rtec_standard.model.government.RegionInfo;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidRequest;
import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseView;

import java.util.List;

public interface GovJobBidView extends BaseView {
    void showBidError(String msg);
    void showBidWarning(String msg);
    void showBidFailure(String msg);
    void showBidStatus(String msg);
    void showBidMessage(String msg);
    /**
     * Has the same signature as in GovBusinessJobView, so one class can implement both with a
     * single method.
     */
    void showJobBidRequest(GovJobBidRequest request);
    void showRegions(List<RegionInfo> data);
    void showJobUser(UserInfo info);
}
