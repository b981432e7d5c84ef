/*
 * Declares the Retrofit endpoints for accounts: registration, the login variants, SMS and picture
 * verification codes, passwords and service passwords, real name, WeChat binding, push switches,
 * uploads, a first-login data pull and scan-to-login. verifysmsWithGraphVC shows how a picture
 * code pairs with an SMS code: the picture code and its uuid go in the path beside the phone, the
 * SMS uuid and the SMS code. getGraphCode returns the picture as a raw ResponseBody for a
 * caller-supplied uuid, the same endpoint LicenseService declares. Most account calls reuse
 * RegisterRequest as their body, so that class alone does not show which fields each endpoint
 * reads.
 */
package com.cyrelio.rtec_standard.net.service;

import com.cyrelio.rtec_standard.model.car.OcrBusinessLicenseResponse;
import com.cyrelio.rtec_standard.model.certification.FileRequest;
import com.cyrelio.rtec_standard.model.certification.FileResponse;
import com.cyrelio.rtec_standard.model.login.request.CheckVerifyCodeRequest;
import com.cyrelio.rtec_standard.model.login.request.LoginRequest;
import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.model.login.request.ScanToLoginConfirmRequest;
import com.cyrelio.rtec_standard.model.login.request.ScanToLoginRequest;
import com.cyrelio.rtec_standard.model.login.request.VerifyCodeGraphRequest;
import com.cyrelio.rtec_standard.model.login.response.LoginResponse;
import com.cyrelio.rtec_standard.model.login.response.ScanToLoginResponse;
import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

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

public interface LoginService {

    // add or forget server pwd
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/addOrForgetServPassword")
    Observable<BaseResponse> addOrForgetServerPassword(@Body RegisterRequest registerRequest);

    // binding wechat
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/bindingWechat")
    Observable<BaseResponse> bindingWeChat(@Body RegisterRequest registerRequest);

    // bindingWechat with SMS verify code
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/bindingWechatWithSmsVc")
    Observable<BaseResponse> bindingWechatWithSmsVc(@Body RegisterRequest registerRequest);

    // bindingWechat with SMS and graph verify code
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/bindingWechatWithSmsVcAndGraphVc")
    Observable<BaseResponse> bindingWechatWithSmsVcAndGraphVc(@Body RegisterRequest registerRequest);

    // change real name
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/changeRealName")
    Observable<BaseResponse> changeRealName(@Body RegisterRequest registerRequest);

    // verify graph code
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/verifycode/graph/validation")
    Observable<BaseResponse<Object>> checkGraphCode(@Body CheckVerifyCodeRequest body);

    // check service pwd
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/checkServPassword")
    Observable<BaseResponse<Integer>> checkServerPwd(@Body RegisterRequest registerRequest);

    // closePush
    @Headers({"Content-Type: application/json"})
    @PUT("/private/uni-server/app/users/closePush")
    Observable<BaseResponse> closePush();

    // find phone by id number
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/findPhoneByIdNumber")
    Observable<BaseResponse> findPhoneByIdNumber(@Body RegisterRequest registerRequest);

    // find real name status
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/findRealNameStatus")
    Observable<BaseResponse> findRealNameStatus(@Body RegisterRequest registerRequest);

    // find current user by login
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/findUserByLogin")
    Observable<BaseResponse<UserInfo>> findUserByLogin();

    // find user by phone
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/findUserByPhone")
    Observable<BaseResponse> findUserByPhone(@Body RegisterRequest registerRequest);

    // forget password
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/forgetPassword")
    Observable<BaseResponse> forgetPassword(@Body RegisterRequest registerRequest);

    // graph code
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/verifycode/graph")
    Observable<ResponseBody> getGraphCode(@Query("uuid") String uuid);

    // get service phone number
    @GET("/private/uni-server/app/config/phoneNo")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<String>> getServicePhone();

    // verify code
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/verifycode/sms/{phoneNo}/{uuid}")
    Observable<BaseResponse> getVerifyCode(@Path("phoneNo") String phoneNo, @Path("uuid") String uuid);

    /**
     * Requests an SMS code by posting a VerifyCodeGraphRequest as a JSON body. By contrast,
     * getVerifyCode places phoneNo and uuid directly in the path and sends an empty POST body. The
     * reply uses the raw BaseResponse, so the result can only be read from its status fields, not
     * from a typed payload. The received code is then checked through verifySmsCode or
     * verifysmsWithGraphVC. Both are GETs that put every value, codes included, into the request
     * URL.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/verifycode/sendSmsWithGraph")
    Observable<BaseResponse> getVerifyCodeGraph(@Body VerifyCodeGraphRequest body);

    // login by pwd
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/userAndPwd")
    Observable<BaseResponse<LoginResponse>> loginByPwd(@Body LoginRequest loginRequest);

    // login by pwd and graph verify code
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/userAndPwdAndGraphVerifyCode")
    Observable<BaseResponse<LoginResponse>> loginByPwdGraph(@Body LoginRequest loginRequest);

    // login by phone and verify code
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/phoneNoAndSmsVC")
    Observable<BaseResponse<LoginResponse>> loginBySms(@Body LoginRequest loginRequest);

    // login by phone and verify code graph
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/phoneNoAndSmsVCAndGraphVC")
    Observable<BaseResponse<LoginResponse>> loginBySmsGraph(@Body LoginRequest loginRequest);

    //logout
    @DELETE("/private/uni-server/app/users/logout")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse> loginOut();

    // open push
    @Headers({"Content-Type: application/json"})
    @PUT("/private/uni-server/app/users/openPush")
    Observable<BaseResponse> openPush();

    // get app sync data tip
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/common/config/syncTip")
    Observable<BaseResponse<String>> syncTip();

    @GET("/private/uni-server/app/ec/pullDataAtFirstLogin")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<String>> pullDataAtFirstLogin(
            @Query("certNo") String certNo,
            @Query("pull") boolean pull
    );
    // verify sms only
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/verifycode/sms/{phoneNo}/{uuid}/{smsVC}")
    Observable<BaseResponse> verifySmsCode(
            @Path("phoneNo") String phoneNo,
            @Path("uuid") String verifyId,
            @Path("smsVC") String verifyCode
    );

    // verify sms and graph code
    @Headers({"Content-Type: application/json"})
    @GET("/private/uni-server/app/verifycode/smsWithGraphVC/{phoneNo}/{uuid}/{smsVC}/{graphVerifyCode}/{graphUUID}")
    Observable<BaseResponse> verifysmsWithGraphVC(
            @Path("phoneNo") String phoneNo,
            @Path("uuid") String verifyId,
            @Path("smsVC") String verifyCode,
            @Path("graphVerifyCode") String imgVerifyCode,
            @Path("graphUUID") String uuid
    );

    // unbind wechat
    @DELETE("/private/uni-server/app/users/unBindingWechat")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse> unBindWechat();

    // update password
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/updatePassword")
    Observable<BaseResponse> updatePassword(@Body RegisterRequest registerRequest);

    // update real name
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/updateRealName")
    Observable<BaseResponse> updateRealName(@Body RegisterRequest registerRequest);

    // update server pwd
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/updateServPassword")
    Observable<BaseResponse> updateServerPassword(@Body RegisterRequest registerRequest);

    // up load business license for ocr
    @Multipart
    @POST("/private/uni-server/app/ocr/businessLicense")
    Observable<BaseResponse<OcrBusinessLicenseResponse>> uploadBusinessLicense(
            @Part MultipartBody.Part file,
            @Part("fileName") String param
    );

    // up load file to svr
    @Multipart
    @POST("/private/uni-server/app/file/uploadFile")
    Observable<BaseResponse> uploadFile(
            @Part MultipartBody.Part file,
            @Part("fileType") RequestBody position,
            @Part("idNumber") RequestBody show_pic
    );

    // register
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/register")
    Observable<BaseResponse> register(@Body RegisterRequest registerRequest);

    // register with graph code
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/registerWithGraphVC")
    Observable<BaseResponse> registerWithGraphVC(@Body RegisterRequest registerRequest);

    // login by weChat
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/weChatLogin")
    Observable<BaseResponse<LoginResponse>> weChatLogin(@Body RegisterRequest registerRequest);

    // wechat register
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/wechatRegister")
    Observable<BaseResponse> weChatRegister(@Body RegisterRequest registerRequest);

    //read file
    @Multipart
    @POST("/private/uni-server/app/file/readFile")
    Observable<BaseResponse> readFile(@Body FileRequest fileRequest);

    // read file by url
    @POST("/private/uni-server/app/file/readFileByUrl")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<FileResponse>> readFileByUrl();

    // scan a QR code shown on another screen: answers the temporary token for the confirmation
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/scanToLogin")
    Observable<BaseResponse<ScanToLoginResponse>> scanToLogin(@Body ScanToLoginRequest request);

    // confirm the scanned login with the temporary token
    @Headers({"Content-Type: application/json"})
    @POST("/private/uni-server/app/users/confirmScanToLogin")
    Observable<BaseResponse> confirmScanToLogin(@Body ScanToLoginConfirmRequest request);
}
