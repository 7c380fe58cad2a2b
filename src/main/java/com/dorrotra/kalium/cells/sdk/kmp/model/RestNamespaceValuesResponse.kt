/*
 * Decodes a response whose Values list is null when the key is absent.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RestNamespaceValuesResponse(
    @SerialName("Values")
    public val propertyValues: List<String>? = null,
)
