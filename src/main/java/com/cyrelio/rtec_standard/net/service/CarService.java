/*
 * Declares the vehicle endpoints that Retrofit turns into HTTP calls, each returning an RxJava
 * Observable of a BaseResponse envelope. The licence record is read, created, updated and deleted
 * through the one /vehicle/license path, with the vehicle id as a trailing segment for
 * single-record calls. An OCR call, two waybill lookups and a violation query sit beside it, and
 * the violation query sends its vinsNo argument under the query name vinNo.
 */
package com.cyrelio.rtec_standard.net.service;

import com.cyrelio.rtec_standard.model.car.AddCarRequest;
import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.model.car.DangerTrafficResponse;
import com.cyrelio.rtec_standard.model.car.GetCarDetailResponse;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseRequest;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryResponse;
import com.cyrelio.rtec_standard.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CarService {

    /**
     * Single-record calls share one URL: getCarDetail(42) sends GET
     * /private/uni-server/app/vehicle/license/42, and updateCar and delCar send PUT and DELETE to
     * that same URL. Every path starts with a slash, so Retrofit keeps only the host of its base
     * URL and drops any path the base URL has.
     */
    @GET("/private/uni-server/app/vehicle/license/{vehicleId}")
    Observable<BaseResponse<GetCarDetailResponse>> getCarDetail(
            @Path("vehicleId") long vehicleId
    );

    @GET("/private/uni-server/app/vehicle/license")
    Observable<BaseResponse<List<BindCarResponse>>> getBindCarList();

    @POST("/private/uni-server/app/vehicle/license")
    Observable<BaseResponse> addCar(@Body AddCarRequest car);

    @PUT("/private/uni-server/app/vehicle/license/{vehicleId}")
    Observable<BaseResponse> updateCar(@Path("vehicleId") long vehicleId, @Body AddCarRequest car);

    @POST("/private/uni-server/app/vehicle/ocrVehicleLicense")
    Observable<BaseResponse<OcrVehicleLicenseResponse>> ocrVehicleLicense(@Body OcrVehicleLicenseRequest car);

    /**
     * 车辆信息删除
     */
    @DELETE("/private/uni-server/app/vehicle/license/{vehicleId}")
    Observable<BaseResponse> delCar(
            @Path("vehicleId") long vehicleId
    );

    @GET("/private/uni-server/app/shanxi/waybill/detail")
    Observable<BaseResponse<DangerTrafficResponse>> getDangerWayBillDetail(
            @Query("certId") String certId
    );

    //测试

    @GET("/private/uni-server/app/waybill/detailByVno")
    Observable<BaseResponse<DangerTrafficResponse>> getDangerWayBillDetailTest(
            @Query("vno") String vno,
            @Query("vColor") String vColor
    );


    /**
     * 当前交通违章信息查询
     */
    @GET("/private/uni-server/app/vehicle/violation")
    Observable<BaseResponse<TrafficViolateQueryResponse>> queryTrafficViolation(
            @Query("vehicleNo") String vehicleNo,
            @Query("engineNo") String engineNo,
            @Query("vinNo") String vinsNo
    );

}
