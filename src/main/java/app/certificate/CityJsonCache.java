/*
 * Caches the city.json text in a static field, loading it on first need; setCityJson can replace
 * or clear it.
 */
package app.certificate;

import android.content.Context;
import android.text.TextUtils;

import com.lljjcoder.utils.utils;

public class CityJsonCache {
    public static String cityJson;

    public static String getCityJson(Context context) {
        // An empty or cleared cache reads the file again on the next call.
        if (TextUtils.isEmpty(cityJson)) {
            cityJson = utils.getJson(context, "city.json");
        }
        return cityJson;
    }

    public static void setCityJson(String str) {
        cityJson = str;
    }

}
