/*
 * Decodes a JSON object holding an optional "Versions" array of RestVersion entries.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestVersionCollection(
    @SerialName(value = "Versions") val versions: List<RestVersion>? = null
)
