/*
 * Starts each network request of the Hunan trip step and pairs it with its own observer, which
 * calls back into this presenter's view. Every method builds the same chain: a call on
 * EpidemicNetwork or LicenseNetwork, then compose with SchedulerUtils.applySchedulers(), then as()
 * with the view's bindToLifecycle() converter, then subscribe. The presenter keeps no fields, so
 * its methods need no call order. Their responses may arrive in any order, and each reaches its
 * own view callback.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.hn430.PassHn430ApplyRequest;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hn430.PassHn430TripInfoView;

/**
 * Serves the Hunan trip step, one observer per request. Every method reads getView(), so a view
 * must be attached.
 */
public class PassHn430TripInfoPresenter extends BasePresenter<PassHn430TripInfoView> {

    public void loadPlateColors() {
        EpidemicNetwork.getInstance().getPassHn430PlateColor()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Hn430PlateColorObserver(this, getView().getContext()));
    }

    public void loadGoodsTypes() {
        EpidemicNetwork.getInstance().getPassHn430GoodsClass()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Hn430GoodsClassObserver(this, getView().getContext()));
    }

    /**
     * provinceCode picks the promise and the longest validity configured for that province.
     */
    public void loadNoticeAndDays(String provinceCode) {
        LicenseNetwork.getInstance().getNoticeAndDays(provinceCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Hn430NoticeObserver(this, getView().getContext()));
    }

    public void loadCityData() {
        EpidemicNetwork.getInstance().getRegionStr()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Hn430RegionObserver(this, getView().getContext()));
    }

    public void submitTripInfo(PassHn430ApplyRequest request) {
        EpidemicNetwork.getInstance().passHn430ApplySubmit(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Hn430ApplySubmitObserver(this, getView().getContext()));
    }

    /**
     * filePath is handed to the observer too and comes back with the server's answer, which lets
     * the view match the result to the picture it sent.
     */
    public void uploadFile(String filePath) {
        File file = new File(filePath);
        // The whole file at filePath becomes the body. OkHttp reads it when the request is
        // written, not here, so the file must still exist then.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The part is sent as form field "file" under the file's own name, so uploading
        // /sdcard/a/b.jpg sends the name b.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        LicenseNetwork.getInstance().uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Hn430UploadObserver(this, getView().getContext(), filePath));
    }
}
