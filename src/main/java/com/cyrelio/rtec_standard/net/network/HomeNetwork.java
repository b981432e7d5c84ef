/*
 * Gives screens one shared access point for home-page server calls. getInstance lazily builds a
 * single HomeNetwork, whose constructor has its own AppRetrofit create a HomeService. Every other
 * method hands its arguments unchanged to the same-named HomeService method and returns that
 * Observable as is. Nothing is transformed, cached or subscribed here, so when a request runs, on
 * which thread, and how its errors surface are all decided by the caller that subscribes. The only
 * state is the service reference and the static shared instance.
 */
package com.cyrelio.rtec_standard.net.network;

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
import com.cyrelio.rtec_standard.net.AppRetrofit;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.service.HomeService;

import io.reactivex.Observable;

import java.util.List;

public class HomeNetwork {

    /**
     * Set once by the constructor. Because it is public and non-final, any code that reassigns it
     * changes where every later call on this instance is sent.
     */
    public HomeService mHomeService;

    /**
     * Stays null until the first getInstance call; after that, every getInstance call returns this
     * same object.
     */
    public static HomeNetwork sHomeNetwork;

    public static HomeNetwork getInstance() {

        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each building an instance.
        if (sHomeNetwork == null) {
            // The lock is LoginNetwork.class, the same monitor that LicenseNetwork and
            // LoginNetwork use, so first-time creation of any of the three is serialized against
            // the others.
            synchronized (LoginNetwork.class) {
                if (sHomeNetwork == null) {
                    sHomeNetwork = new HomeNetwork();
                }
            }
        }
        return sHomeNetwork;
    }

    public HomeNetwork() {
        // serviceCreator is already set here even though it is declared below, because Java runs
        // field initializers before the constructor body.
        mHomeService = serviceCreator.create(HomeService.class);
    }

    /**
     * Each HomeNetwork owns a separate AppRetrofit, which is used only in the constructor.
     */
    public AppRetrofit serviceCreator = new AppRetrofit();



    /**
     * This method and every one below is a pass-through: the argument reaches HomeService
     * unchanged, and the returned Observable has not been subscribed, so this class keeps no
     * per-request state.
     */
    public Observable<BaseResponse<HomeTitleResponse>> getHomeTitle(int type) {
        return mHomeService.getHomeTitle(type);
    }

    public Observable<BaseResponse<VersionResponse>> getAppVersion(String version) {
        return mHomeService.getAppVersion(version);
    }


    public Observable<BaseResponse<ProgressTipResponse>> getProgressTip(int type) {
        return mHomeService.getProgressTip(type);
    }

    public Observable<BaseResponse<List<BannerResponse>>> getBanner() {
        return mHomeService.getBanner();
    }

    public Observable<BaseResponse<List<ProvinceSupport>>> getSupportProvince() {
        return mHomeService.getSupportProvince();
    }

    public Observable<BaseResponse<String>> getRegion() {
        return mHomeService.getRegion();
    }

    public Observable<BaseResponse<ProvinceSupport>> getDefaultProvince(String code) {
        return mHomeService.getDefaultProvince(code);
    }

    public Observable<BaseResponse<List<HomeConfigResponse>>> getHomeConfig(int type) {
        return mHomeService.getHomeConfig(type);
    }

    public Observable<BaseResponse<MsgResponse>> getMsg(MsgRequest request) {
        return mHomeService.getMsg(request);
    }

    public Observable<BaseResponse<Integer>> getMsgUnreadCount() {
        return mHomeService.getMsgUnreadCount();
    }

    /**
     * Declared with the raw BaseResponse type, so callers get no typed payload from this call or
     * from the other raw-typed calls below.
     */
    public Observable<BaseResponse> checkMsg(MsgCheckRequest request) {
        return mHomeService.checkMsg(request);
    }


    public Observable<BaseResponse> updateMsgStatusByUser(MsgStatusRequest request) {
        return mHomeService.updateMsgStatusByUser(request);
    }

    /**
     * The province code here is an int, while getDefaultProvince takes its code as a String, so
     * callers holding one form must convert it for the other.
     */
    public Observable<BaseResponse<List<HomeConfigResponse>>> getPartyConfig(int provinceCode) {
        return mHomeService.getPartyConfig(provinceCode);
    }

    public Observable<BaseResponse<GetUrlByChannelResponse>> getUrlByChannel(GetUrlByChannelRequest request) {
        return mHomeService.getUrlByChannel(request);
    }

    public Observable<BaseResponse> agreeThirdPart(AgreeThirdPartRequest request) {
        return mHomeService.agreeThirdPart(request);
    }

    public Observable<BaseResponse> insertThirdPart(InsertThirdPartRequest request) {
        return mHomeService.insertThirdPart(request);
    }
}
