package app.certificate;

import android.content.Context;
import android.text.TextUtils;

import com.megvii.demo.utils.SpFileUtil;

import java.util.UUID;

public class DeviceIdStore {
    // Generates a UUID on first use and keeps it in shared preferences.
    public static String getDeviceUuid(Context context) {
        String str = SpFileUtil.getString(context, "rtec_android", "key_uuid", "");
        // An empty stored value counts as missing, so a new UUID is generated and saved, and later
        // calls return it.
        if (TextUtils.isEmpty(str)) {
            String uuid = UUID.randomUUID().toString();
            SpFileUtil.saveString(context, "rtec_android", "key_uuid", uuid);
            return uuid;
        }
        return str;
    }
}
