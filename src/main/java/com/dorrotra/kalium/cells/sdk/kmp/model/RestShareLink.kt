package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a request may carry only the parts it changes.
 */
@Serializable
data class RestShareLink(
    @SerialName("Uuid") val uuid: String? = null,
    @SerialName("Label") val label: String? = null,
    @SerialName("LinkHash") val linkHash: String? = null,
    @SerialName("Permissions") val permissions: List<RestShareLinkAccessType>? = null,
    @SerialName("TargetUsers") val targetUsers: Map<String, RestShareLinkTargetUser>? = null,
    @SerialName("RootNodes") val rootNodes: List<RestNode>? = null,
)
