package com.ralterix.android.extrainfo.network

/**
 * The backend's answer envelope. code 200 is success; data is the payload as Gson reads it (a JSON tree of maps,
 * lists, strings and numbers), which each request's data transform turns into its model.
 */
open class ApiResponse(
    val code: Int = 0,
    val msg: String? = null,
    val data: Any? = null,
) {
    fun isSuccessful(): Boolean = code == 200
}
