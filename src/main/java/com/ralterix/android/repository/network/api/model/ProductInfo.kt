/*
 * Pairs a remaining amount with its unit string, both required.
 */
package com.ralterix.android.repository.network.api.model

data class ProductInfo(
    val pay_remain: Int,
    val pay_remain_unit: String,
)
