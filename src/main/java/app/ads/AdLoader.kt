package app.ads

typealias AdLoader = ads.AdLoader
