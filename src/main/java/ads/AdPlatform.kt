package ads

/** The ad network an ad came from; DEFAULT lets the ad module pick. */
enum class AdPlatform {
    DEFAULT,
}
