package ads

/** Handler of the "privacy agreed" event. */
interface PrivacyAgreedHandler {
    fun onPrivacyAgreed(event: v6.b)
}
