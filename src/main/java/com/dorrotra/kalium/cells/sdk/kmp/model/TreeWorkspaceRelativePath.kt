/*
 * Carries a path and four workspace string fields as a serializable data class whose properties
 * map to capitalized JSON keys.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that omits any of these keys still decodes.
 */
@Serializable
data class TreeWorkspaceRelativePath(
    @SerialName("Path") val path: String? = null,
    @SerialName("WsLabel") val wsLabel: String? = null,
    @SerialName("WsScope") val wsScope: String? = null,
    @SerialName("WsSlug") val wsSlug: String? = null,
    @SerialName("WsUuid") val wsUuid: String? = null
)
