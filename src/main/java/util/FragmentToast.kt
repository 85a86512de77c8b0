package util

import androidx.fragment.app.Fragment

/** A short toast from a fragment (the Kotlin form of Tips.toast). */
fun Fragment.toast(message: String) = Tips.toast(this, message)
