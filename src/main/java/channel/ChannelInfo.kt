package channel

import app.config.ChannelInfoProvider

/** The app's distribution channel, and the one it was really installed from. */
data class ChannelInfo(private val channel: String, private val realChannel: String = channel) : ChannelInfoProvider {
    override fun getChannel(): String = channel

    override fun getRealChannel(): String = realChannel
}
