/*
 * Decodes a two-flag JSON reply with kotlinx.serialization; each Boolean is nullable and stays
 * null when its key is absent.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RestDeleteVersionResponse (
	@SerialName(value = "EmptyNodeDeleted") val emptyNodeDeleted: Boolean? = null,
	@SerialName(value = "Success") val success: Boolean? = null
)
