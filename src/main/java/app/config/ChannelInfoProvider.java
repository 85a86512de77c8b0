package app.config;

/** Where the ad module reads the app's distribution channel from. */
public interface ChannelInfoProvider {
    String getChannel();

    String getRealChannel();
}
