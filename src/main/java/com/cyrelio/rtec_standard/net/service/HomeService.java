/*
 * Declares the home-screen endpoints: banners, province-keyed configuration and tip text, the
 * in-app message inbox, supported and default provinces, the app version check, service regions,
 * and third-party service links and consent records. Province-scoped calls take an int
 * provinceCode query, except getDefaultProvince, which passes a String adCode. Message calls are
 * POSTs, and all but getMsgUnreadCount send a JSON body built from a request model; that one posts
 * with no body at all. Every method returns an Observable of a BaseResponse envelope.
 */
package com.cyrelio.rtec_standard.net.service;

import com.cyrelio.rtec_standard.model.home.request.AgreeThirdPartRequest;
import com.cyrelio.rtec_standard.model.home.request.GetUrlByChannelRequest;
import com.cyrelio.rtec_standard.model.home.request.InsertThirdPartRequest;
import com.cyrelio.rtec_standard.model.home.request.MsgCheckRequest;
import com.cyrelio.rtec_standard.model.home.request.MsgRequest;
import com.cyrelio.rtec_standard.model.home.request.MsgStatusRequest;
import com.cyrelio.rtec_standard.model.home.response.BannerResponse;
import com.cyrelio.rtec_standard.model.home.response.GetUrlByChannelResponse;
import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;
import com.cyrelio.rtec_standard.model.home.response.HomeTitleResponse;
import com.cyrelio.rtec_standard.model.home.response.MsgResponse;
import com.cyrelio.rtec_standard.model.home.response.ProgressTipResponse;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.model.home.response.VersionResponse;
import com.cyrelio.rtec_standard.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeService {

    /**
     * 获取轮播图
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/banner")
    Observable<BaseResponse<List<BannerResponse>>> getBanner();

    /**
     * 获取首页配置
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/common/config/index")
    Observable<BaseResponse<List<HomeConfigResponse>>> getHomeConfig(@Query("provinceCode") int provinceCode);

    /**
     * 获取首页banner配置文字
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/common/config/indexTip")
    Observable<BaseResponse<HomeTitleResponse>> getHomeTitle(@Query("provinceCode") int provinceCode);

    /**
     * 获取消息列表
     */
    @POST("/private/uni-server/app/internalMessage/pages")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<MsgResponse>> getMsg(@Body MsgRequest params);

    /**
     * 点击消息详情
     */
    @POST("/private/uni-server/app/internalMessage/checkMessage")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> checkMsg(@Body MsgCheckRequest params);

    /**
     * 更新消息状态
     */
    @POST("/private/uni-server/app/internalMessage/updateStatusByUser")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> updateMsgStatusByUser(@Body MsgStatusRequest request);

    /**
     * 获取消息未读数
     */
    @POST("/private/uni-server/app/internalMessage/findUnreadCount")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Integer>> getMsgUnreadCount();

    /**
     * 获取支持的省份
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/common/config/province")
    Observable<BaseResponse<List<ProvinceSupport>>> getSupportProvince();

    /**
     * 获取默认省份配置
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/common/config/defaultProvince")
    Observable<BaseResponse<ProvinceSupport>> getDefaultProvince(@Query("adCode") String adCode);

    /**
     * 获取进度查询中配置的提示文字
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/common/config/progressTip")
    Observable<BaseResponse<ProgressTipResponse>> getProgressTip(@Query("provinceCode") int provinceCode);

    /**
     * 获取app版本更新信息
     */
    @GET("/private/uni-server/app/version/forceUpdate")
    Observable<BaseResponse<VersionResponse>> getAppVersion(
            @Query("versionNo") String versionNo
    );

    /**
     * 获取服务支持地区
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/config/region")
    Observable<BaseResponse<String>> getRegion();

    /**
     * 获取省份的党建配置（与首页配置同结构）
     */
    @Headers("Content-Type: application/json")
    @GET("/private/uni-server/app/common/config/party")
    Observable<BaseResponse<List<HomeConfigResponse>>> getPartyConfig(@Query("provinceCode") int provinceCode);

    /**
     * 获取第三方服务（1-货车救援；2-驾驶员温心驿站）的跳转、协议和隐私政策地址
     */
    @Headers("Content-Type: application/json")
    @POST("/private/uni-server/app/thirdPart/getUrlByChannel")
    Observable<BaseResponse<GetUrlByChannelResponse>> getUrlByChannel(@Body GetUrlByChannelRequest request);

    /**
     * 记录用户是否同意第三方服务授权
     */
    @Headers("Content-Type: application/json")
    @POST("/private/uni-server/app/thirdPart/agreeThirdPart")
    Observable<BaseResponse> agreeThirdPart(@Body AgreeThirdPartRequest request);

    /**
     * 记录用户进入第三方服务
     */
    @Headers("Content-Type: application/json")
    @POST("/private/uni-server/app/thirdPart/insertThirdPart")
    Observable<BaseResponse> insertThirdPart(@Body InsertThirdPartRequest request);

}
