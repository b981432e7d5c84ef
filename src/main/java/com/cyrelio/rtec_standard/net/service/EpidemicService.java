/*
 * Declares the Retrofit endpoints for road passes per region: Hb130 calls go under /hebei, Xz540
 * calls under /xizang, Hn430 calls under /hunan and Jl220 calls under /jilin. The shared /ec
 * routes serve obtained-pass lists and details for more than one region. Hebei and Xizang each get
 * enterprise validation, paged apply and obtain lists, goods-class and plate-colour lists, a
 * province/city/district lookup and a JSON post to .../pass/apply. Every call returns an
 * Observable of a BaseResponse envelope, and most methods also add a fixed JSON Content-Type
 * header.
 */
package com.cyrelio.rtec_standard.net.service;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130BusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130DetailResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130EnterpriseRequest;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ObtainResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyResponse;
import com.cyrelio.rtec_standard.model.epidemic.hn430.PassHn430ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.jl220.PassJl220ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540BusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CancelRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540DetailResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540EnterpriseRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ObtainResponse;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 防疫
 */

public interface EpidemicService {

    /**
     * 获取登陆河北省防疫通行证的运输企业
     */
    @POST("/private/uni-server/app/hebei/pass/validate/enterprise/v2")
    Observable<BaseResponse<PassHb130BusinessResponse>> checkHb130Enterprise(@Body PassHb130EnterpriseRequest request);

    /**
     * 节后返程调查-留冀、离冀人员申请表id获取通行证
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/ec/pass")
    Observable<BaseResponse<PassHb130ObtainResponse>> getPassHb130ObtainList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") String type
    );


    /**
     * 节后返途申请表id获取通行证
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/hebei/pass/apply/page")
    Observable<BaseResponse<PassHb130ApplyResponse>> getPassHb130ApplyList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") String type
    );

    /**
     * 新增HB130通行证
     */
    @Headers("Content-Type: application/json")
    @POST("/private/uni-server/app/hebei/ec/pass")
    Observable<BaseResponse> applyHb130Pass();

    /**
     * 新增HB130通行证
     */
    @POST("/private/uni-server/app/hebei/pass/apply")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> passHb130ApplySubmit(@Body PassHb130ApplyRequest request);


    /**
     * 留冀、离冀人员申请表id获取通行证
     */
    @GET("/private/uni-server/app/ec/detail")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PassHb130DetailResponse>> getPassHb130Detail(
            @Query("certId") String certId
    );


    /**
     * 节后返程调查-申请表id获取通行证
     */
    @GET("/private/uni-server/app/ec/detailPass")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PassHb130DetailResponse>> getPassHb130DetailFromApply(
            @Query("certId") String certId
    );


    /**
     * 获取个货品类型
     */
    @GET("/private/uni-server/app/hebei/pass/goodsClass")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<CodeNameData>>> getPassHb130PGoodsClass();


    /**
     * 获取车牌颜色
     */
    @GET("/private/uni-server/app/hebei/pass/vehiclePlateColor")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<PlateColor>>> getPassHb130PlateColor();

    /**
     * The region lookup is cascading: cities need only the province code, and districts need both
     * codes. For example, provinceCode "p1" gives GET .../hebei/pass/province/p1/cities, and "p1"
     * with cityCode "c1" gives .../province/p1/city/c1/districts. The header is added even though
     * these GETs carry no body.
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/hebei/pass/province/{provinceCode}/cities")
    Observable<BaseResponse<List<CodeNameData>>> getHb130CityByProvince(
            @Path("provinceCode") String provinceCode);

    /**
     * Both codes are path values, and Retrofit throws when the call is built if either is null,
     * because path values must not be null.
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/hebei/pass/province/{provinceCode}/city/{cityCode}/districts")
    Observable<BaseResponse<List<CodeNameData>>> getHb130DistrictByCity(
            @Path("provinceCode") String provinceCode,@Path("cityCode")String cityCode
    );

    /**
     * The region setting comes back as a plain String inside the envelope, so any parsing of it is
     * left to the caller.
     */
    @GET("/private/uni-server/app/config/regionStr")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> getRegionStr();

    /**
     * 西藏通行证申请列表. Same query as the Tianjin and Hebei apply pages; the province segment of
     * the path is the one thing not taken from the tree.
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/xizang/pass/apply/page")
    Observable<BaseResponse<PassXz540ApplyResponse>> getPassXz540ApplyList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") String type
    );

    /**
     * 新增西藏通行证. Like the Hebei one, the applicant is known only from the request headers.
     */
    @Headers("Content-Type: application/json")
    @POST("/private/uni-server/app/xizang/ec/pass")
    Observable<BaseResponse> applyXz540Pass();

    /**
     * 已领取的西藏通行证: the same list endpoint as Hebei, read into the Tibet item type.
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/ec/pass")
    Observable<BaseResponse<PassXz540ObtainResponse>> getPassXz540ObtainList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") String type
    );

    /**
     * Same /ec/detail URL and certId query as getPassHb130Detail, so the server sees an identical
     * request. Only the type the payload is read into differs.
     */
    @GET("/private/uni-server/app/ec/detail")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PassXz540DetailResponse>> getPassXz540Detail(@Query("certId") String certId);

    /**
     * Mirrors getPassHb130DetailFromApply on /ec/detailPass and reads the payload into the Xizang
     * detail type.
     */
    @GET("/private/uni-server/app/ec/detailPass")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PassXz540DetailResponse>> getPassXz540DetailFromApply(@Query("certId") String certId);

    /**
     * 结束西藏通行证: the pass stops being valid.
     */
    @POST("/private/uni-server/app/xizang/pass/cancel")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> cancelXz540Pass(@Body PassXz540CancelRequest request);

    /**
     * 核验驾驶员或车辆是否已有未结束的西藏通行证.
     */
    @POST("/private/uni-server/app/xizang/pass/check")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<PassXz540CheckResponse>> checkXz540Pass(@Body PassXz540CheckRequest request);

    /**
     * Like checkHb130Enterprise, this call sets no Content-Type header of its own, so the body's
     * media type is whatever the registered converter gives the PassXz540EnterpriseRequest.
     */
    @POST("/private/uni-server/app/xizang/pass/validate/enterprise/v2")
    Observable<BaseResponse<PassXz540BusinessResponse>> checkXz540Enterprise(@Body PassXz540EnterpriseRequest request);

    /**
     * Same cascading shape as the Hebei lookup, but under /xizang. The same null rule for path
     * values applies to both codes.
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/xizang/pass/province/{provinceCode}/cities")
    Observable<BaseResponse<List<CodeNameData>>> getXz540CityByProvince(@Path("provinceCode") String provinceCode);

    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/xizang/pass/province/{provinceCode}/city/{cityCode}/districts")
    Observable<BaseResponse<List<CodeNameData>>> getXz540DistrictByCity(
            @Path("provinceCode") String provinceCode, @Path("cityCode") String cityCode);

    /**
     * The goods classes come back as CodeNameData items and the plate colours as PlateColor items,
     * the same types the Hebei, Hunan and Jilin variants return.
     */
    @GET("/private/uni-server/app/xizang/pass/goodsClass")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<CodeNameData>>> getPassXz540GoodsClass();

    @GET("/private/uni-server/app/xizang/pass/vehiclePlateColor")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<PlateColor>>> getPassXz540PlateColor();

    /**
     * The apply submit returns a String payload in the envelope, as the Hebei, Hunan and Jilin
     * submits do. cancelXz540Pass and checkXz540Pass are the other Xizang calls that post a body.
     */
    @POST("/private/uni-server/app/xizang/pass/apply")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> passXz540ApplySubmit(@Body PassXz540ApplyRequest request);

    /**
     * Hunan gets only goods classes, plate colours and an apply submit in this interface. No
     * enterprise check, lists, details or region lookup are declared for it.
     */
    @GET("/private/uni-server/app/hunan/pass/goodsClass")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<CodeNameData>>> getPassHn430GoodsClass();

    @GET("/private/uni-server/app/hunan/pass/vehiclePlateColor")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<PlateColor>>> getPassHn430PlateColor();

    @POST("/private/uni-server/app/hunan/pass/apply")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> passHn430ApplySubmit(@Body PassHn430ApplyRequest request);

    /**
     * The Jilin set has the same three-call shape as Hunan's: two option lists fetched by GET and
     * a form posted as JSON to /jilin/pass/apply.
     */
    @GET("/private/uni-server/app/jilin/pass/goodsClass")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<CodeNameData>>> getPassJl220GoodsClass();

    @GET("/private/uni-server/app/jilin/pass/vehiclePlateColor")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<PlateColor>>> getPassJl220PlateColor();

    @POST("/private/uni-server/app/jilin/pass/apply")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<String>> passJl220ApplySubmit(@Body PassJl220ApplyRequest request);
}
