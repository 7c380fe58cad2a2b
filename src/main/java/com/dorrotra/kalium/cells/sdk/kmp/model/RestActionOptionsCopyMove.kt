/*
 * Carries serializable options for a copy or move action.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without TargetPath; an omitted TargetIsParent decodes as null.
 */
@Serializable
public data class RestActionOptionsCopyMove(
    @SerialName(value = "TargetPath") @Required public val targetPath: kotlin.String,
    @SerialName(value = "TargetIsParent") public val targetIsParent: kotlin.Boolean? = null
)
