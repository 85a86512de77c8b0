/*
 * Permission lists and checks that decide storage access, choosing the list by SDK level. Both
 * checks first require every runtime permission in the chosen list. On Android 11 (API 30) and
 * later, they then also require all-files access from Environment.isExternalStorageManager. Below
 * API 30 the runtime permissions alone decide.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.util.List;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

public abstract class StoragePermissions {

    public static final List mediaImagesPermissions = CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES");

    public static final List manageStoragePermissions = CollectionsKt.listOf("android.permission.MANAGE_EXTERNAL_STORAGE");

    public static final List writeStoragePermissions = CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE");

    public static final List mediaPermissionsApi33 = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES",
            "android.permission.CAMERA"});

    public static final List legacyPermissions = CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});

    /**
     * Camera is in both lists, so a denied camera permission also makes this false. Example: on
     * API 31 the legacy list of write, read and camera is checked, since 31 is below 33. If all
     * three are granted, the result is whatever isExternalStorageManager reports.
     */
    public static final boolean hasStorageAccess(Context context) {
        // 1. Check standard permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : (List<String>) mediaPermissionsApi33) {
                // The first permission that is not granted ends the check with false.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else {
            for (String permission : (List<String>) legacyPermissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        // 2. Check for Android 11+ "All files access"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 on, granted runtime permissions are not enough; the result is the
            // all-files access state.
            return Environment.isExternalStorageManager();
        }

        // Below API 30, passing the runtime checks is sufficient.
        return true;
    }

    /**
     * Narrower check with a single permission per level: READ_MEDIA_IMAGES from API 33, otherwise
     * WRITE_EXTERNAL_STORAGE. The same all-files rule then applies from API 30.
     */
    public static final boolean hasMediaAccess(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : (List<String>) mediaImagesPermissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else {
            for (String permission : (List<String>) writeStoragePermissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }

        return true;
    }
}
