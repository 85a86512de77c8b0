/*
 * Completes a permission request started through startActivityForResult. When granting, it also
 * grants the names to the application, then returns a result that carries one status per name
 * before idling the main looper so the screen's callback runs.
 */
package testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Answers the screen's oldest open permission request as the system's permission screen does (its activity result). */
fun answerPermissions(activity: Activity, granted: Boolean) {
    // Reading the request also removes it, so the next call answers the next request.
    val asked = shadowOf(activity).nextStartedActivityForResult.intent
    val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    if (granted) shadowOf(activity.application).grantPermissions(*names)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
    shadowOf(Looper.getMainLooper()).idle()
}
