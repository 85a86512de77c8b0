// Stands in for the maker's ad module (com.ralterix.android.ad, not served): its local flags, kept across
// starts in the app's private files (through MMKV, which the Application initialises).
package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

object AdLocalCache {
    private val store: MMKV by lazy { MMKV.mmkvWithID("ad_local_cache") }

    @get:JvmName("isPrivacyAgree")
    var privacyAgree: Boolean
        get() = store.decodeBool("privacy_agree", false)
        set(value) {
            store.encode("privacy_agree", value)
        }

    /** The device's Android id as the ad module stored it ("" when none was). */
    fun getAndroidId(): String? = store.decodeString("android_id", "")

    var vipDialogShowed: Boolean
        get() = store.decodeBool("vip_dialog_showed", false)
        set(value) {
            store.encode("vip_dialog_showed", value)
        }
}
