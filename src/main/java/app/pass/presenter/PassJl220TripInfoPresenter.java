/*
 * Starts the Jilin trip step's requests and subscribes each with its own observer, which forwards
 * the result to this presenter's view. All of them follow one chain: the network call, then
 * SchedulerUtils.applySchedulers(), then the view's bindToLifecycle() converter, then subscribe.
 * queryNoticeAndDays only fills in the current province and hands over to queryCompanyInfo, so
 * both end in Jl220NoticeObserver. No fields are kept, so the methods can be called in any order.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.jl220.PassJl220ApplyRequest;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import app.base.BasePresenter;
import app.config.AppSettings;
import app.util.SchedulerUtils;
import app.view.epidemic.jl220.PassJl220TripInfoView;

/**
 * Serves the Jilin trip step, one observer per request. Every method reads getView(), so a view
 * must be attached.
 */
public class PassJl220TripInfoPresenter extends BasePresenter<PassJl220TripInfoView> {

    /**
     * The promise and the longest validity of the current province.
     */
    public void queryNoticeAndDays() {
        // String.valueOf turns whatever getCode() returns into the string the request takes, so an
        // int code of 5 is sent as "5". getCurrentProvince() is dereferenced here, so it must
        // return a province.
        queryCompanyInfo(String.valueOf(AppSettings.getCurrentProvince().getCode()));
    }

    /**
     * The promise and the longest validity configured for provinceCode (~/config/promise/{code},
     * the lookup Hebei makes with the same argument).
     */
    public void queryCompanyInfo(String provinceCode) {
        LicenseNetwork.getInstance().getNoticeAndDays(provinceCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Jl220NoticeObserver(this, getView().getContext()));
    }

    public void queryPlateColorsAndGoodsTypes() {
        // Two independent requests start back to back and neither waits for the other. The view
        // may therefore get goods types before plate colours, and one request can fail while the
        // other succeeds.
        EpidemicNetwork.getInstance().getPassJl220PlateColor()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Jl220PlateColorObserver(this, getView().getContext()));
        EpidemicNetwork.getInstance().getPassJl220GoodsClass()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Jl220GoodsClassObserver(this, getView().getContext()));
    }

    public void queryCityData() {
        EpidemicNetwork.getInstance().getRegionStr()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Jl220RegionObserver(this, getView().getContext()));
    }

    public void uploadImage(String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The multipart part has the same shape as the other uploads: form field "file", the
        // file's name, and its whole content as the body, which OkHttp reads when the request is
        // sent.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        LicenseNetwork.getInstance().uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Jl220UploadObserver(this, getView().getContext(), filePath));
    }

    public void submitApply(PassJl220ApplyRequest request) {
        EpidemicNetwork.getInstance().passJl220ApplySubmit(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Jl220ApplySubmitObserver(this, getView().getContext()));
    }
}
