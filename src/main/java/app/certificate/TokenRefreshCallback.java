/*
 * Handles the OkHttp reply to a token refresh: on a usable response it parses the JSON body,
 * stores four token fields in preferences and reports success, while a network failure, rejected
 * status or parse error reports failure instead. Listener calls arrive on OkHttp's callback
 * thread, not the main thread.
 */
package app.certificate;

import app.log.Logger;
import app.prefs.PreferenceHelper;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public final class TokenRefreshCallback implements Callback {
    public final AuthRefreshListener listener;
    public final PreferenceHelper store;

    public TokenRefreshCallback(AuthRefreshListener authRefreshListener, PreferenceHelper preferenceHelper) {
        this.listener = authRefreshListener;
        this.store = preferenceHelper;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Status 1015 and any non-success status fail without reading the body; any other
        // status is parsed as a token response.
        if (response.isSuccessful() && response.code() != 1015) {
            try {
                TokenRefresher.TokenResponse tokenResponse = new Gson().fromJson(response.body().string(), TokenRefresher.TokenResponse.class);
                PreferenceHelper preferences = this.store;
                // Each value is stored as parsed, so a key missing from the JSON passes null for
                // that preference.
                preferences.putString("REFRESH_TOKEN", tokenResponse.getRefreshToken());
                preferences.putString("TOKEN", tokenResponse.getToken());
                preferences.putString("ID_TOKEN", tokenResponse.getIdToken());
                preferences.putString("NAME", tokenResponse.getName());
                // Success is reported only after all four values have been written.
                this.listener.authRefreshSuccess();
                return;
            } catch (Exception e) {
                // Body-read and parse errors are logged and fall through to the failure call
                // below.
                Logger.logTagged("AuthRefreshUtil", "authRefresh: " + e.getMessage());
            }
        }
        this.listener.authRefreshFail();
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        this.listener.authRefreshFail();
    }
}
