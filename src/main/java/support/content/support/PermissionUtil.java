package support.content.support;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class PermissionUtil {
    /** PackageManager.PERMISSION_GRANTED when the activity holds the permission. */
    public static int checkSelfPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }
}
