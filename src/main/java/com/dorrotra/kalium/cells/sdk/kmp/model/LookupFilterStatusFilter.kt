/*
 * Describes a status filter for lookups as a kotlinx.serialization model whose JSON keys are the
 * capitalized names given in SerialName.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A no-argument instance has Deleted set to Not and the three boolean flags left null.
 */
@Serializable
data class LookupFilterStatusFilter(
    @SerialName("Deleted")
    val deleted: StatusFilterDeletedStatus? = StatusFilterDeletedStatus.Not,
    @SerialName("HasPublicLink")
    val hasPublicLink: Boolean? = null,
    @SerialName("IsBookmarked")
    val isBookmarked: Boolean? = null,
    @SerialName("IsDraft")
    val isDraft: Boolean? = null,
)
