/*
 * Reads the installed package's version name through the package manager.
 */
package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's version. */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager can't find its own package, the caller gets an empty string.
            return "";
        }
    }
}
