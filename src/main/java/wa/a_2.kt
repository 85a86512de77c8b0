package wa

/** Handler of the "privacy agreed" event (j). */
interface a_2 {
    fun j(event: events.PrivacyAgreedEvent)
}
