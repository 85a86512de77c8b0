package com.ralterix.android.repository.network.api.model

/** data of vip/list. */
data class VipResponse(val list: List<VipBean>? = null)
