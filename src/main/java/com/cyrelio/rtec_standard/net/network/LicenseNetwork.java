/*
 * Groups the client's licence, vehicle, pass, authorization, QR-verification and upload server
 * calls behind one lazily created shared instance. getInstance builds the object once, and the
 * constructor uses its own AppRetrofit to create a LicenseService. Each request method forwards
 * its arguments to the matching LicenseService method and returns the resulting Observable without
 * subscribing. cutAndCheckPic is the one method with logic of its own: it serializes its request
 * object to JSON with Gson and wraps it in an OkHttp RequestBody before delegating. Because
 * nothing is cached or transformed, callers own subscription, threading and error handling.
 */
package com.cyrelio.rtec_standard.net.network;

import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassBusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.PassDetailResponse;
import com.cyrelio.rtec_standard.model.epidemic.PassEnterpriseRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.model.leqi.PrinoVanPicRequest;
import com.cyrelio.rtec_standard.model.leqi.PrinoVanPicResponse;
import com.cyrelio.rtec_standard.model.license.CreditAndEduInfo;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.model.license.PicToServerRequest;
import com.cyrelio.rtec_standard.model.license.PicToServerResponse;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseAddManagerRequest;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyBusinessRequest;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyRoadRequest;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseAuthRequest;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseShowManageType;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseAuthDetailResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseAuthHistoryResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseAuthShareResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseCharterResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDetailBusinessResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDetailJobResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDetailRoadResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseHomeTipResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseRoadResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseShowResponse;
import com.cyrelio.rtec_standard.model.license.show.response.ManagerResponse;
import com.cyrelio.rtec_standard.model.license.verify.QrCodeScanResultResponse;
import com.cyrelio.rtec_standard.model.license.verify.ScanBusinessResponse;
import com.cyrelio.rtec_standard.model.license.verify.ScanJobResponse;
import com.cyrelio.rtec_standard.model.license.verify.ScanRoadResponse;
import com.cyrelio.rtec_standard.model.license.verify.VerifyBusinessResponse;
import com.cyrelio.rtec_standard.model.license.verify.VerifyJobResponse;
import com.cyrelio.rtec_standard.model.license.verify.VerifyRequest;
import com.cyrelio.rtec_standard.model.license.verify.VerifyRoadResponse;
import com.cyrelio.rtec_standard.net.AppRetrofit;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.service.LicenseService;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;

/**
 * 执照请求类
 */

public class LicenseNetwork {

    /**
     * Assigned once in the constructor. Every request method reads it, so reassigning this public
     * field redirects all later calls on this instance.
     */
    public LicenseService mLicenseService;

    /**
     * Null until the first getInstance call, then shared by all callers of getInstance.
     */
    public static LicenseNetwork sLicenseNetwork;

    public static LicenseNetwork getInstance() {

        // Double-checked creation: the unlocked check avoids locking after setup, and the check
        // inside the lock stops a second instance when two threads race past the first check.
        if (sLicenseNetwork == null) {
            // Locks on LoginNetwork.class rather than this class, so creation here waits on the
            // same monitor as HomeNetwork and LoginNetwork.
            synchronized (LoginNetwork.class) {
                if (sLicenseNetwork == null) {
                    sLicenseNetwork = new LicenseNetwork();
                }
            }
        }
        return sLicenseNetwork;
    }

    public LicenseNetwork() {
        // Field initializers run before the constructor body, so serviceCreator, though declared
        // below, is already built here.
        mLicenseService = serviceCreator.create(LicenseService.class);
    }

    /**
     * Each LicenseNetwork holds its own AppRetrofit. The constructor is public, so any instance
     * made outside getInstance gets a separate AppRetrofit and service.
     */
    public AppRetrofit serviceCreator = new AppRetrofit();


    //车辆管理
    /**
     * @desc 获取车辆信息
     */
    public Observable<BaseResponse<LicenseResponse>> getLicenseRoadList(int page, int pageSize, String query) {
        // page, pageSize and query go to the service untouched. No range check happens here, so
        // zero or negative values and a null query reach the service as given.
        return mLicenseService.getLicenseRoadList(page, pageSize, query);
    }

    /**
     * @desc 申请车辆信息
     */
    public Observable<BaseResponse> applyRoadLicense(LicenseApplyRoadRequest request) {
        return mLicenseService.applyRoadLicense(request);
    }

    /**
     * @desc 移动端提交车辆交通运输数据
     */
    public Observable<BaseResponse> submitTransportation(MultipartBody.Part file, String transportationCode, String username,
                                                String idcard) {
        // The caller must build the multipart part, including its name, content type and body,
        // before calling. The three strings travel as separate arguments rather than inside the
        // part.
        return mLicenseService.submitTransportation(file, transportationCode, username, idcard);
    }

    /**
     * @desc 查询车辆信息
     */
    public Observable<BaseResponse<LicenseRoadResponse>> getLicenseRoadQueryList(String licenseNo) {
        return mLicenseService.getLicenseRoadQueryList(licenseNo);
    }

    /**
     * @desc 获取车牌颜色
     */
    public Observable<BaseResponse<List<PlateColor>>> getPlateColor() {
        return mLicenseService.getPlateColor();
    }

    /**
     * @desc 获取通行证车牌颜色
     */
    public Observable<BaseResponse<List<PlateColor>>> getPassPlateColor() {
        // Calls a different service method from getPlateColor, so pass screens and vehicle screens
        // can receive different colour lists.
        return mLicenseService.getPassPlateColor();
    }


    /**
     * @desc 上传文件
     */
    public Observable<BaseResponse<FileUploadResponse>> uploadFile(MultipartBody.Part file) {
        return mLicenseService.uploadFile(file);
    }

    /**
     * @desc 上传通行证文件
     */
    public Observable<BaseResponse<FileUploadResponse>> uploadFilePass(MultipartBody.Part file) {
        // Pass documents go through uploadFilePass instead of uploadFile, although both return a
        // FileUploadResponse.
        return mLicenseService.uploadFilePass(file);
    }

    /**
     * @desc 申请通行证
     */
    public Observable<BaseResponse<String>> passApplySubmit(PassApplyRequest request) {
        // The String payload is handed back unread; this class gives it no meaning.
        return mLicenseService.passApplySubmit(request);
    }

    /**
     * @desc 通过企业信息查询企业
     */
    public Observable<BaseResponse<PassBusinessResponse>> checkEnterprise(PassEnterpriseRequest request) {
        return mLicenseService.checkEnterprise(request);
    }

    /**
     * Takes no arguments, so no applicant data is supplied through this method.
     */
    public Observable<BaseResponse> applyPass() {
        return mLicenseService.applyPass();
    }

    /**
     * @desc 通行证详情
     */
    public Observable<BaseResponse<PassDetailResponse>> getPassDetail(String id) {
        return mLicenseService.getPassDetail(id);
    }

    /**
     * Shares getPassDetail's id parameter and response type but calls a separate service method,
     * so the two are not interchangeable.
     */
    public Observable<BaseResponse<PassDetailResponse>> getPassDetailFromApply(String id) {
        return mLicenseService.getPassDetailFromApply(id);
    }

    /**
     * @desc 根据申请id查询该申请id已申请的天数和通知
     */
    public Observable<BaseResponse<PassNoticeAndDaysResponse>> getNoticeAndDays(String id) {
        // The public name ends in Days, but the service method it calls is getNoticeAndDate, so a
        // search for either name finds only one side of the call.
        return mLicenseService.getNoticeAndDate(id);
    }

    /**
     * @desc 新增车辆管理人员
     */
    public Observable<BaseResponse> addManager(LicenseAddManagerRequest request) {
        return mLicenseService.addManager(request);
    }

    /**
     * @desc 删除车辆管理人员
     */
    public Observable<BaseResponse> delManager(String licenseNo, long userId) {
        // userId is a long while licenseNo is a String, so a caller holding the id as text must
        // parse it first.
        return mLicenseService.delManager(licenseNo, userId);
    }

    /**
     * @desc 查询车辆管理人员列表
     */
    public Observable<BaseResponse<List<ManagerResponse>>> getManagerList(String licenseNo) {
        return mLicenseService.getManagerList(licenseNo);
    }

    /**
     * @desc 获取图形验证码
     */
    public Observable<ResponseBody> getGraphCode(String licenseNo) {
        // Returns the raw ResponseBody instead of a BaseResponse. The caller reads the bytes
        // itself and, as with any OkHttp ResponseBody, must close it.
        return mLicenseService.getGraphCode(licenseNo);
    }

    /**
     * @desc 获取首页车辆提示语
     */
    public Observable<BaseResponse<LicenseHomeTipResponse>> getCheckTip(int type) {
        return mLicenseService.getCheckTip(type);
    }

    /**
     * @desc 车辆授权信息分享
     */
    public Observable<BaseResponse<LicenseAuthShareResponse>> authShare(long authId) {
        // authShare, cancelAuth and getAuthDetail all take the same long authId, so one id
        // obtained from the history or detail data can drive all three.
        return mLicenseService.authShare(authId);
    }

    /**
     * @desc 取消授权
     */
    public Observable<BaseResponse> cancelAuth(long authId) {
        return mLicenseService.cancelAuth(authId);
    }

    /**
     * @desc 车辆授权详情
     */
    public Observable<BaseResponse<LicenseAuthDetailResponse>> getAuthDetail(long authId) {
        return mLicenseService.getAuthDetail(authId);
    }

    /**
     * @desc 提交授权
     */
    public Observable<BaseResponse> auth(LicenseAuthRequest request) {
        // auth and authCheck take the same LicenseAuthRequest type, so one request object can be
        // sent to authCheck and then to auth without rebuilding it.
        return mLicenseService.auth(request);
    }

    /**
     * @desc 授权事项
     */
    public Observable<BaseResponse<List<String>>> getAuthMatters() {
        return mLicenseService.getAuthMatters();
    }

    /**
     * @desc 车辆授权申请记录
     */
    public Observable<BaseResponse<LicenseAuthHistoryResponse>> getAuthHistory(String licenseNo) {
        // Keyed by licenseNo, not by authId like the share, cancel and detail calls above.
        return mLicenseService.getAuthHistory(licenseNo);
    }

    /**
     * @desc 核查权限
     */
    public Observable<BaseResponse> checkPermission() {
        return mLicenseService.checkPermission();
    }

    /**
     * @desc 车辆授权申请核查
     */
    public Observable<BaseResponse> authCheck(LicenseAuthRequest request) {
        return mLicenseService.authCheck(request);
    }

    /**
     * @desc 运输申请发证审核机构
     */
    public Observable<BaseResponse<List<String>>> getApprovalAgencyList(String fzhtListQueryKey) {
        return mLicenseService.getApprovalAgencyList(fzhtListQueryKey);
    }

    /**
     * @desc 获取信用分和教育等级
     */
    public Observable<BaseResponse<CreditAndEduInfo>> getCreditAndEducationListInfo(String username) {
        // username is forwarded unchanged, and the CreditAndEduInfo payload is returned without
        // inspection.
        return mLicenseService.getCreditAndEducationListInfo(username);
    }

    /**
     * @desc 获取司机端营运证信息
     */
    public Observable<BaseResponse<LicenseResponse>> getLicenseBusinessList(int currentPage, int pageSize, String query) {
        // Same paging contract as getLicenseRoadList: currentPage, pageSize and query pass
        // straight through, and the result uses the same LicenseResponse wrapper.
        return mLicenseService.getLicenseBusinessList(currentPage, pageSize, query);
    }

    /**
     * @desc 获取司机端从业资格证信息
     */
    public Observable<BaseResponse<LicenseResponse>> getLicenseJobList(int currentPage, int pageSize, String query) {
        // Also returns LicenseResponse, so road, business and job lists can share one result
        // handler on the caller side.
        return mLicenseService.getLicenseJobList(currentPage, pageSize, query);
    }

    /**
     * @desc 获取其它类型证照信息（certType 为证照类型代码）
     */
    public Observable<BaseResponse<LicenseOtherResponse>> getLicenseOtherList(String certType, int currentPage, int pageSize, String query) {
        // certType comes before the paging arguments. Unlike the road, business and job lists,
        // this returns a LicenseOtherResponse.
        return mLicenseService.getLicenseOtherList(certType, currentPage, pageSize, query);
    }

    /**
     * @desc 获取包车客运标志牌信息
     */
    public Observable<BaseResponse<LicenseCharterResponse>> getLicenseCharterList(int currentPage, int pageSize) {
        // Takes paging arguments only; there is no query filter for this list.
        return mLicenseService.getLicenseCharterList(currentPage, pageSize);
    }

    /**
     * @desc 获取首页展示的证照类型
     */
    public Observable<BaseResponse<List<String>>> getShowCertTypes() {
        return mLicenseService.getShowCertTypes();
    }

    /**
     * @desc 保存首页展示的证照类型
     */
    public Observable<BaseResponse> saveShowCertTypes(LicenseShowManageType type) {
        // Counterpart of getShowCertTypes, but the caller sends a LicenseShowManageType rather
        // than the List<String> that method returns.
        return mLicenseService.saveShowCertTypes(type);
    }

    /**
     * @desc 获取司机端证件列表信息
     */
    public Observable<BaseResponse<LicenseShowResponse>> getLicenseShow(String id) {
        // The id is forwarded as given, and an empty or null id is not checked here.
        return mLicenseService.getLicenseShow(id);
    }


    /////////////////////////////////////////////////
    //从业

    /**
     * @desc 获取证照相册数量
     */
    public Observable<BaseResponse<String>> getPhotoCount() {
        // The count arrives as a String, so callers must parse it before doing any arithmetic.
        return mLicenseService.getPhotoCount();
    }

    /**
     * Goes through LicenseService rather than HomeNetwork.getRegion, although both carry a String
     * payload.
     */
    public Observable<BaseResponse<String>> getRegionStr() {
        return mLicenseService.getRegionStr();
    }

    /**
     * @desc 司机端生成扫码口令
     */
    public Observable<BaseResponse<String>> getSyScanCode(String code) {
        // code is forwarded as given, and the resulting String is returned unread.
        return mLicenseService.getSyScanCode(code);
    }


    /**
     * 申请驾驶员的从业资格
     */
    public Observable<BaseResponse> applyJobLicense() {
        // Takes no arguments, so nothing about the applicant is supplied through this call.
        return mLicenseService.applyJobLicense();
    }

    /**
     * 获取资格证详情
     */
    public Observable<BaseResponse<LicenseDetailJobResponse>> getLicenseDetailJob(
            String id) {
        // The id-only detail call. Its ByPwd counterpart adds a password and returns the same
        // LicenseDetailJobResponse type, so one result handler serves both.
        return mLicenseService.getLicenseDetailJob(id);
    }

    /**
     * 获取资格证密码详情
     */
    public Observable<BaseResponse<LicenseDetailJobResponse>> getLicenseDetailJobByPwd(String id, String password) {
        // Both the id and the password are passed through as plain String arguments. The same
        // pairing is used for the business and road variants below.
        return mLicenseService.getLicenseDetailJobByPwd(id, password);
    }

    /**
     * 获取营运证详情
     */
    public Observable<BaseResponse<LicenseDetailBusinessResponse>> getLicenseDetailBusiness(
            String id) {
        return mLicenseService.getLicenseDetailBusiness(id);
    }

    /**
     * 获取营运证密码详情
     */
    public Observable<BaseResponse<LicenseDetailBusinessResponse>> getLicenseDetailBusinessByPwd(String id, String password) {
        // Mirrors the job pair: the same id plus a password, with the same
        // LicenseDetailBusinessResponse as the id-only call.
        return mLicenseService.getLicenseDetailBusinessByPwd(id, password);
    }

    /**
     * H5图片上传接口
     */
    public Observable<BaseResponse<PicToServerResponse>> upLoadPicForH5(PicToServerRequest fileString) {
        // The PicToServerRequest object goes to the service as is, unlike cutAndCheckPic, which
        // serializes its request itself.
        return mLicenseService.upLoadPicForH5(fileString);
    }

    /**
     * 解析二维码中的证照id
     */
    public Observable<BaseResponse<QrCodeScanResultResponse>> analyzeCertIdQrCode(String qrCodeContent) {
        // This method and the three analyzeQrCode methods below take the raw scanned text. This
        // class neither parses nor validates that text.
        return mLicenseService.analyzeCertIdQrCode(qrCodeContent);
    }

    /**
     * 根据二维码查询营运证信息
     */
    public Observable<BaseResponse<ScanBusinessResponse>> analyzeQrCodeBusiness(String qrCodeContent) {
        return mLicenseService.analyzeQrCodeBusiness(qrCodeContent);
    }

    /**
     * 根据二维码查询从业资格证信息
     */
    public Observable<BaseResponse<ScanJobResponse>> analyzeQrCodeJob(String qrCodeContent) {
        return mLicenseService.analyzeQrCodeJob(qrCodeContent);
    }

    /**
     * 根据二维码查询车辆信息
     */
    public Observable<BaseResponse<ScanRoadResponse>> analyzeQrCodeRoad(String qrCodeContent) {
        // Each QR lookup returns its own response type (ScanBusinessResponse, ScanJobResponse,
        // ScanRoadResponse), so the caller must already know which licence kind it scanned.
        return mLicenseService.analyzeQrCodeRoad(qrCodeContent);
    }


    /**
     * 获取运输证详情
     */
    public Observable<BaseResponse<LicenseDetailRoadResponse>> getLicenseDetailRoad(
            String id) {
        // The id-only road detail call, paired with getLicenseDetailRoadByPwd in the same way as
        // the job and business pairs.
        return mLicenseService.getLicenseDetailRoad(id);
    }

    /**
     * 获取运输证密码详情
     */
    public Observable<BaseResponse<LicenseDetailRoadResponse>> getLicenseDetailRoadByPwd(String id, String password) {
        return mLicenseService.getLicenseDetailRoadByPwd(id, password);
    }

    /**
     * 企业端验证从业资格
     */
    public Observable<BaseResponse<List<VerifyJobResponse>>> licenseJobVerify(
            VerifyRequest request) {
        // The three enterprise verify calls share one VerifyRequest type, but each returns a list
        // of its own result type. An empty list is handed back exactly as received.
        return mLicenseService.licenseJobVerify(request);
    }

    /**
     * 企业端验证营运证
     */
    public Observable<BaseResponse<List<VerifyBusinessResponse>>> licenseBusinessVerify(VerifyRequest request) {
        return mLicenseService.licenseBusinessVerify(request);
    }

    /**
     * 企业端验证运输证
     */
    public Observable<BaseResponse<List<VerifyRoadResponse>>> licenseRoadVerify(VerifyRequest request) {
        return mLicenseService.licenseRoadVerify(request);
    }

    /**
     * 申请营运证
     */
    public Observable<BaseResponse> applyBusinessLicense(LicenseApplyBusinessRequest request) {
        // Business applications take a request body, unlike applyJobLicense, which takes none.
        return mLicenseService.applyBusinessLicense(request);
    }


    /**
     * 裁剪并检测图片,请求以JSON提交
     */
    public Observable<BaseResponse<PrinoVanPicResponse>> cutAndCheckPic(PrinoVanPicRequest json) {
        // Gson maps the request object's fields to JSON keys. A null json argument becomes the
        // text null rather than throwing.
        String requestBody = new Gson().toJson(json);
        // The media type names charset utf-8, so OkHttp encodes the JSON string as UTF-8. For
        // example, an object with no non-null fields serializes to {}, which is sent as two bytes
        // with that content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        // Unlike every other method here, the service receives a prebuilt body, so the bytes sent
        // are exactly what Gson produced above.
        return mLicenseService.cutAndCheckPic(body);
    }

    /**
     * 保存站点照片
     */
    public Observable<BaseResponse> saveStationPhoto(MultipartBody.Part file, String clxm, String clnumber) {

        // Follows the same multipart pattern as submitTransportation: the caller builds the part,
        // and clxm and clnumber are passed through exactly as given.
        return mLicenseService.saveStationPhoto(file, clxm, clnumber);
    }
}
