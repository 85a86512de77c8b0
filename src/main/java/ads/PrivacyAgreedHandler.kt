package ads

/** Handler of the "privacy agreed" event. */
interface PrivacyAgreedHandler {
    fun onPrivacyAgreed(event: events.PrivacyAgreedEvent)
}
