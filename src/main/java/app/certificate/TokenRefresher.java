/*
 * Sends the stored refresh token to the server as a GET query parameter and hands the reply to
 * TokenRefreshCallback, which stores the new tokens and notifies the listener. The call is
 * asynchronous: refreshToken returns at once and the listener hears the outcome later, exactly
 * once per call.
 */
package app.certificate;

import app.base.BaseApplication;
import app.config.AppSettings;
import app.prefs.PreferenceHelper;

import com.google.gson.annotations.SerializedName;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TokenRefresher {
    public static String buildAuthUrl() {
        // Uses the same base URL choice as the rest of the app: the debug flag plus the selected
        // server radio id.
        return AppUtil.getServerUrl(AppSettings.isDebug(), AppSettings.getRadioGroupSelectedId());
    }

    public static void refreshToken(AuthRefreshListener authRefreshListener) {
        PreferenceHelper preferences = PreferenceHelper.forContext(BaseApplication.getInstance());
        // A new client is built for every refresh call.
        OkHttpClient client = new OkHttpClient();
        HttpUrl.Builder urlBuilder = HttpUrl.get(buildAuthUrl()).newBuilder();
        urlBuilder.addQueryParameter("refreshToken", preferences.getStringOrEmpty("REFRESH_TOKEN"));
        Request.Builder builder = new Request.Builder();
        builder.url(urlBuilder.build());
        builder.get();
        client.newCall(builder.build()).enqueue(new TokenRefreshCallback(authRefreshListener, preferences));
    }

    /**
     * Gson fills these fields from the response body; TokenRefreshCallback reads them through the
     * getters and writes each one to preferences.
     */
    class TokenResponse {
        // The response is read with single-letter keys.
        @SerializedName("a")
        public String token;
        @SerializedName("b")
        public String idToken;
        @SerializedName("c")
        public String name;
        @SerializedName("d")
        public String refreshToken;

        public String getToken() {
            return this.token;
        }

        public String getIdToken() {
            return this.idToken;
        }

        public String getName() {
            return this.name;
        }

        public String getRefreshToken() {
            return this.refreshToken;
        }
    }
}
