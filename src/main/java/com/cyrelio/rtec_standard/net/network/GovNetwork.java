/*
 * A lazily created singleton that forwards calls to GovService. The calls cover progress queries,
 * job forms of bid and other types, and business bills with their base info, cars, drivers and
 * operation data. The proxy comes from AppRetrofit's shared Retrofit, so every call shares its
 * headers and timeouts. Each method returns a cold Observable that sends its request only when
 * subscribed. Most state-changing calls are keyed by a bill id. Save calls create records, while
 * update calls name an existing record by id or inside the request.
 */
package com.cyrelio.rtec_standard.net.network;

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
import com.cyrelio.rtec_standard.net.AppRetrofit;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.service.GovService;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import java.util.List;

public class GovNetwork {

    public static GovNetwork sGovNetwork;
    public AppRetrofit serviceCreator = new AppRetrofit();
    /**
     * Declared after serviceCreator so that it is initialised second; reversing the two would call
     * create on null.
     */
    public GovService mGovService = serviceCreator.create(GovService.class);

    /**
     * The first call builds the instance, and later calls return it.
     */
    public static GovNetwork getInstance() {
        if (sGovNetwork == null) {
            synchronized (LoginNetwork.class) {
                if (sGovNetwork == null) {
                    sGovNetwork = new GovNetwork();
                }
            }
        }
        return sGovNetwork;
    }

    public Observable<BaseResponse<ProgressCountResponse>> getProgressCount() {
        return mGovService.getProgressCount();
    }

    /**
     * The status filter is a single string passed through unchanged; any encoding of several
     * statuses is up to the caller.
     */
    public Observable<BaseResponse<List<NewProgressItem>>> getProgressList(String statusStr) {
        return mGovService.getProgressList(statusStr);
    }

    /**
     * The type string picks which accepting regions are listed.
     */
    public Observable<BaseResponse<List<RegionInfo>>> getAcceptRegion(String type) {
        return mGovService.getAcceptRegion(type);
    }

    /**
     * The fetched bid info comes back as the same GovJobBidRequest type that the save and update
     * calls send. A form can therefore be loaded, edited and sent back as is.
     */
    public Observable<BaseResponse<GovJobBidRequest>> getGovJobBidInfo(long id) {
        return mGovService.getGovJobBidInfo(id);
    }

    public Observable<BaseResponse<String>> saveGovJobBidInfo(GovJobBidRequest request) {
        return mGovService.saveGovJobBidInfo(request);
    }

    /**
     * Submitting a bid form takes the record id separately from the submit body.
     */
    public Observable<BaseResponse<String>> saveGovJobBidSubmitInfo(long id, GovJobBidSubmitRequest bidSubmitJson) {
        return mGovService.saveGovJobBidSubmitInfo(id,bidSubmitJson);
    }

    public Observable<BaseResponse<String>> updateGovJobBidInfo(GovJobBidRequest request) {
        return mGovService.updateGovJobBidInfo(request);
    }

    /**
     * Jobs of other types are keyed by both a type string and an id, where bid jobs need the id
     * alone.
     */
    public Observable<BaseResponse<GovJobOtherRequest>> getGovJobOtherInfo(String type,long id) {
        return mGovService.getGovJobOtherInfo(type,id);
    }

    public Observable<BaseResponse<String>> saveGovJobOtherInfo(GovJobOtherRequest request) {
        return mGovService.saveGovJobOtherInfo(request);
    }

    /**
     * The submit takes type, id and body in that order, mirroring getGovJobOtherInfo.
     */
    public Observable<BaseResponse<String>> saveGovJobOtherSubmitInfo(String type,long id, GovJobOtherSubmitRequest otherSubmitJson) {
        return mGovService.saveGovJobOtherSubmitInfo(type,id, otherSubmitJson);
    }

    public Observable<BaseResponse<String>> updateGovJobOtherInfo(GovJobOtherRequest request) {
        return mGovService.updateGovJobOtherInfo(request);
    }

    public Observable<BaseResponse<ProgressDetailInfo>> getProgressDetail(long id) {
        return mGovService.getProgressDetail(id);
    }

    /**
     * These four bill actions each take only the bill id and return a raw BaseResponse, so only
     * its status and message carry the outcome.
     */
    public Observable<BaseResponse> underConfirmConfirm(long billId) {
        return mGovService.underConfirmConfirm(billId);
    }
    public Observable<BaseResponse> underSubmitCancel(long billId) {
        return mGovService.underSubmitCancel(billId);
    }
    public Observable<BaseResponse> finishBusiness(long billId) {
        return mGovService.finishBusiness(billId);
    }

    /**
     * The only lookup keyed by an int rather than a long.
     */
    public Observable<BaseResponse<GovAffair>> getGovMainConfig(int id) {
        return mGovService.getGovMainConfig(id);
    }

    public Observable<BaseResponse> inProgressCancel(long billId) {
        return mGovService.inProgressCancel(billId);
    }

    /**
     * As with the job forms, the base info is read back as the same request type that saveBaseInfo
     * and updateBaseInfo send.
     */
    public Observable<BaseResponse<SaveGovBusinessBaseRequest>> getBaseInfo(long billId) {
        return mGovService.getBaseInfo(billId);
    }

    /**
     * Submits the bill as a whole, by id alone, separately from saving its parts.
     */
    public Observable<BaseResponse> submit(long billId) {
        return mGovService.submit(billId);
    }


    /**
     * Creating base info returns a String payload, while updating it takes the id separately and
     * returns a raw BaseResponse.
     */
    public Observable<BaseResponse<String>> saveBaseInfo(SaveGovBusinessBaseRequest request) {
        return mGovService.saveBaseInfo(request);
    }

    public Observable<BaseResponse> updateBaseInfo(long id,SaveGovBusinessBaseRequest request) {
        return mGovService.updateBaseInfo(id, request);
    }

    public Observable<BaseResponse<GovBusinessCarResponse>> getCar(long billId) {
        return mGovService.getCar(billId);
    }

    public Observable<BaseResponse> delCar(long carId) {
        return mGovService.delCar(carId);
    }
    /**
     * Cars are saved as a list in one call but updated one at a time by id; deleting also goes one
     * at a time, by car id.
     */
    public Observable<BaseResponse> saveCar(List<GovBusinessCarSaveRequest> requestList) {
        return mGovService.saveCar(requestList);
    }
    public Observable<BaseResponse> updateCar(long id,GovBusinessCarSaveRequest request) {
        return mGovService.updateCar(id,request);
    }

    public Observable<BaseResponse<GovBusinessDriverResponse>> getDriver(long billId) {
        return mGovService.getDriver(billId);
    }

    public Observable<BaseResponse> delDriver(long driverId) {
        return mGovService.delDriver(driverId);
    }
    /**
     * Drivers follow the same pattern as cars: batch save, single update by id, delete by driver
     * id.
     */
    public Observable<BaseResponse> saveDriver(List<GovBusinessDriverSaveRequest> requestList) {
        return mGovService.saveDriver(requestList);
    }
    public Observable<BaseResponse> updateDriver(long id,GovBusinessDriverSaveRequest request) {
        return mGovService.updateDriver(id,request);
    }
    /**
     * Read-only counterpart to the car and driver lookups, keyed by bill id.
     */
    public Observable<BaseResponse<GovBusinessOperationResponse>> getOperationInfo(long billId) {
        return mGovService.getOperationInfo(billId);
    }

    /**
     * Pass lists page with pageNo and pageSize, filtered by a status string, all passed through
     * unchanged.
     */
    public Observable<BaseResponse<PassApplyResponse>> getPassApplyList(int pageNo, int pageSize, String statusStr) {
        return mGovService.getPassApplyList(pageNo, pageSize, statusStr);
    }

    public Observable<BaseResponse<PassObtainResponse>> getPassObtainList(int pageNo, int pageSize, String statusStr) {
        return mGovService.getPassObtainList(pageNo, pageSize, statusStr);
    }

    /**
     * The part must already be built by the caller, with its form name, file name and body. The
     * uploaded result arrives as a String payload.
     */
    public Observable<BaseResponse<String>> uploadPic(MultipartBody.Part teamLogo) {
        return mGovService.uploadPic(teamLogo);
    }

    /**
     * Sends the business submit body for the given id and returns only a raw BaseResponse.
     */
    public Observable<BaseResponse> upload(long id, GovBusinessSubmitRequest businessSubmitJson) {
        return mGovService.upload(id,businessSubmitJson);
    }
}
