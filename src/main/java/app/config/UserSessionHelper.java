/*
 * Writes the fields of a login response into the shared preference store and removes them again on
 * logout. The keys match those AppSettings reads, such as TOKEN and PHONE.
 */
package app.config;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import app.util.Base64Encoder;
import com.cyrelio.rtec_standard.model.login.response.LoginResponse;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.tracker.CyrelioDataAPI;

public class UserSessionHelper {

    /**
     * Removes three keys beyond what saveLoginData writes: the fingerprint flag and both
     * pass_business entries.
     */
    public static void clearUserData() {
        PreferenceHelper instance = PreferenceHelper.forContext(BaseApplication.getInstance());
        instance.remove("PHONE");
        instance.remove("PHONE_NO");
        instance.remove("TOKEN");
        instance.remove("NAME");
        instance.remove("WX_ID");
        instance.remove("REAL_NAME_STATUS");
        instance.remove("FIRST_LOGIN");
        instance.remove("REFRESH_TOKEN");
        instance.remove("ID_TOKEN");
        instance.remove("ID_NO");
        instance.remove("is_finger_print_open");
        instance.remove("pass_business_name");
        instance.remove("pass_business_code");
    }

    public static void saveLoginData(BaseResponse<LoginResponse> loginResponse) {
        // Runs before any value is stored, so a response with null data or phone number throws
        // here and nothing is saved; the tracker receives the Base64 of the phone number's bytes
        // in the platform default charset.
        CyrelioDataAPI.sharedInstance().login(Base64Encoder.encode( loginResponse.getData().getPhoneNo().getBytes()));
        PreferenceHelper instance = PreferenceHelper.forContext(BaseApplication.getInstance());
        // PHONE gets the principal while PHONE_NO gets the phone number itself.
        instance.putString("PHONE", loginResponse.getData().getPrincipal());
        instance.putString("PHONE_NO", loginResponse.getData().getPhoneNo());
        instance.putString("TOKEN", loginResponse.getData().getAuthorization());
        instance.putString("NAME", loginResponse.getData().getRealName());
        instance.putString("WX_ID", loginResponse.getData().getWxUnionid());
        instance.putString("REAL_NAME_STATUS", loginResponse.getData().getRealNameAuthStatus());
        // Stores the key name itself as a marker value.
        instance.putString("FIRST_LOGIN", "FIRST_LOGIN");
        instance.putString("REFRESH_TOKEN", loginResponse.getData().getRefreshToken());
        instance.putString("ID_TOKEN", loginResponse.getData().getIdToken());
        instance.putString("ID_NO", loginResponse.getData().getIdNo());


    }
}
