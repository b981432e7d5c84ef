/*
 * Declares the Retrofit endpoints for government-affairs applications. A business-permission
 * application is built from a base record under /permission/bid plus vehicle and driver records.
 * Qualification applications are a bid or "other" form followed by a separate image PUT, and
 * pictures are uploaded through uploadPic. The /government/common routes move an application,
 * addressed by id, through submit, confirm, cancel and delete. Progress, accepted-region and
 * pass-list queries sit alongside, and every method returns an Observable of a BaseResponse
 * envelope.
 */
package com.cyrelio.rtec_standard.net.service;

import com.cyrelio.rtec_standard.model.epidemic.PassApplyResponse;
import com.cyrelio.rtec_standard.model.epidemic.PassObtainResponse;
import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.model.government.RegionInfo;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessCarSaveRequest;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessDriverSaveRequest;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessSubmitRequest;
import com.cyrelio.rtec_standard.model.government.business.request.SaveGovBusinessBaseRequest;
import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessCarResponse;
import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessDriverResponse;
import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidRequest;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidSubmitRequest;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherRequest;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherSubmitRequest;
import com.cyrelio.rtec_standard.model.mine.NewProgressItem;
import com.cyrelio.rtec_standard.model.mine.ProgressCountResponse;
import com.cyrelio.rtec_standard.model.mine.ProgressDetailInfo;
import com.cyrelio.rtec_standard.net.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getGovMainConfig sends its provinceId argument under the query name provinceCode.
 * getOperationInfo passes its id as a query parameter, while the other single-record reads put the
 * id in the path.
 */
public interface GovService {

    /**
     * 政务管理-经营、从业、车辆、司机资质获取政府配置信息接口
     */
    @GET("/private/uni-server/app/common/config/government")
    Observable<BaseResponse<GovAffair>> getGovMainConfig(
            @Query("provinceCode") int provinceId
    );

    /**
     * 实时跟踪进度的数量
     */
    @GET("/private/uni-server/app/government/progress/count")
    Observable<BaseResponse<ProgressCountResponse>> getProgressCount();

    /**
     * A long id is written into the path as its decimal string, so getProgressDetail(7) requests
     * .../government/progress/detail/7.
     */
    @GET("/private/uni-server/app/government/progress/detail/{id}")
    Observable<BaseResponse<ProgressDetailInfo>> getProgressDetail(
            @Path("id") long id
    );

    /**
     * 获取当前省份开通政务模块接受地区
     */
    @GET("/private/uni-server/app/config/accept/{type}")
    Observable<BaseResponse<List<RegionInfo>>> getAcceptRegion(
            @Path("type") String type
    );

    /**
     * 经营资质中央
     */
    @GET("/private/uni-server/app/government/permission/bid/{id}")
    Observable<BaseResponse<SaveGovBusinessBaseRequest>> getBaseInfo(
            @Path("id") long bidId
    );

    /**
     * 经营资质驾驶员
     */
    @GET("/private/uni-server/app/government/permission/driver/{id}")
    Observable<BaseResponse<GovBusinessDriverResponse>> getDriver(
            @Path("id") long id
    );

    /**
     * 获取经营范围
     */
    @GET("/private/uni-server/app/government/permission/operation")
    Observable<BaseResponse<GovBusinessOperationResponse>> getOperationInfo(
            @Query("id") long id
    );

    /**
     * 经营资质车辆
     */
    @GET("/private/uni-server/app/government/permission/vehicle/{id}")
    Observable<BaseResponse<GovBusinessCarResponse>> getCar(
            @Path("id") long id
    );

    /**
     * Deletes one vehicle or one driver by its own id, the same id segment used by getCar and
     * updateCar, or by getDriver and updateDriver.
     */
    @DELETE("/private/uni-server/app/government/permission/vehicle/{id}")
    Observable<BaseResponse> delCar(
            @Path("id") long id
    );

    @DELETE("/private/uni-server/app/government/permission/driver/{id}")
    Observable<BaseResponse> delDriver(
            @Path("id") long id
    );

    /**
     * Creating the base record is a POST with no id that returns a String payload, and updates go
     * to PUT .../bid/{id}. getBaseInfo reads the record back into the same
     * SaveGovBusinessBaseRequest type that both of these send.
     */
    @POST("/private/uni-server/app/government/permission/bid")
    Observable<BaseResponse<String>> saveBaseInfo(@Body SaveGovBusinessBaseRequest info);

    /**
     * The vehicle and driver saves that follow post a List, so several records go in one request.
     * Their updates PUT a single record to its id.
     */
    @PUT("/private/uni-server/app/government/permission/bid/{id}")
    Observable<BaseResponse> updateBaseInfo(@Path("id") long id, @Body SaveGovBusinessBaseRequest info);

    /**
     * 交运类业务提交车辆信息
     */
    @POST("/private/uni-server/app/government/permission/vehicle")
    Observable<BaseResponse> saveCar(@Body List<GovBusinessCarSaveRequest> car);

    /**
     * 交运类业务更新车辆信息
     */
    @PUT("/private/uni-server/app/government/permission/vehicle/{id}")
    Observable<BaseResponse> updateCar(@Path("id") long id, @Body GovBusinessCarSaveRequest car);

    /**
     * 交运类业务提交司机信息
     */
    @POST("/private/uni-server/app/government/permission/driver")
    Observable<BaseResponse> saveDriver(@Body List<GovBusinessDriverSaveRequest> driver);

    /**
     * 交运类业务更新司机信息
     */
    @PUT("/private/uni-server/app/government/permission/driver/{id}")
    Observable<BaseResponse> updateDriver(@Path("id") long id, @Body GovBusinessDriverSaveRequest driver);

    /**
     * 典型资质表单提交
     */
    @POST("/private/uni-server/app/government/qualification/bid")
    Observable<BaseResponse<String>> saveGovJobBidInfo(@Body GovJobBidRequest request);
    /**
     * 更新典型资质
     */
    @PUT("/private/uni-server/app/government/qualification/bid")
    Observable<BaseResponse<String>> updateGovJobBidInfo(@Body GovJobBidRequest request);
    /**
     * Reads a bid qualification into GovJobBidRequest, the type that saveGovJobBidInfo and
     * updateGovJobBidInfo send. Those two differ only by verb, since the update path carries no
     * id, while the image step below puts the id in the path.
     */
    @GET("/private/uni-server/app/government/qualification/bid/{id}")
    Observable<BaseResponse<GovJobBidRequest>> getGovJobBidInfo(@Path("id") long id);

    /**
     * 典型资质图片提交
     */
    @PUT("/private/uni-server/app/government/qualification/bid/images/{id}")
    Observable<BaseResponse<String>> saveGovJobBidSubmitInfo(@Path("id") long id, @Body GovJobBidSubmitRequest request);

    /**
     * 从业资质、车辆资质、司机资质表单提交
     */
    @POST("/private/uni-server/app/government/qualification/other")
    Observable<BaseResponse<String>> saveGovJobOtherInfo(@Body GovJobOtherRequest request);

    /**
     * 从业资质、车辆资质、司机资质表单提交
     */
    @PUT("/private/uni-server/app/government/qualification/other")
    Observable<BaseResponse<String>> updateGovJobOtherInfo(@Body GovJobOtherRequest request);

    /**
     * An "other" qualification is addressed by both type and id, e.g. getGovJobOtherInfo("t", 3)
     * requests .../qualification/other/t/3. The image PUT below uses the same two segments, while
     * save and update send no path values.
     */
    @GET("/private/uni-server/app/government/qualification/other/{type}/{id}")
    Observable<BaseResponse<GovJobOtherRequest>> getGovJobOtherInfo(@Path("type") String type, @Path("id") long id);


    /**
     * 从业资质、车辆资质、司机资质图片提交
     */
    @PUT("/private/uni-server/app/government/qualification/other/images/{type}/{id}")
    Observable<BaseResponse<String>> saveGovJobOtherSubmitInfo(@Path("type") String type,
                                                      @Path("id") long id,
                                                      @Body GovJobOtherSubmitRequest request);

    /**
     * 预览提交
     */

    @PUT("/private/uni-server/app/government/permission/bid/submit/{id}")
    Observable<BaseResponse> upload(@Path("id") long id, @Body GovBusinessSubmitRequest request);

    /**
     * submit and finishBusiness both issue GET .../government/common/submit/{id}, so they are the
     * same request under two names. upload is the PUT to .../permission/bid/submit/{id} that
     * carries a GovBusinessSubmitRequest body.
     */
    @GET("/private/uni-server/app/government/common/submit/{id}")
    Observable<BaseResponse> submit(@Path("id") long id);

    /**
     * 用户确认完成当前业务确定提交信息的操作
     *
     * @param id 申请id
     */
    @GET("/private/uni-server/app/government/common/confirm/{id}")
    Observable<BaseResponse> underConfirmConfirm(
            @Path("id") long id
    );

    /**
     * There are two cancel routes: this GET to /common/cancel/{id} and underSubmitCancel's GET to
     * /common/delete/{id}. These /common steps use GET with no body, so the id in the path is
     * their only input.
     */
    @GET("/private/uni-server/app/government/common/cancel/{id}")
    Observable<BaseResponse> inProgressCancel(
            @Path("id") long id
    );

    //审核中未提交资料取消申请
    @GET("/private/uni-server/app/government/common/delete/{id}")
    Observable<BaseResponse> underSubmitCancel(
            @Path("id") long id
    );

    @GET("/private/uni-server/app/government/common/submit/{id}")
    Observable<BaseResponse> finishBusiness(
            @Path("id") long id
    );

    /**
     * 图片上传
     */

    @Multipart
    @POST("/private/uni-server/app/government/common/image")
    Observable<BaseResponse<String>> uploadPic(
            @Part MultipartBody.Part part
    );

    /**
     * 获取通行证列表
     */
    @GET("/private/uni-server/app/ec/pass")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PassObtainResponse>> getPassObtainList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") String type
    );


    /**
     * 申请方案列表查询
     */
    @GET("/private/uni-server/app/tianjin/pass/apply/page")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PassApplyResponse>> getPassApplyList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") String type
    );


    /**
     * 经营资质审批进度查询
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/gov/progress/list/{status}")
    Observable<BaseResponse<List<NewProgressItem>>> getProgressList(@Path("status") String province);
}
