package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Nodes" key decodes to null, not an empty list.
 */
@Serializable
data class RestNodeCollection(
    @SerialName("Nodes")
    val nodes: List<RestNode>? = null
)
