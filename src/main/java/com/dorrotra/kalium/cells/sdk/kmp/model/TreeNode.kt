package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null.
 */
@Serializable
data class TreeNode(
    @SerialName("Uuid") val uuid: String? = null,
    @SerialName("Path") val path: String? = null,
    @SerialName("Type") val type: TreeNodeType? = null,
)
