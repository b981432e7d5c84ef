/*
 * Issues the four requests of the Tibet enterprise step and subscribes each with an observer that
 * reports to this presenter's view. Every method follows one chain: the network call, then
 * SchedulerUtils.applySchedulers(), then the view's bindToLifecycle() converter, then subscribe.
 * Nothing is stored between calls. A district lookup therefore relies on the caller passing the
 * province and city codes it chose after loadCities answered.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540EnterpriseRequest;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.xz540.PassXz540BusinessView;

/**
 * Cities, districts, photo uploads and the enterprise check of the Tibet enterprise step. Every
 * request reads getView(), so call these methods only while a view is attached.
 */
public class PassXz540BusinessPresenter extends BasePresenter<PassXz540BusinessView> {

    public void submitEnterprise(PassXz540EnterpriseRequest request) {
        EpidemicNetwork.getInstance().checkXz540Enterprise(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540EnterpriseObserver(this, getView().getContext()));
    }

    public void loadCities(String provinceCode) {
        // The answer reaches Xz540CityListObserver, which gives the list to onCityListLoaded or
        // reports showError.
        EpidemicNetwork.getInstance().getXz540CityByProvince(provinceCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540CityListObserver(this, getView().getContext()));
    }

    /**
     * Both the province and the city code are sent, not just the city code.
     */
    public void loadDistricts(String provinceCode, String cityCode) {
        EpidemicNetwork.getInstance().getXz540DistrictByCity(provinceCode, cityCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540DistrictListObserver(this, getView().getContext()));
    }

    public void uploadImage(String filePath) {
        File file = new File(filePath);
        // The file is not read here. OkHttp streams its content when the request body is written,
        // so the file must still exist at that time.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The part is sent as form field "file" under the file's own name. filePath also goes to
        // the observer so the result can be matched to the picture that was sent.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        LicenseNetwork.getInstance().uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540EnterpriseUploadObserver(this, getView().getContext(), filePath));
    }
}
