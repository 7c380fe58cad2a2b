package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Points at a node by Path or by Uuid; both default to null.
 */
@Serializable
data class RestNodeLocator(
    @SerialName("Path") val path: String? = null,
    @SerialName("Uuid") val uuid: String? = null,
)
