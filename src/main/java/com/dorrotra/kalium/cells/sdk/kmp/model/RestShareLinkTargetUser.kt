/*
 * Serializable model mapping the JSON keys "Display" and "DownloadCount" to nullable fields, with
 * absent keys decoding to null.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestShareLinkTargetUser(
    @SerialName("Display")
    val display: String? = null,
    @SerialName("DownloadCount")
    val downloadCount: Int? = null,
)
