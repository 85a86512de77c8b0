package ads

import ad.AdInfo
import android.util.Log
import app.ad.RenderCallback

/** Render result of one ad of [format] from slot [slotId] on [platform]. */
class AdCallback(val platform: AdPlatform, val slotId: String, val format: AdFormat) : RenderCallback {
    override fun onRenderSuccess(ad: AdInfo, width: Int, height: Int) {
        Log.d("CJAdSdk.AdRender", "$format $slotId rendered ${width}x$height on $platform")
    }
}
