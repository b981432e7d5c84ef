/*
 * Drives the pass center screen. Each public method starts one license network call and subscribes
 * a dedicated observer that writes the result back to the same pass center view. The six
 * operations are independent: submitting an application, loading approval agencies, uploading an
 * attachment, loading notice and days, loading plate colors and loading a region string. They
 * share nothing but the view, and no call order is enforced here.
 */
package app.epidemic;

import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.config.AppSettings;
import app.util.SchedulerUtils;
import app.view.epidemic.pass.PassCenterView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

public class PassManagePresenter extends BasePresenter<PassCenterView> {

    /**
     * The request object is sent as given, and the result reaches the view through
     * PassApplySubmitObserver.
     */
    public void submitPassApply(PassApplyRequest request) {
        LicenseNetwork.getInstance()
                .passApplySubmit(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PassApplySubmitObserver(this, getView().getContext()));
    }

    /**
     * The region code is forwarded unchanged, and the agency names come back through
     * ApprovalAgencyObserver.
     */
    public void loadApprovalAgencies(String regionCode) {
        LicenseNetwork.getInstance()
                .getApprovalAgencyList(regionCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ApprovalAgencyObserver(this, getView().getContext()));
    }

    /**
     * Wraps the file at the given path as a multipart part and uploads it. The path is not checked
     * for existence here.
     */
    public void uploadPassFile(String filePath) {
        File file = new File(filePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        // The upload call receives "file" as the form field name and the file's own name, for
        // example scan.jpg, as the file name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        LicenseNetwork.getInstance()
                .uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UploadPassFileObserver(this, getView().getContext()));
    }

    /**
     * The region for this call comes from the current province setting, whose code is turned into
     * a string with String.valueOf.
     */
    public void loadNoticeAndDays() {
        LicenseNetwork.getInstance()
                .getNoticeAndDays(String.valueOf(AppSettings.getCurrentProvince().getCode()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new NoticeAndDaysObserver(this, getView().getContext()));
    }

    /**
     * Uses the pass-specific getPassPlateColor call rather than the getPlateColor call that
     * LicensePresenter uses.
     */
    public void loadPassPlateColors() {
        LicenseNetwork.getInstance()
                .getPassPlateColor()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PlateColorListObserver(this, getView().getContext()));
    }

    /**
     * The result goes to RegionStrObserver, whose failure path only calls hideLoading2 on the
     * view.
     */
    public void loadRegionStr() {
        LicenseNetwork.getInstance()
                .getRegionStr()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RegionStrObserver(this, getView().getContext()));
    }
}
