package com.ralterix.android.repository.network.api.model

/** The upload's answer: the id under which the pages are converted. */
data class WordInfoResponse(
    val id: String = "",
)
