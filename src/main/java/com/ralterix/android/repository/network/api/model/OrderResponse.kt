package com.ralterix.android.repository.network.api.model

/** data of vip/createOrder. */
data class OrderResponse(val order_no: String)
