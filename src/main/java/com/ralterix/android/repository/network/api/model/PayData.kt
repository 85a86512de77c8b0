/*
 * Wraps one optional string that stays null when not given.
 */
package com.ralterix.android.repository.network.api.model

data class PayData(
    val applyPayStr: String?=null
)
