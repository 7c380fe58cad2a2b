/*
 * Serializable holder for a nullable list of RestUserMeta under the key UserMeta.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the UserMeta key is absent, decoding gives null, not an empty list.
 */
@Serializable
data class RestUserMetaList(
    @SerialName("UserMeta")
    val userMeta: List<RestUserMeta>? = null
)
