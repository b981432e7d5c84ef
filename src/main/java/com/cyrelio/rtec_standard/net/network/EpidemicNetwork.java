/*
 * A lazily created singleton that forwards calls to EpidemicService. The calls fall into four
 * groups keyed by the hb130, xz540, hn430 and jl220 prefixes. The service proxy is built once from
 * AppRetrofit's shared Retrofit, so every call shares its base URL, headers and timeouts. Each
 * method returns a cold Observable that sends its request only when subscribed, and sends it again
 * on each new subscription. For the hb130 and xz540 groups, the usual order of calls is: lookup
 * lists (plate colours, goods classes, cities, districts), then a submit, then the paged list and
 * detail calls.
 */
package com.cyrelio.rtec_standard.net.network;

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
import com.cyrelio.rtec_standard.net.AppRetrofit;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.service.EpidemicService;

import io.reactivex.Observable;

import java.util.List;

public class EpidemicNetwork {
    public static EpidemicNetwork sEpidemicNetwork;
    public AppRetrofit serviceCreator = new AppRetrofit();
    /**
     * Depends on serviceCreator being initialised first, which the declaration order guarantees.
     */
    public EpidemicService mEpidemicService = serviceCreator.create(EpidemicService.class);

    /**
     * Double-checked creation: the synchronized block is entered only while the instance is still
     * null.
     */
    public static EpidemicNetwork getInstance() {
        if (sEpidemicNetwork == null) {
            synchronized (EpidemicNetwork.class) {
                if (sEpidemicNetwork == null) {
                    sEpidemicNetwork = new EpidemicNetwork();
                }
            }
        }
        return sEpidemicNetwork;
    }


    /**
     * pageNo, pageSize and the status filter pass through unchanged. No defaults or range checks
     * are applied here.
     */
    public Observable<BaseResponse<PassHb130ApplyResponse>> getPassHb130ApplyList(int pageNo, int pageSize, String status) {
        return mEpidemicService.getPassHb130ApplyList(pageNo, pageSize, status);
    }

    /**
     * Same paging as the apply list. The expiration string is the filter in place of a status.
     */
    public Observable<BaseResponse<PassHb130ObtainResponse>> getPassHb130ObtainList(int pageNo, int pageSize, String expiration) {
        return mEpidemicService.getPassHb130ObtainList(pageNo, pageSize, expiration);
    }

    public Observable<BaseResponse<PassHb130BusinessResponse>> checkHb130Enterprise(PassHb130EnterpriseRequest request) {
        return mEpidemicService.checkHb130Enterprise(request);
    }

    /**
     * Takes no arguments, so whatever identifies the applicant must come from the headers
     * HeaderInterceptor adds.
     */
    public Observable<BaseResponse> applyHb130Pass() {
        return mEpidemicService.applyHb130Pass();
    }

    public Observable<BaseResponse<List<PlateColor>>> getPassHb130PlateColor() {
        return mEpidemicService.getPassHb130PlateColor();
    }

    /**
     * Cities are looked up by province code alone. The district lookup below needs both the
     * province and the city code.
     */
    public Observable<BaseResponse<List<CodeNameData>>> getHb130CityByProvince(String provinceCode) {
        return mEpidemicService.getHb130CityByProvince(provinceCode);
    }

    public Observable<BaseResponse<List<CodeNameData>>> getHb130DistrictByCity(String provinceCode,String cityCode) {
        return mEpidemicService.getHb130DistrictByCity(provinceCode,cityCode);
    }

    public Observable<BaseResponse<List<CodeNameData>>> getPassHb130PGoodsClass() {
        return mEpidemicService.getPassHb130PGoodsClass();
    }

    /**
     * The submit returns a BaseResponse carrying a String payload, unlike the no-argument
     * applyHb130Pass call, which returns a raw BaseResponse.
     */
    public Observable<BaseResponse<String>> passHb130ApplySubmit(PassHb130ApplyRequest request){
        return mEpidemicService.passHb130ApplySubmit(request);
    }

    /**
     * Two detail lookups return the same response type. This one takes the record id, while the
     * next one takes the id of an apply notice.
     */
    public Observable<BaseResponse<PassHb130DetailResponse>> getPassHb130Detail(String id) {
        return mEpidemicService.getPassHb130Detail(id);
    }

    public Observable<BaseResponse<PassHb130DetailResponse>> getPassHb130DetailFromApply(String applyNoticeId) {
        return mEpidemicService.getPassHb130DetailFromApply(applyNoticeId);
    }

    public Observable<BaseResponse<String>> getRegionStr() {
        return mEpidemicService.getRegionStr();
    }

    /**
     * xz540 counterpart of the hb130 paged apply list, with the same parameter order.
     */
    public Observable<BaseResponse<PassXz540ApplyResponse>> getPassXz540ApplyList(int pageNo, int pageSize, String status) {
        return mEpidemicService.getPassXz540ApplyList(pageNo, pageSize, status);
    }

    /**
     * Takes no arguments, like applyHb130Pass, and relies on the request headers for identity.
     */
    public Observable<BaseResponse> applyXz540Pass() {
        return mEpidemicService.applyXz540Pass();
    }

    public Observable<BaseResponse<PassXz540ObtainResponse>> getPassXz540ObtainList(int pageNo, int pageSize, String expiration) {
        return mEpidemicService.getPassXz540ObtainList(pageNo, pageSize, expiration);
    }

    /**
     * As in the hb130 group, detail can be fetched either by record id or by apply-notice id.
     */
    public Observable<BaseResponse<PassXz540DetailResponse>> getPassXz540Detail(String id) {
        return mEpidemicService.getPassXz540Detail(id);
    }

    public Observable<BaseResponse<PassXz540DetailResponse>> getPassXz540DetailFromApply(String applyNoticeId) {
        return mEpidemicService.getPassXz540DetailFromApply(applyNoticeId);
    }

    /**
     * Cancel and check both send a request body. Only this xz540 group exposes them.
     */
    public Observable<BaseResponse<String>> cancelXz540Pass(PassXz540CancelRequest request) {
        return mEpidemicService.cancelXz540Pass(request);
    }

    public Observable<BaseResponse<PassXz540CheckResponse>> checkXz540Pass(PassXz540CheckRequest request) {
        return mEpidemicService.checkXz540Pass(request);
    }

    /**
     * Each enterprise check takes and returns types specific to its own group, so the hb130 and
     * xz540 checks are not interchangeable.
     */
    public Observable<BaseResponse<PassXz540BusinessResponse>> checkXz540Enterprise(PassXz540EnterpriseRequest request) {
        return mEpidemicService.checkXz540Enterprise(request);
    }

    public Observable<BaseResponse<List<CodeNameData>>> getXz540CityByProvince(String provinceCode) {
        return mEpidemicService.getXz540CityByProvince(provinceCode);
    }

    /**
     * The province and city codes are passed in that order, matching the hb130 district lookup.
     */
    public Observable<BaseResponse<List<CodeNameData>>> getXz540DistrictByCity(String provinceCode, String cityCode) {
        return mEpidemicService.getXz540DistrictByCity(provinceCode, cityCode);
    }

    public Observable<BaseResponse<List<CodeNameData>>> getPassXz540GoodsClass() {
        return mEpidemicService.getPassXz540GoodsClass();
    }

    public Observable<BaseResponse<List<PlateColor>>> getPassXz540PlateColor() {
        return mEpidemicService.getPassXz540PlateColor();
    }

    /**
     * Like the other submits, the result arrives as a String payload inside BaseResponse.
     */
    public Observable<BaseResponse<String>> passXz540ApplySubmit(PassXz540ApplyRequest request) {
        return mEpidemicService.passXz540ApplySubmit(request);
    }

    /**
     * The hn430 and jl220 groups offer only goods classes, plate colours and submit. They have no
     * list, detail or region calls here.
     */
    public Observable<BaseResponse<List<CodeNameData>>> getPassHn430GoodsClass() {
        return mEpidemicService.getPassHn430GoodsClass();
    }

    public Observable<BaseResponse<List<PlateColor>>> getPassHn430PlateColor() {
        return mEpidemicService.getPassHn430PlateColor();
    }

    public Observable<BaseResponse<String>> passHn430ApplySubmit(PassHn430ApplyRequest request) {
        return mEpidemicService.passHn430ApplySubmit(request);
    }

    /**
     * Same three-call shape as the hn430 group above.
     */
    public Observable<BaseResponse<List<CodeNameData>>> getPassJl220GoodsClass() {
        return mEpidemicService.getPassJl220GoodsClass();
    }

    public Observable<BaseResponse<List<PlateColor>>> getPassJl220PlateColor() {
        return mEpidemicService.getPassJl220PlateColor();
    }

    public Observable<BaseResponse<String>> passJl220ApplySubmit(PassJl220ApplyRequest request) {
        return mEpidemicService.passJl220ApplySubmit(request);
    }
}
