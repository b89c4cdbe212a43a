package permissions;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/** Storage access for saving result images (none is needed from Android 10, where MediaStore takes them). */
public final class PermissionRequests {
    public static final int REQUEST_STORAGE = 1;
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? new String[0]
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionRequests() {
    }

    public static void requestStorage(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
    }
}
