package com.ralterix.android.repository.network.api.model

/** A VIP plan of vip/list; id -1 is the free-page row the screen puts first. */
data class VipBean(
    val id: Int,
    val title: String,
    val amount: String,
    val is_recommend: Int,
    var isSelected: Boolean = false,
)
