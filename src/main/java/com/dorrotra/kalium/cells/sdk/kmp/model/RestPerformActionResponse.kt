package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "BackgroundActions" key decodes to null.
 */
@Serializable
data class RestPerformActionResponse(
    @SerialName("BackgroundActions")
    val backgroundActions: List<RestBackgroundAction>? = null
)
