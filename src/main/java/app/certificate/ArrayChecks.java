/*
 * Reports whether every permission in an array is currently granted to the given activity.
 */
package app.certificate;

import android.content.pm.PackageManager;

public class ArrayChecks {
    /**
     * 校验所有权限是否被授予。
     */
    public static boolean containsAll(androidx.appcompat.app.AppCompatActivity context, String[] permissions) {
        // Stops at the first permission reported as denied; an empty array yields true.
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
