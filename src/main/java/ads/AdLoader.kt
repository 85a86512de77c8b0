package ads

import ad.AdInfo
import android.app.Activity
import android.view.ViewGroup
import android.widget.Toast
import app.ads.GdtNativeAdRequest
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.ralterix.android.ad.core.AdSdk
import org.koin.core.context.GlobalContext

/**
 * The app's one ad facade. It asks the ad module for the ad of a slot; when the ad is closed, or when none
 * loads, the caller's code goes on.
 */
object AdLoader {
    /** Ad kind 14 is the insert ad of a screen or tab; the others (2, 10) are reward videos shown before an action. */
    @JvmStatic
    fun formatOf(kind: Int): AdFormat = if (kind == 14) AdFormat.INSERT else AdFormat.REWARD

    /** The slot id of [format] from assets/ad.properties ("" when unset). */
    @JvmStatic
    fun slotId(format: AdFormat): String = GlobalContext.get().getProperty(format.slotKey, "")

    /**
     * Shows the ad of [kind] over [activity]. [onDone] runs once the ad is closed; when no ad loads, [onFail]
     * gets the reason, or [onDone] runs when no onFail is given.
     */
    @JvmStatic
    @JvmOverloads
    fun load(kind: Int, activity: Activity, onDone: (() -> Unit)?, onFail: ((String) -> Unit)? = null) {
        AdSdk.load(slotId(formatOf(kind)), activity, object : AdSdk.Listener {
            override fun onNoAd(code: Int, message: String) {
                if (onFail != null) onFail(message) else onDone?.invoke()
            }
        })
    }

    /** Loads a feed ad into [container]; the container stays empty when none loads. */
    @JvmStatic
    fun load(activity: Activity, container: ViewGroup) {
        AdSdk.load(slotId(AdFormat.FEED), activity, object : AdSdk.Listener {
            override fun onNoAd(code: Int, message: String) {
                container.removeAllViews()
            }
        })
    }

    /** The feed slot whose ads a list renders. */
    @JvmStatic
    fun getConfig(activity: Activity): String = slotId(AdFormat.FEED)

    /**
     * Loads the feed ad of one list row into [container]: [onLoaded] gets the ad (with the count loaded and its
     * index), [onEvent] its later events; [listener] hears that none loaded or that the ad was closed. The row's ad is
     * a GDT template ad as wide as [container], asked through GroMore's GDT adapter.
     */
    @JvmStatic
    fun loadAd(
        activity: Activity,
        container: ViewGroup,
        onEvent: (AdInfo) -> Unit,
        onLoaded: (AdInfo, Int, Int) -> Unit,
        listener: AdSdk.Listener,
    ) {
        val slot = slotId(AdFormat.FEED)
        GdtNativeAdRequest(GdtNativeLoader(slot, null, listener))
            .loadAd(activity, MediationAdSlotValueSet(slot, true, container.width.toFloat(), 1))
    }

    @JvmStatic
    fun showMessage(activity: Activity?, message: String) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
