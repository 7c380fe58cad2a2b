/*
 * Serializable path-prefix filter: an optional prefix and an optional exclude flag, both
 * defaulting to null.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LookupFilterPathPrefix(
    @SerialName("Exclude") val exclude: Boolean? = null,
    @SerialName("Prefix") val prefix: String? = null,
)
