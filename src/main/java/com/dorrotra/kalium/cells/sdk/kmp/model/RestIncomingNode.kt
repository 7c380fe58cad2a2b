package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when Locator or Type is absent.
 */
@Serializable
data class RestIncomingNode(
    @SerialName("Locator") @Required val locator: RestNodeLocator,
    @SerialName("Type") @Required val type: TreeNodeType,
)
