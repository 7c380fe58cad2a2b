/*
 * Bundles optional node changes for JSON: a bookmark toggle, a content-lock toggle and metadata
 * updates.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so an update may carry any subset of the three changes.
 */
@Serializable
data class RestNodeUpdates (

    @SerialName(value = "Bookmark") 
    val bookmark: RestMetaToggle? = null,

    @SerialName(value = "ContentLock") 
    val contentLock: RestMetaToggle? = null,

    @SerialName(value = "MetaUpdates") 
    val metaUpdates: kotlin.collections.List<RestMetaUpdate>? = null

)
