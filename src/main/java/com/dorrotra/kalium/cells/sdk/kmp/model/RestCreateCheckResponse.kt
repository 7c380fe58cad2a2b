package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One result per input; a missing "Results" key decodes to null.
 */
@Serializable
data class RestCreateCheckResponse(
    @SerialName("Results")
    val results: List<RestCheckResult>? = null
)
