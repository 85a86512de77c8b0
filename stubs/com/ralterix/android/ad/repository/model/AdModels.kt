// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the ad backend's Gson models,
// with the fields the app reads.
package com.ralterix.android.ad.repository.model

class AdConfigBean

class AdLoopPlayBean

class BlackBean

class ReportBehaviorBean

class SplashBean

class VideoBean

class FeedBean(var buttonColor: String? = null, var buttonBorderColor: String? = null)

class InsertBean(var buttonColor: String? = null, var buttonBorderColor: String? = null)
