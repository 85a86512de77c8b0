package app.ui.action

import android.app.Activity

/** Closes the dialog of FileActionLambda 0 once its ad and permission step is over. */
class DismissCallback(private val dismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") activity: Activity) : () -> Unit {
    constructor(activity: Activity, dismiss: () -> Unit) : this(dismiss, activity)

    override fun invoke() = dismiss()
}
