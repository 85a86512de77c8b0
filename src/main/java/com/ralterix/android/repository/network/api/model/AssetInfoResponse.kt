/*
 * Holds asset counts, an expiry string and flags, each defaulting to zero, empty or false.
 */
package com.ralterix.android.repository.network.api.model

data class AssetInfoResponse(
    val id: Int = 0,
    val expire_time: String = "",
    val usable_count: Int = 0,
    val score_count: Int = 0,
    val is_give: Int = 0,
    val is_vip: Boolean = false, // 是否是vip
)
