/*
 * Serializable selection of nodes; decoding fails unless JSON has a Nodes key, while a missing
 * Uuid becomes null.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestSelection (

    @SerialName("Nodes") @Required val nodes: List<RestNode>,

    @SerialName("Uuid") val uuid: String? = null

)
