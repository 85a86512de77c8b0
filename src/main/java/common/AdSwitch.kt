package common

/** The ad module's global switch, as the reward-video source asks for it (config.AdSwitch). */
object AdSwitch {
    @JvmStatic
    fun isAdSwitchOn(): Boolean = config.AdSwitch.isEnabled()
}
