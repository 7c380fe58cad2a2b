/*
 * Models a serializable request that pairs an operation with its string values.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RestNamespaceValuesOperation(
    @SerialName("Operation")
    @Required
    public val operation: RestNsOp = RestNsOp.PUT,
    @SerialName("Values")
    @Required
    public val propertyValues: List<String>,
)
