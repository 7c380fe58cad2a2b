package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null.
 */
@Serializable
data class RestTemplate(
    @SerialName("Uuid") val uuid: String? = null,
    @SerialName("Label") val label: String? = null,
    @SerialName("Node") val node: RestTemplateNode? = null,
)
