/*
 * Serializable flags telling whether a data source is encrypted or versioned; each is null when
 * its key is absent or null in the input.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestDataSourceFeatures(
    @SerialName("Encrypted") val encrypted: Boolean? = null,
    @SerialName("Versioned") val versioned: Boolean? = null
)
