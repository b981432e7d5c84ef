/*
 * Starts every request of the Tibet trip step: plate colours, goods types, regions, the current
 * province's notice, a pre-check, photo uploads and the final submit. Each method builds the same
 * chain (the network call, SchedulerUtils.applySchedulers(), the view's bindToLifecycle()
 * converter) and subscribes its own observer, which reports to this presenter's view. No state is
 * held. The presenter enforces no order between checkApply and submitApply, so any sequence
 * between them is up to the caller.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckRequest;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import app.base.BasePresenter;
import app.config.AppSettings;
import app.util.SchedulerUtils;
import app.view.epidemic.xz540.PassXz540TripInfoView;

/**
 * Serves the Tibet trip step, one observer per request. Every method reads getView(), so a view
 * must be attached.
 */
public class PassXz540TripInfoPresenter extends BasePresenter<PassXz540TripInfoView> {

    public void loadPlateColors() {
        EpidemicNetwork.getInstance().getPassXz540PlateColor()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540PlateColorObserver(this, getView().getContext()));
    }

    public void loadGoodsTypes() {
        EpidemicNetwork.getInstance().getPassXz540GoodsClass()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540GoodsClassObserver(this, getView().getContext()));
    }

    /**
     * The region list is one for all provinces (~/config/regionStr takes no query), so
     * provinceCode does not narrow it.
     */
    public void loadCityData(String provinceCode) {
        // This is the same getRegionStr request that the Hunan and Jilin presenters make. The
        // answer goes to Xz540RegionObserver.
        EpidemicNetwork.getInstance().getRegionStr()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540RegionObserver(this, getView().getContext()));
    }

    /**
     * The promise and the longest validity are configured per province: the current one.
     */
    public void loadNotice() {
        // The province code is read from AppSettings at call time, so changing the province before
        // calling changes which promise is loaded. getCurrentProvince() is dereferenced, so it
        // must return a province.
        LicenseNetwork.getInstance().getNoticeAndDays(String.valueOf(AppSettings.getCurrentProvince().getCode()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540NoticeObserver(this, getView().getContext()));
    }

    /**
     * Asks whether the vehicle in request may apply; the answer goes to onCheckResult.
     */
    public void checkApply(PassXz540CheckRequest request) {
        // Uses the same checkXz540Pass endpoint as the driver check in PassXz540Presenter, but
        // with a different observer, so answers land on this step's view.
        EpidemicNetwork.getInstance().checkXz540Pass(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540TripCheckObserver(this, getView().getContext()));
    }

    public void submitApply(PassXz540ApplyRequest request) {
        // Success and failure both arrive through Xz540ApplySubmitObserver: the server's status
        // text goes to onApplySuccess on success, and otherwise to onCheckError.
        EpidemicNetwork.getInstance().passXz540ApplySubmit(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540ApplySubmitObserver(this, getView().getContext()));
    }

    public void uploadImage(String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The part is form field "file" with the file's name and full content. OkHttp reads the
        // content when the request is written, so the file must still exist then.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        LicenseNetwork.getInstance().uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540TripUploadObserver(this, getView().getContext(), filePath));
    }
}
