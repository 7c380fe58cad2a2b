/*
 * Describes a lookup's target nodes, root node and recursion flag as a JSON model with capitalized
 * keys.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null when its key is absent from the decoded JSON.
 */
@Serializable
data class RestLookupScope(
    @SerialName("Nodes")
    val nodes: List<RestNodeLocator>? = null,
    @SerialName("Recursive")
    val recursive: Boolean? = null,
    @SerialName("Root")
    val root: RestNodeLocator? = null,
)
