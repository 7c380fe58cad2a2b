/*
 * Wraps a single boolean flag for JSON exchange under the key Value.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if the Value key is missing.
 */
@Serializable
data class RestMetaToggle(
    @SerialName("Value")
    @Required
    val value: Boolean,
)
