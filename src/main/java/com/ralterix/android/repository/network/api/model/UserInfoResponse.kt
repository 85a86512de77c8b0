package com.ralterix.android.repository.network.api.model

/** The stored user as the screens show it (login result and asset counts of the user store). */
data class UserInfoResponse(
    val nickname: String = "",
    val mobile: String? = null,
    val login_type: Int = 0,
    val usable_count: Int = 0,
    val is_give: Int? = null,
) {
    /** A device (guest) login has login_type 0; a phone login has 1. */
    fun isGuest(): Boolean = login_type == 0
}
