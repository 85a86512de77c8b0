package ads

import ad.AdInfo
import android.util.Log

/** Render result of one ad of [format] from slot [slotId] on [platform]. */
class AdCallback(val platform: AdPlatform, val slotId: String, val format: AdFormat) {
    fun onRenderSuccess(ad: AdInfo, width: Int, height: Int) {
        Log.d("CJAdSdk.AdRender", "$format $slotId rendered ${width}x$height on $platform")
    }
}
