package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without "Nodes"; the options for copy, move and delete may be absent.
 */
@Serializable
data class RestActionParameters(
    @SerialName("Nodes") @Required val nodes: List<RestNodeLocator>,
    @SerialName("CopyMoveOptions") val copyMoveOptions: RestActionOptionsCopyMove? = null,
    @SerialName("DeleteOptions") val deleteOptions: RestActionOptionsDelete? = null,
)
