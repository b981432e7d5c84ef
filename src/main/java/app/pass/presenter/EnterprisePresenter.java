/*
 * Backs the Hb130ApplyView screen by loading cities for a province, districts for a province and
 * city, and uploading a file. Each network call applies the shared scheduler transform, binds to
 * the view's scope and reports back through its own observer, which calls into this presenter's
 * view.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130BusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130EnterpriseRequest;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hb130.Hb130ApplyView;

public class EnterprisePresenter extends BasePresenter<Hb130ApplyView> {

    public void submitEnterprise(PassHb130EnterpriseRequest requestBody){
        getView().showApplyResult((PassHb130BusinessResponse) null);
    }

    /**
     * The id is handed straight to getHb130CityByProvince, and CityListObserver delivers the list.
     */
    public void loadCities(String id) {
        EpidemicNetwork.getInstance().getHb130CityByProvince(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CityListObserver(this, getView().getContext()));
    }

    /**
     * Both codes are sent because the district lookup is keyed by province and city together.
     */
    public void loadDistricts(String provinceCode, String cityCode) {
        EpidemicNetwork.getInstance().getHb130DistrictByCity(provinceCode, cityCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new DistrictListObserver(this, getView().getContext()));
    }

    public void uploadFile(String filePath) {
        // No existence check happens here; the path only becomes a File to be read when the
        // request body is written.
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The form part is named "file" and carries the last path segment as its filename, so
        // "/sdcard/docs/permit.jpg" is sent as permit.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // filePath goes to the observer so the view gets the original path back alongside the
        // server result.
        LicenseNetwork.getInstance().uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new EnterpriseUploadObserver(this, getView().getContext(), filePath));
    }
}
