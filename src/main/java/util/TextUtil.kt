/*
 * Text and network helpers: a null-or-empty test, Base64 of a text's UTF-8 bytes with null read as
 * empty, and the active network info, or null when the context or its connectivity service is
 * absent.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.Base64
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun isTextNotEmpty(text: String?): Boolean {
    // A true result lets Kotlin callers use text as non-null afterwards.
    contract { returns(true) implies (text != null) }
    return !TextUtils.isEmpty(text)
}

/** The text as Base64 of its UTF-8 bytes, as a log upload carries it. */
fun encodeText(text: String?): String = Base64.encodeToString((text ?: "").toByteArray(), Base64.NO_WRAP)

@Suppress("DEPRECATION")
fun getActiveNetworkInfo(context: Context?): NetworkInfo? =
    (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
