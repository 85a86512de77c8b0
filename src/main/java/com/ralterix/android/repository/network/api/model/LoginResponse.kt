/*
 * Carries a login result: id, login_type and token must be supplied; other fields default to zero,
 * empty or false.
 */
package com.ralterix.android.repository.network.api.model

data class LoginResponse(
    val id: Int,
    val head_img_id: Int = 0,
    val nickname: String = "",
    val mobile: String = "",
    val is_bind_wechat: Boolean = false,
    val login_type: Int,
    val token: String,
    val expire_time: String = "",
    val is_vip: Boolean = false,
)
