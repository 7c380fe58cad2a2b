/*
 * Holds a promote-version result (a node plus Published and Success flags), each nullable and left
 * null when its key is missing from decoded JSON.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestPromoteVersionResponse (

    @SerialName("Node") val node: RestNode? = null,

    @SerialName("Published") val published: Boolean? = null,

    @SerialName("Success") val success: Boolean? = null

)
