/*
 * A lazily created singleton that exposes the car endpoints of CarService as pass-through methods.
 * The service proxy comes from AppRetrofit's shared Retrofit when the instance is built, so every
 * call carries that client's headers and timeouts. Each method returns a cold Observable. Nothing
 * is sent until it is subscribed, typically with a BaseObserver, and each subscription sends a
 * fresh request.
 */
package com.cyrelio.rtec_standard.net.network;

import com.cyrelio.rtec_standard.model.car.AddCarRequest;
import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.model.car.DangerTrafficResponse;
import com.cyrelio.rtec_standard.model.car.GetCarDetailResponse;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseRequest;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryRequest;
import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryResponse;
import com.cyrelio.rtec_standard.net.AppRetrofit;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.service.CarService;

import io.reactivex.Observable;

import java.util.List;

public class CarNetwork {
    public static CarNetwork sCarNetwork;
    public AppRetrofit serviceCreator = new AppRetrofit();
    /**
     * Field initializers run in declaration order, so serviceCreator must be declared above this
     * line. Swapping the two lines would call create on null.
     */
    public CarService mCarService = serviceCreator.create(CarService.class);

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static CarNetwork getInstance() {
        if (sCarNetwork == null) {
            synchronized (LoginNetwork.class) {
                if (sCarNetwork == null) {
                    sCarNetwork = new CarNetwork();
                }
            }
        }
        return sCarNetwork;
    }

    /**
     * The id goes to the service unchanged; this layer does no range or existence check.
     */
    public Observable<BaseResponse<GetCarDetailResponse>> getCarDetail(long id) {
        return mCarService.getCarDetail(id);
    }

    public Observable<BaseResponse<OcrVehicleLicenseResponse>> ocrVehicleLicense(OcrVehicleLicenseRequest request) {
        return mCarService.ocrVehicleLicense(request);
    }

    public Observable<BaseResponse> addCar(AddCarRequest request) {
        return mCarService.addCar(request);
    }

    /**
     * The id travels separately from the body, so the same AddCarRequest type serves both adding
     * and updating.
     */
    public Observable<BaseResponse> updateCar(long id,AddCarRequest request) {
        return mCarService.updateCar(id,request);
    }

    public Observable<BaseResponse> delCar(long id){
        return mCarService.delCar(id);
    }

    public Observable<BaseResponse<List<BindCarResponse>>> getBindCarList() {
        return mCarService.getBindCarList();
    }

    /**
     * The request object is not sent as a body. It is unpacked into three separate values: vehicle
     * number, engine number and VIN.
     */
    public Observable<BaseResponse<TrafficViolateQueryResponse>> queryTrafficViolation(TrafficViolateQueryRequest request) {
        return mCarService.queryTrafficViolation(request.getVehicleNo(),request.getEngineNo(),request.getVinNo());
    }

    /**
     * The waybill number is forwarded unchanged, so an empty or null value reaches the service as
     * given.
     */
    public Observable<BaseResponse<DangerTrafficResponse>> getDangerWayBillDetail(String wayBillNo) {
        return mCarService.getDangerWayBillDetail(wayBillNo);
    }
    public Observable<BaseResponse<DangerTrafficResponse>> getDangerWayBillDetailTest(String appKey, String appSecurity) {


        return mCarService.getDangerWayBillDetailTest(appKey, appSecurity);
    }


}
