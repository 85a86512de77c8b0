package app.ad.renderer

typealias ExpressAd = adrender.ExpressAd
typealias NativeAd = adrender.NativeAd
typealias ExpressAdRenderer = adrender.ExpressAdRenderer
typealias NativeAdRenderer = adrender.NativeAdRenderer
