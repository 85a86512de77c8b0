package app.permission

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

/** The screen that asks for permissions. */
class PermissionHost(val activity: FragmentActivity)

/** A permission request of FileActionLambda 0: the screen that asks ([host]) and the permissions ([options]). */
class PermissionHolder(val host: PermissionHost, val options: Array<String>)

/**
 * The end of the ad step of FileActionLambda 0: asks [host] for the permissions in
 * [options] (request code [kind]), then runs [callback]. Called with no argument when the ad closes, or with the
 * reason when none loads.
 */
class PermissionCallback(
    private val callback: () -> Unit,
    private val host: PermissionHost,
    private val options: Array<String>,
    private val kind: Int,
) : () -> Unit, (String) -> Unit {
    constructor(kind: Int, callback: () -> Unit, host: PermissionHost, options: Array<String>) :
        this(callback, host, options, kind)

    override fun invoke() {
        if (options.isNotEmpty()) ActivityCompat.requestPermissions(host.activity, options, kind)
        callback()
    }

    override fun invoke(reason: String) = invoke()
}
