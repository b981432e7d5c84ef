package car;

import com.cyrelio.rtec_standard.model.car.AddCarRequest;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseRequest;
import com.cyrelio.rtec_standard.net.network.CarNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import app.certificate.ImageUtils;
import car.views.CarDetailView;

/**
 * Car related presenter for car detail, OCR, car management
 */
public class CarPresenter extends BasePresenter<CarDetailView> {

    // lets the observers of this package reach the protected view
    static BaseView viewOf(CarPresenter presenter) {
        // Package-private, so only this package's observers can reach the view through it.
        return presenter.getView();
    }

    /**
     * Get car detail
     */
    public void getCarDetail2(long id) {
        CarNetwork.getInstance().getCarDetail(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CarDetailObserver(this, getView().getContext()));
    }


    /**
     * Recognize vehicle license
     * @param filePath image file path
     */
    public void recognizeVehicleLicense(String filePath) {
        OcrVehicleLicenseRequest request = new OcrVehicleLicenseRequest();
        // The path is sent exactly as given, including its directories.
        request.setFileName(filePath);
        request.setContent(ImageUtils.fileToBase64(filePath));
        CarNetwork.getInstance().ocrVehicleLicense(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new OcrCarLicenseObserver(this, getView().getContext()));
    }

    /**
     * Add a car
     * @param request request
     */
    public void addCar2(AddCarRequest request) {
        CarNetwork.getInstance().addCar(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new AddCarObserver(this, getView().getContext()));
    }

    /**
     * Update car information
     * @param carId car ID
     * @param request update request
     */
    public void updateCar2(long carId, AddCarRequest request) {
        CarNetwork.getInstance().updateCar(carId, request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UpdateCarObserver(this, getView().getContext()));
    }

    /**
     * Delete a car
     * @param carId car ID
     */
    public void deleteCar(long carId) {
        CarNetwork.getInstance().delCar(carId)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new DeleteCarObserver(this, getView().getContext()));
    }
}
