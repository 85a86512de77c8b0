package adsdk

typealias AdLoader = ads.AdLoader
