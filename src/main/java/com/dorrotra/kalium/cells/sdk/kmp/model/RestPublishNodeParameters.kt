/*
 * Serializes publish options as optional Cascade and PromoteLatest JSON flags.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Serializable

/**
 * Both flags default to null, so either can be set alone.
 */
@Serializable
public data class RestPublishNodeParameters(@kotlinx.serialization.SerialName(value = "Cascade")  public val cascade: kotlin.Boolean? = null,
    @kotlinx.serialization.SerialName(value = "PromoteLatest")  public val promoteLatest: kotlin.Boolean? = null) {

}
