/*
 * Models a publish result for JSON via kotlinx.serialization, mapping each property to a
 * capitalized key.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the input decode as null.
 */
@Serializable
public data class RestPublishCascadeResult(@kotlinx.serialization.SerialName(value = "Error")  public val error: kotlin.String? = null,
    @kotlinx.serialization.SerialName(value = "Node")  public val node: RestNode? = null,
    @kotlinx.serialization.SerialName(value = "Promoted")  public val promoted: kotlin.Boolean? = null,
    @kotlinx.serialization.SerialName(value = "Success")  public val success: kotlin.Boolean? = null) {

}
