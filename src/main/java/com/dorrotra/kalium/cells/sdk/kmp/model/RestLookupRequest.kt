package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null; Limit and Offset stay strings.
 */
@Serializable
data class RestLookupRequest(
    @SerialName("Scope") val scope: RestLookupScope? = null,
    @SerialName("Filters") val filters: RestLookupFilter? = null,
    @SerialName("Flags") val flags: List<RestFlag>? = null,
    @SerialName("Limit") val limit: String? = null,
    @SerialName("Offset") val offset: String? = null,
)
