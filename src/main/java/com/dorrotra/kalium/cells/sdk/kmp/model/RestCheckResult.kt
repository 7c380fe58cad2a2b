package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Node is the node already at the input's locator, when Exists is true.
 */
@Serializable
data class RestCheckResult(
    @SerialName("InputLocator") val inputLocator: RestNodeLocator? = null,
    @SerialName("Exists") val exists: Boolean? = null,
    @SerialName("Node") val node: RestNode? = null,
)
