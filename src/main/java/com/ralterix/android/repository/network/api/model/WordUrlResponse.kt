package com.ralterix.android.repository.network.api.model

/** The conversion's answer: where the converted document is. */
data class WordUrlResponse(
    val info: WordUrlInfo = WordUrlInfo(),
)

data class WordUrlInfo(
    val oss_url: String = "",
)
