/*
 * Serializable size-range filter whose optional Max and Min bounds are held as strings and default
 * to null.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LookupFilterSizeRange(
    @SerialName("Max") val max: String? = null,
    @SerialName("Min") val min: String? = null,
)
