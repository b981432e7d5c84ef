/*
 * Uploads a station photo together with its vehicle's plate color and plate number. The image file
 * is wrapped as a multipart part and sent with the two plate fields. The outcome reaches the
 * message view through StationPhotoObserver.
 */
package app.license;

import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyRoadRequest;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.base.MessageView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

public class StationPhotoPresenter extends BasePresenter<MessageView> {

    public void submitStationPhoto(String imagePath, LicenseApplyRoadRequest request) {
        File file = new File(imagePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The plate color is sent as given.
        String plateColor = request.getVehiclePlateColor();

        // The plate number is upper-cased first, so ab123 becomes AB123. A null plate number would
        // throw here, before any request is made.
        String plateNumber = request.getVehiclePlateNumber().toUpperCase();

        // The form field is named "multipartFile", unlike the "file" field used by the pass
        // uploads.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);

        LicenseNetwork.getInstance()
                .saveStationPhoto(body, plateColor, plateNumber)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new StationPhotoObserver(this, getView().getContext()));
    }
}
