/*
 * Static helpers that check only the write-storage permission. When it is missing, they request
 * both storage permissions at once under the caller's code. On true the caller acts at once; on
 * false it waits for the result callback.
 */
package app.support.common.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

/**
 * Storage permission checks. A missing permission is asked for under the caller's request code,
 * and the activity's onRequestPermissionsResult carries on once it is granted.
 */
public final class PermissionHelper {
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasPermission(Activity activity, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request returns immediately, and the answer arrives later in the activity's
        // onRequestPermissionsResult under this same request code.
        ActivityCompat.requestPermissions(activity, STORAGE, requestCode);
        return false;
    }

    public static void onPermissionResult(int requestCode, String[] permissions, int[] grantResults,
                                          Activity activity) {
        // Writes one info log line naming the activity, the permission names and the code.
        Log.i("PermissionHelper", activity.getLocalClassName() + " was granted "
                + Arrays.toString(permissions) + " under " + requestCode);
    }
}
