package app.license;

import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyRoadRequest;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.base.MessageView;

import h.E;
import h.x;
import h.y;

import java.io.File;

public class StationPhotoPresenter extends BasePresenter<MessageView> {

    /**
     * Uploads the image at imagePath as the multipart part "multipartFile", sent together with
     * plate color and plate number.
     */
    public void submitStationPhoto(String imagePath, LicenseApplyRoadRequest request) {
        File file = new File(imagePath);

        E requestFile =
                E.a(x.b("multipart/form-data"), file);

        String plateColor = request.getVehiclePlateColor();

        // Upper-casing means "ab123" is sent as "AB123"; a null plate number throws before any
        // request is made.
        String plateNumber = request.getVehiclePlateNumber().toUpperCase();

        y.c_2 body =
                y.c_2.a("multipartFile", file.getName(), requestFile);

        LicenseNetwork.getInstance()
                .saveStationPhoto(body, plateColor, plateNumber)
                .a(SchedulerUtils.applySchedulers())
                .a(getView().bindToLifecycle())
                .subscribe(new StationPhotoObserver(this, getView().getContext()));
    }
}
