package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One namespace value of a node; JsonValue holds the value as a JSON string.
 */
@Serializable
data class RestUserMeta(
    @SerialName("Uuid") val uuid: String? = null,
    @SerialName("NodeUuid") val nodeUuid: String? = null,
    @SerialName("Namespace") val namespace: String? = null,
    @SerialName("JsonValue") val jsonValue: String? = null,
)
