package app.ad

import ad.AdInfo

/** Hears that an ad's view was rendered, with its laid-out size. */
interface RenderCallback {
    fun onRenderSuccess(ad: AdInfo, width: Int, height: Int)
}
