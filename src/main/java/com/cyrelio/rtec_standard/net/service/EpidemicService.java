package com.cyrelio.rtec_standard.net.service;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130BusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130DetailResponse;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130EnterpriseRequest;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ObtainResponse;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyResponse;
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
     * provinceCode is URL-encoded into its own path segment. A null value makes Retrofit throw
     * before any request is sent.
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/hebei/pass/province/{provinceCode}/cities")
    Observable<BaseResponse<List<CodeNameData>>> getHb130CityByProvince(
            @Path("provinceCode") String provinceCode);

    /**
     * Both codes fill separate path segments, and neither may be null. A province code with a
     * reserved character such as "/" is encoded, not treated as an extra segment.
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/hebei/pass/province/{provinceCode}/city/{cityCode}/districts")
    Observable<BaseResponse<List<CodeNameData>>> getHb130DistrictByCity(
            @Path("provinceCode") String provinceCode,@Path("cityCode")String cityCode
    );

    /**
     * The payload is declared as a plain String, so any structure inside it has to be parsed by
     * the caller. No query is sent, so the result does not depend on a province the way the other
     * lookups here do.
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
}
