/*
 * Carries an error payload decoded from capitalized JSON keys such as "Code" and "Title"; every
 * field defaults to null when missing.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Meta maps string keys to string values only.
 */
@Serializable
public data class RestError (
	@SerialName(value = "Code") val code: String? = null,
	@SerialName(value = "Detail") val detail: String? = null,
	@SerialName(value = "Meta") val meta: Map<String,String>? = null,
	@SerialName(value = "Source") val source: String? = null,
	@SerialName(value = "Title") val title: String? = null
)
