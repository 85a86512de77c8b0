package entity

import ad.AdInfo

/** State of one feed-ad row of a list: its loaded ad and where its request stands. */
class AdBean {
    var adInfo: AdInfo? = null
    var requested = false
    var loading = false
    var loaded = false
    var exposed = false
    var closed = false
}
