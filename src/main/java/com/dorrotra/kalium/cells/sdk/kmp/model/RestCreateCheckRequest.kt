package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without "Inputs".
 */
@Serializable
data class RestCreateCheckRequest(
    @SerialName("Inputs") @Required val inputs: List<RestIncomingNode>
)
