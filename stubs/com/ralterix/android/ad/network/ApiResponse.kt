// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the ad backend's response body.
package com.ralterix.android.ad.network

data class ApiResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    val isSuccessful: Boolean
        get() = code == 200
}
