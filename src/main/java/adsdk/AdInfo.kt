package adsdk

typealias AdInfo = ad.AdInfo
