/*
 * Serializable filter for listing node versions, with each property mapped to a capitalized JSON
 * key. Limit and Offset are strings, filterBy defaults to VersionsAll, and the others default to
 * null.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class RestNodeVersionsFilter (

    @SerialName("FilterBy")
    val filterBy: RestVersionsTypes? = RestVersionsTypes.VersionsAll,

    @SerialName("Limit")
    val limit: String? = null,

    @SerialName("Offset")
    val offset: String? = null,

    @SerialName("SortDirDesc")
    val sortDirDesc: Boolean? = null,

    @SerialName("SortField")
    val sortField: String? = null

)
