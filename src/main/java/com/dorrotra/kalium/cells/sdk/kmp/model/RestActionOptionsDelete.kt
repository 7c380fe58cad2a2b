/*
 * Carries serializable options for a delete action.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent PermanentDelete decodes as null.
 */
@Serializable
public data class RestActionOptionsDelete(
    @SerialName(value = "PermanentDelete") public val permanentDelete: kotlin.Boolean? = null
)
