package app.ad

typealias AdLoader = ads.AdLoader
