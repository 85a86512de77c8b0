package adevents

import ad.AdInfo

/** A splash screen's ad has loaded. */
data class AdLoadedEvent(val ad: AdInfo)
