/*
 * Serializable response holding an optional node and its cascade results, each null when the JSON
 * omits its key.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestPublishNodeResponse (

    @SerialName("CascadeResults") val cascadeResults: List<RestPublishCascadeResult>? = null,

    @SerialName("Node") val node: RestNode? = null

)
