/*
 * Provides the login, registration, password, real-name, WeChat binding, push, file and
 * scan-to-login server calls through one lazily created shared instance. getInstance creates the
 * object once under a lock on this class, and the constructor has its own AppRetrofit create a
 * LoginService. Each method hands its arguments to the same-named LoginService method and returns
 * that Observable untouched. Many calls share RegisterRequest as their body, so the type alone
 * does not tell which fields a given call fills. No state beyond the service reference is kept, so
 * this class imposes no call order.
 */
package com.cyrelio.rtec_standard.net.network;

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
import com.cyrelio.rtec_standard.net.AppRetrofit;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.service.LoginService;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 登录请求类
 */

public class LoginNetwork {

    /**
     * Written only by the constructor. Every method reads it, and since it is public and
     * non-final, reassigning it redirects all later calls on this instance.
     */
    public LoginService mLoginService;

    /**
     * Null until the first getInstance call, then returned to every caller.
     */
    public static LoginNetwork sLoginNetwork;

    public static LoginNetwork getInstance() {

        // The unlocked check is the fast path once the instance exists. The locked re-check stops
        // two racing threads from each creating one.
        if (sLoginNetwork == null) {
            // HomeNetwork and LicenseNetwork also lock on this class object, so first-time
            // creation of all three shares one monitor.
            synchronized (LoginNetwork.class) {
                if (sLoginNetwork == null) {
                    sLoginNetwork = new LoginNetwork();
                }
            }
        }
        return sLoginNetwork;
    }

    public LoginNetwork() {
        // serviceCreator is declared further down, yet it is ready here, because field
        // initializers run before the constructor body.
        mLoginService = serviceCreator.create(LoginService.class);
    }

    /**
     * A separate AppRetrofit per LoginNetwork. The constructor is public, so instances made
     * outside getInstance get their own.
     */
    public AppRetrofit serviceCreator = new AppRetrofit();

    /**
     * @desc 登录接口
     */
    public Observable<BaseResponse<LoginResponse>> loginByPwd(LoginRequest request) {
        // loginByPwd and loginByPwdGraph take the same LoginRequest but call different service
        // methods, so the caller decides which variant applies.
        return mLoginService.loginByPwd(request);
    }

    /**
     * @desc 登录带图形验证码
     */
    public Observable<BaseResponse<LoginResponse>> loginByPwdGraph(LoginRequest request) {
        return mLoginService.loginByPwdGraph(request);
    }

    /**
     * loginBySms and loginBySmsGraph form the same kind of pair: one LoginRequest type and two
     * separate service methods.
     */
    public Observable<BaseResponse<LoginResponse>> loginBySms(LoginRequest request) {
        return mLoginService.loginBySms(request);
    }


    /**
     * @desc 获取图形验证码
     */
    public Observable<ResponseBody> getGraphCode(String key) {
        // Returns a raw ResponseBody rather than a BaseResponse, so the caller reads the bytes and
        // must close the body. key is forwarded unchanged.
        return mLoginService.getGraphCode(key);
    }

    /**
     * @desc 更新密码
     */
    public Observable<BaseResponse> updatePassword(RegisterRequest request) {
        return mLoginService.updatePassword(request);
    }

    /**
     * @desc 更新实名信息
     */
    public Observable<BaseResponse> updateRealName(RegisterRequest request) {
        return mLoginService.updateRealName(request);
    }

    /**
     * @desc 验证码登录
     */
    public Observable<BaseResponse<LoginResponse>> loginBySmsGraph(LoginRequest request) {
        return mLoginService.loginBySmsGraph(request);
    }

    /**
     * @desc 实名认证
     */
    public Observable<BaseResponse> changeRealName(RegisterRequest request) {
        return mLoginService.changeRealName(request);
    }

    /**
     * @desc 获取库预留手机号
     */
    public Observable<BaseResponse> findPhoneByIdNumber(RegisterRequest request) {
        return mLoginService.findPhoneByIdNumber(request);
    }

    /**
     * @desc 关闭推送
     */
    public Observable<BaseResponse> closePush() {
        return mLoginService.closePush();
    }

    /**
     * @desc 读取文件
     */
    public Observable<BaseResponse> readFile(FileRequest request) {
        // This call has no typed payload, while readFileByUrl below takes no argument and returns
        // a FileResponse.
        return mLoginService.readFile(request);
    }


    /**
     * @desc 获取文件的url
     */
    public Observable<BaseResponse<FileResponse>> readFileByUrl() {
        return mLoginService.readFileByUrl();
    }

    public Observable<BaseResponse<String>> syncTip() {
        return mLoginService.syncTip();
    }

    /**
     * @desc 更新服务密码
     */
    public Observable<BaseResponse> updateServerPassword(RegisterRequest request) {
        return mLoginService.updateServerPassword(request);
    }

    /**
     * @desc 校验服务密码
     */
    public Observable<BaseResponse<Integer>> checkServerPwd(RegisterRequest request) {
        // The Integer payload is handed back unread; this class assigns no meaning to its values.
        return mLoginService.checkServerPwd(request);
    }

    public Observable<BaseResponse> forgetPassword(RegisterRequest request) {
        return mLoginService.forgetPassword(request);
    }

    public Observable<BaseResponse> verifySmsCode(
            String number, String otpCode, String type) {
        // The argument order is number, otpCode, type, while verifysmsWithGraphVC starts with
        // otpCode and then mobile. Since all are Strings, a swap between them still compiles.
        return mLoginService.verifySmsCode(number, otpCode, type);
    }

    public Observable<BaseResponse> findRealNameStatus(RegisterRequest request) {
        return mLoginService.findRealNameStatus(request);
    }

    public Observable<BaseResponse<LoginResponse>> weChatLogin(RegisterRequest request) {
        return mLoginService.weChatLogin(request);
    }

    public Observable<BaseResponse> unBindWechat() {
        return mLoginService.unBindWechat();
    }

    /**
     * The three WeChat binding calls share RegisterRequest and differ only in which service method
     * they reach.
     */
    public Observable<BaseResponse> bindingWeChat(RegisterRequest request) {
        return mLoginService.bindingWeChat(request);
    }

    public Observable<BaseResponse> bindingWechatWithSmsVc(RegisterRequest request) {
        return mLoginService.bindingWechatWithSmsVc(request);
    }

    public Observable<BaseResponse> bindingWechatWithSmsVcAndGraphVc(RegisterRequest request) {
        return mLoginService.bindingWechatWithSmsVcAndGraphVc(request);
    }

    /**
     * Typed as BaseResponse<Object>, unlike the raw BaseResponse most calls here return.
     */
    public Observable<BaseResponse<Object>> checkGraphCode(CheckVerifyCodeRequest request) {
        return mLoginService.checkGraphCode(request);
    }

    /**
     * number and type are passed positionally as Strings, so the compiler cannot catch a swapped
     * pair.
     */
    public Observable<BaseResponse> getVerifyCode(
            String number, String type) {
        return mLoginService.getVerifyCode(number, type);
    }

    public Observable<BaseResponse> getVerifyCodeGraph(VerifyCodeGraphRequest request) {
        return mLoginService.getVerifyCodeGraph(request);
    }

    public Observable<BaseResponse> register(RegisterRequest request) {
        return mLoginService.register(request);
    }

    public Observable<BaseResponse> registerWithGraphVC(RegisterRequest request) {
        return mLoginService.registerWithGraphVC(request);
    }

    /**
     * All five arguments are Strings passed in this exact order; a misordered call compiles
     * without error.
     */
    public Observable<BaseResponse> verifysmsWithGraphVC(String otpCode, String mobile, String id, String token, String graphCode) {
        return mLoginService.verifysmsWithGraphVC(otpCode, mobile, id, token, graphCode);
    }

    public Observable<BaseResponse> addOrForgetServerPassword(RegisterRequest request) {
        return mLoginService.addOrForgetServerPassword(request);
    }

    public Observable<BaseResponse<String>> getServicePhone() {
        return mLoginService.getServicePhone();
    }

    public Observable<BaseResponse> weChatRegister(RegisterRequest request) {
        return mLoginService.weChatRegister(request);
    }

    public Observable<BaseResponse> loginOut() {
        return mLoginService.loginOut();
    }

    public Observable<BaseResponse> openPush() {
        return mLoginService.openPush();
    }

    public Observable<BaseResponse<UserInfo>> findUserByLogin() {
        return mLoginService.findUserByLogin();
    }

    public Observable<BaseResponse> findUserByPhone(RegisterRequest request) {
        return mLoginService.findUserByPhone(request);
    }


    /**
     * The check flag and the account are passed as given, and the String payload is returned
     * unread.
     */
    public Observable<BaseResponse<String>> pullDataAtFirstLogin(String account, boolean check) {
        return mLoginService.pullDataAtFirstLogin(account, check);
    }

    /**
     * @desc 营业执照OCR识别
     */
    public Observable<BaseResponse<OcrBusinessLicenseResponse>> uploadBusinessLicense(MultipartBody.Part file, String recognitionType) {
        // recognitionType travels as a plain String next to the prebuilt multipart file part.
        return mLoginService.uploadBusinessLicense(file, recognitionType);
    }


    /**
     * Unlike uploadBusinessLicense, id and ft are RequestBody values, so the caller must wrap
     * them, for example with RequestBody.create, before calling.
     */
    public Observable<BaseResponse> uploadFile(MultipartBody.Part file, RequestBody id, RequestBody ft) {
        return mLoginService.uploadFile(file, id, ft);
    }

    /**
     * @desc 扫码登录
     */
    public Observable<BaseResponse<ScanToLoginResponse>> scanToLogin(ScanToLoginRequest request) {
        // Returns a ScanToLoginResponse. confirmScanToLogin below takes a separate
        // ScanToLoginConfirmRequest that the caller builds, and this class keeps nothing between
        // the two calls.
        return mLoginService.scanToLogin(request);
    }

    /**
     * @desc 确认扫码登录
     */
    public Observable<BaseResponse> confirmScanToLogin(ScanToLoginConfirmRequest request) {
        // Takes no data from scanToLogin automatically; the caller carries whatever is needed into
        // the confirm request.
        return mLoginService.confirmScanToLogin(request);
    }
}
