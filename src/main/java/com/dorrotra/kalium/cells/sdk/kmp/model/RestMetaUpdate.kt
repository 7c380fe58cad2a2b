package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * PUT sets UserMeta on its node, DELETE removes it; both fields default to null.
 */
@Serializable
data class RestMetaUpdate(
    @SerialName("Operation") val operation: MetaUpdateOp? = null,
    @SerialName("UserMeta") val userMeta: RestUserMeta? = null,
)
