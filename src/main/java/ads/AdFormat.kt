package ads

/** The ad slot kinds, each with the key of its slot id in assets/ad.properties. */
enum class AdFormat(val slotKey: String) {
    SPLASH("splashAdId"),
    FEED("feedAdId"),
    INSERT("insertAdId"),
    REWARD("rewardAdId"),
}
