/*
 * Declares, through Retrofit annotations, the HTTP endpoints for listing, showing, applying for,
 * sharing and verifying certificates, plus pass applications, station photos, plate colours and
 * file uploads. Retrofit builds the implementation, and each method returns a cold RxJava 2
 * Observable, so no request is sent until something subscribes. Several methods share one path and
 * differ only in the response type. Examples are the three analyzeQrCode variants, the four
 * /ec/detail methods, the three detailWithServPassword methods and the three /ec/search methods.
 * The caller therefore chooses the model to parse into before the call, not from the reply. Every
 * reply except getGraphCode's is wrapped in BaseResponse.
 */
package com.cyrelio.rtec_standard.net.service;

import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassBusinessResponse;
import com.cyrelio.rtec_standard.model.epidemic.PassDetailResponse;
import com.cyrelio.rtec_standard.model.epidemic.PassEnterpriseRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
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
import com.cyrelio.rtec_standard.net.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LicenseService {

    // add manager
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/admins")
    Observable<BaseResponse> addManager(
            @Body LicenseAddManagerRequest body);

    // scan cert ID qr code
    @GET("/private/uni-server/app/ec/analyzeCertIdQrCode")
    Observable<BaseResponse<QrCodeScanResultResponse>> analyzeCertIdQrCode(
            @Query("qrCode") String qrCode
    );

    // analyze QR Code with business enterprise
    @GET("/private/uni-server/app/ec/analyzeQrCode")
    Observable<BaseResponse<ScanBusinessResponse>> analyzeQrCodeBusiness(
            @Query("qrCode") String qrCode
    );

    // analyze QR Code with job enterprise
    @GET("/private/uni-server/app/ec/analyzeQrCode")
    Observable<BaseResponse<ScanJobResponse>> analyzeQrCodeJob(
            @Query("qrCode") String qrCode
    );

    // analyze QR Code with road enterprise
    @GET("/private/uni-server/app/ec/analyzeQrCode")
    Observable<BaseResponse<ScanRoadResponse>> analyzeQrCodeRoad(
            @Query("qrCode") String qrCode
    );

    // apply business cert
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/permission")
    Observable<BaseResponse> applyBusinessLicense(
            @Body LicenseApplyBusinessRequest body);

    // apply job cert
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/qualification")
    Observable<BaseResponse> applyJobLicense();

    // tianjin apply pass
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/tianjin/ec/pass")
    Observable<BaseResponse> applyPass();

    // apply road cert
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/transportation")
    Observable<BaseResponse> applyRoadLicense(@Body LicenseApplyRoadRequest body);

    // auth license to other
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/grants")
    Observable<BaseResponse> auth(@Body LicenseAuthRequest body);

    // check license auth
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/grantsCheck")
    Observable<BaseResponse> authCheck(
            @Body LicenseAuthRequest body
    );

    // get share order detail
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/sharedGrants/{id}")
    Observable<BaseResponse<LicenseAuthShareResponse>> authShare(
            @Path("id") long id
    );

    // cancel license auth
    @Headers({"Content-Type: application/json"})
    @DELETE("/private/uni-server/app/ec/grants/{id}")
    Observable<BaseResponse> cancelAuth(
            @Path("id") long id
    );

    // check tianjin pass enterprise
    @POST("/private/uni-server/app/tianjin/pass/validate/enterprise/v2")
    Observable<BaseResponse<PassBusinessResponse>> checkEnterprise(
            @Body PassEnterpriseRequest body
    );

    // check permission
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/hunan/station/permission")
    Observable<BaseResponse> checkPermission();

    // API for submit and check face pic
    @POST("/private/uni-server/photo/cutAndCheckPic")
    Observable<BaseResponse<PrinoVanPicResponse>> cutAndCheckPic(@Body RequestBody body);

    @DELETE("/private/uni-server/app/ec/admins")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse> delManager(@Query("certId") String certId, @Query("userId") long userId);

    @GET("/private/uni-server/app/tianjin/pass/audit/organization/list")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<String>>> getApprovalAgencyList(@Query("socialCode") String socialCode);

    // get auth detail
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/grants/{id}")
    Observable<BaseResponse<LicenseAuthDetailResponse>> getAuthDetail(
            @Path("id") long id
    );

    // get auth history
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/grants")
    Observable<BaseResponse<LicenseAuthHistoryResponse>> getAuthHistory(@Query("certId") String certId);

    // get auth matters
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/matters")
    Observable<BaseResponse<List<String>>> getAuthMatters();

    // get home page tip
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/common/config/checkTip")
    Observable<BaseResponse<LicenseHomeTipResponse>> getCheckTip(@Query("provinceCode") int provinceCode);

    // get the person's credit and continuing education info
    @GET("/private/uni-server/app/ec/getCreditAndContinueEduInfos")
    Observable<BaseResponse<CreditAndEduInfo>> getCreditAndEducationListInfo(
            @Query("certId") String certId
    );

    // get validate pic
    @GET("/private/uni-server/app/verifycode/graph")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseBody> getGraphCode(@Query("uuid") String uuid);

    // get business cert list
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/permission")
    Observable<BaseResponse<LicenseResponse>> getLicenseBusinessList(@Query("page") int page, @Query("rows") int row, @Query("type") String type);

    // get charter cert list
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/charter")
    Observable<BaseResponse<LicenseCharterResponse>> getLicenseCharterList(@Query("page") int page, @Query("rows") int row);

    // get business cert detail
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/detail")
    Observable<BaseResponse<LicenseDetailBusinessResponse>> getLicenseDetailBusiness(@Query("certId") String certId);

    // get business cert detail by pwd
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/detailWithServPassword")
    Observable<BaseResponse<LicenseDetailBusinessResponse>> getLicenseDetailBusinessByPwd(@Query("certId") String certId, @Query("servPassword") String password);

    // get job cert detail
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/detail")
    Observable<BaseResponse<LicenseDetailJobResponse>> getLicenseDetailJob(@Query("certId") String certId);

    // get job cert detail by pwd
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/detailWithServPassword")
    Observable<BaseResponse<LicenseDetailJobResponse>> getLicenseDetailJobByPwd(@Query("certId") String certId, @Query("servPassword") String password);

    // get road cert detail
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/detail")
    Observable<BaseResponse<LicenseDetailRoadResponse>> getLicenseDetailRoad(@Query("certId") String certId);

    // get road cert detail by pwd
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/detailWithServPassword")
    Observable<BaseResponse<LicenseDetailRoadResponse>> getLicenseDetailRoadByPwd(@Query("certId") String certId, @Query("servPassword") String password);

    // get job cert list
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/qualification")
    Observable<BaseResponse<LicenseResponse>> getLicenseJobList(@Query("page") int page, @Query("rows") int row, @Query("type") String type);

    // get cert list of one other type (certType is the LicenseTypeMode code)
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/otherCert")
    Observable<BaseResponse<LicenseOtherResponse>> getLicenseOtherList(@Query("certType") String certType, @Query("page") int page, @Query("rows") int row, @Query("type") String type);

    // get road cert list
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/transportation")
    Observable<BaseResponse<LicenseResponse>> getLicenseRoadList(@Query("page") int page, @Query("rows") int row, @Query("type") String type);

    // get transportation list
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/queryTransportation")
    Observable<BaseResponse<LicenseRoadResponse>> getLicenseRoadQueryList(@Query("vehiclePlateNumber") String vehiclePlateNumber);

    // get license show
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/showCert")
    Observable<BaseResponse<LicenseShowResponse>> getLicenseShow(@Query("certId") String certId);

    // get manager list
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/admins")
    Observable<BaseResponse<List<ManagerResponse>>> getManagerList(@Query("certId") String certId);

    // get tips and date tips
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/config/promise/{code}")
    Observable<BaseResponse<PassNoticeAndDaysResponse>> getNoticeAndDate(@Path("code") String code);

    // get license detail
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/detail")
    Observable<BaseResponse<PassDetailResponse>> getPassDetail(@Query("certId") String certId);

    // get pass detail from apply
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/detailPass")
    Observable<BaseResponse<PassDetailResponse>> getPassDetailFromApply(@Query("certId") String certId);

    // get pass plate color
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/tianjin/pass/vehiclePlateColor")
    Observable<BaseResponse<List<PlateColor>>> getPassPlateColor();

    // get hunan station photo count
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/hunan/station/photoCount")
    Observable<BaseResponse<String>> getPhotoCount();

    // get plate color
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/hunan/station/vehiclePlateColor")
    Observable<BaseResponse<List<PlateColor>>> getPlateColor();

    // get region string
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/config/regionStr")
    Observable<BaseResponse<String>> getRegionStr();

    // get cert types shown on the home page, in the saved order
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/showCertType")
    Observable<BaseResponse<List<String>>> getShowCertTypes();

    // create xigan sy qr code
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/ec/xiGanQrCode")
    Observable<BaseResponse<String>> getSyScanCode(
            @Query("certId") String certId
    );

    // get verify certAll
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/search")
    Observable<BaseResponse<List<VerifyBusinessResponse>>> licenseBusinessVerify(
            @Body VerifyRequest verifyBusinessRequest);

    // get verify certAll
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/search")
    Observable<BaseResponse<List<VerifyJobResponse>>> licenseJobVerify(
            @Body VerifyRequest verifyBusinessRequest);

    // get verify certAll
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/search")
    Observable<BaseResponse<List<VerifyRoadResponse>>> licenseRoadVerify(
            @Body VerifyRequest verifyBusinessRequest);

    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/tianjin/pass/apply")
    Observable<BaseResponse<String>> passApplySubmit(
            @Body PassApplyRequest passApplyRequest);

    // upload station photo
    @Multipart
    @POST("/private/uni-server/app/hunan/station/savePhoto")
    Observable<BaseResponse> saveStationPhoto(
            @Part MultipartBody.Part file,
            @Query("vehiclePlateColor") String vehiclePlateColor,
            @Query("vehiclePlateNumber") String vehiclePlateNumber
    );

    // save cert types shown on the home page
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/ec/showCertType")
    Observable<BaseResponse> saveShowCertTypes(@Body LicenseShowManageType body);

    // submit transportation
    @Multipart
    @POST("/private/uni-server/app/hunan/ec/submitTransportation")
    Observable<BaseResponse> submitTransportation(
            @Part MultipartBody.Part file,
            @Query("uniformSocialCreditCode") String uniformSocialCreditCode,
            @Query("vehiclePlateColor") String vehiclePlateColor,
            @Query("vehiclePlateNumber") String vehiclePlateNumber
    );

    // up load file to svr for H5
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/guangxi/ec/upload/base64")
    Observable<BaseResponse<PicToServerResponse>> upLoadPicForH5(
            @Body PicToServerRequest body
    );

    // up load file to svr
    @Multipart
    @POST("/private/uni-server/app/hunan/ec/upload")
    Observable<BaseResponse<FileUploadResponse>> uploadFile(
            @Part MultipartBody.Part file
    );

    // up load file to svr
    @Multipart
    @POST("/private/uni-server/app/file/upload")
    Observable<BaseResponse<FileUploadResponse>> uploadFilePass(
            @Part MultipartBody.Part file
    );
}
