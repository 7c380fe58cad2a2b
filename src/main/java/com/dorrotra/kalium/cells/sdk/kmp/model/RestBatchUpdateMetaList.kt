package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Updates" key decodes to null.
 */
@Serializable
data class RestBatchUpdateMetaList(
    @SerialName("Updates")
    val updates: List<RestMetaUpdate>? = null
)
