package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both criteria default to null, meaning no narrowing by them.
 */
@Serializable
data class IdmSearchUserMetaRequest(
    @SerialName("Namespace") val namespace: String? = null,
    @SerialName("NodeUuids") val nodeUuids: List<String>? = null,
)
