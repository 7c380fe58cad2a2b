/*
 * Serializable request body carrying the incoming nodes to create under the "Inputs" key, plus an
 * optional "Recursive" flag that defaults to null.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestCreateRequest(
    @SerialName("Inputs") @Required val inputs: List<RestIncomingNode>,
    @SerialName("Recursive") val recursive: Boolean? = null
)
