package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without Uuid or Path; every other absent key decodes as null.
 */
@Serializable
data class RestNode(
    @SerialName("Uuid") @Required val uuid: String,
    @SerialName("Path") @Required val path: String,
    @SerialName("Type") val type: TreeNodeType? = null,
    @SerialName("IsBookmarked") val isBookmarked: Boolean? = null,
    @SerialName("ContentLock") val contentLock: RestLockInfo? = null,
    @SerialName("Metadata") val metadata: List<RestJsonMeta>? = null,
)
