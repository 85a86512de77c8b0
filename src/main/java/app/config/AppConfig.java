/*
 * Immutable configuration record holding the app, ad, channel, splash and extra providers, a key
 * string, a certificate name and three fixed flags. The constructor rejects null for every
 * argument except extraParams and always installs the shared default callbacks. equals and
 * hashCode cover all eleven fields in the same order. toString renders a multi-line summary that
 * pulls the app name from Android resources.
 */
package app.config;

import channel.ChannelInfo;

import kotlin.jvm.internal.Intrinsics;
import com.csxh.word.R;

import provider.AdParams;
import provider.AppInfo;
import provider.ExtraParams;
import provider.SplashAdView;

public final class AppConfig {
    public final AdParams adParamsProvider;
    public final AppInfo appInfoProvider;
    /**
     * Fixed for every instance; the constructor cannot change it, nor the three boolean flags
     * below.
     */
    public final String accessPem = "com.csxh.word.cert.pem";
    /**
     * Always the single Defaults.defaultCallbacks object, so all configs share one callbacks
     * instance.
     */
    public final AppCallbacks callbacks;
    public final ChannelInfoProvider channelInfoProvider;
    public final ExtraParams extraParams;
    public final boolean installUninstallListen = true;
    public final boolean marketLinkForceUseChannel = false;
    public final boolean alist = false;
    public final SplashAdView splashAdView;
    public final String umengAppKey;

    /**
     * extraParams is the only argument not passed to checkNotNullParameter; hashCode treats a null value as 0.
     */
    public AppConfig(AppInfo appInfoProvider, AdParams adParamsProvider, ChannelInfoProvider channelInfoProvider, SplashAdView splashAdView, ExtraParams extraParams, String umengAppKey) {
        // Each check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(appInfoProvider, "appInfoProvider");
        Intrinsics.checkNotNullParameter(adParamsProvider, "adParamsProvider");
        Intrinsics.checkNotNullParameter(channelInfoProvider, "channelInfoProvider");
        Intrinsics.checkNotNullParameter(splashAdView, "splashAdView");
        Intrinsics.checkNotNullParameter(umengAppKey, "umengAppKey");
        this.appInfoProvider = appInfoProvider;
        this.adParamsProvider = adParamsProvider;
        this.callbacks = Defaults.defaultCallbacks;
        this.channelInfoProvider = channelInfoProvider;
        this.splashAdView = splashAdView;
        this.extraParams = extraParams;
        this.umengAppKey = umengAppKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        // Intrinsics.areEqual is null-safe, which matters for extraParams. The first mismatching
        // field ends the comparison.
        if (!Intrinsics.areEqual(this.appInfoProvider, appConfig.appInfoProvider) || !Intrinsics.areEqual(this.adParamsProvider, appConfig.adParamsProvider) || !Intrinsics.areEqual(this.callbacks, appConfig.callbacks) || !Intrinsics.areEqual(this.channelInfoProvider, appConfig.channelInfoProvider) || !Intrinsics.areEqual(this.splashAdView, appConfig.splashAdView) || !Intrinsics.areEqual(this.extraParams, appConfig.extraParams) || !Intrinsics.areEqual(this.accessPem, appConfig.accessPem) || !Intrinsics.areEqual(this.umengAppKey, appConfig.umengAppKey) || this.marketLinkForceUseChannel != appConfig.marketLinkForceUseChannel || this.alist != appConfig.alist || this.installUninstallListen != appConfig.installUninstallListen) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier fold starting from appInfoProvider; for example, hashes 1 and 2 for the
        // first two providers give 2 + 1*31 = 33 before the next multiply. These five fields are
        // non-null by construction, so hashCode is called on them directly.
        int hash = (this.splashAdView.hashCode() + ((this.channelInfoProvider.hashCode() + ((this.callbacks.hashCode() + ((this.adParamsProvider.hashCode() + (this.appInfoProvider.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        // extraParams may be null, and then it contributes 0.
        ExtraParams extraParams = this.extraParams;
        // The remaining fields are folded in through DataClassHelpers.hashStep with multiplier 31,
        // and the hash of installUninstallListen is added last.
        return Boolean.hashCode(this.installUninstallListen) + util.DataClassHelpers.hashStep(this.alist, util.DataClassHelpers.hashStep(this.marketLinkForceUseChannel, util.DataClassHelpers.hashStep(this.umengAppKey, util.DataClassHelpers.hashStep(this.accessPem, (hash + (extraParams == null ? 0 : extraParams.hashCode())) * 31, 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        AppInfo appInfo = this.appInfoProvider;
        // Needs appInfoProvider.context to reach resources; the app name is looked up on every
        // call.
        String text = appInfo.context.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(text, "resources.getString(stringResId)");
        // The version is the fixed text 1.0.0.
        sb.append("appInfo ==>  appName: " + text + ", version : 1.0.0, appClient: " + appInfo.appClient + ", projectId: " + appInfo.projectId);
        sb.append('\n');
        AdParams adParams = this.adParamsProvider;
        sb.append("adParams ==> appId: " + adParams.appId + ", splashAdId, " + adParams.splashAdId + ", rewardAdId: " + adParams.rewardAdId + ", insertAdId: " + adParams.insertAdId + ", feedAdId: " + adParams.feedAdId + ", fullAdId: " + adParams.insertAdId + "{}");
        sb.append('\n');
        // The cast requires the provider to be a ChannelInfo; any other ChannelInfoProvider makes
        // toString throw ClassCastException.
        ChannelInfo channelInfo = (ChannelInfo) this.channelInfoProvider;
        sb.append("channelInfo ==> channel: " + channelInfo.getChannel() + ", realChannel: " + channelInfo.getRealChannel());
        sb.append('\n');
        // Every section line ends with a newline, including the last. splashAdView, extraParams
        // and callbacks are not printed.
        sb.append("accessPem ==> " + this.accessPem);
        sb.append('\n');
        sb.append("marketLinkForceUseChannel ==> " + this.marketLinkForceUseChannel);
        sb.append('\n');
        sb.append("umengAppKey ==> " + this.umengAppKey);
        sb.append('\n');
        sb.append("alist ==> " + this.alist);
        sb.append('\n');
        sb.append("installUninstallListen ==> " + this.installUninstallListen);
        sb.append('\n');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
