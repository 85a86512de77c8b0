package events

/** Event: the user agreed to the privacy policy. */
class PrivacyAgreedEvent
