/*
 * Carries a text-search term for lookups, serialized under the capitalized JSON keys given in
 * SerialName.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SearchIn defaults to BaseName, while Term defaults to null.
 */
@Serializable
data class LookupFilterTextSearch(
    @SerialName("SearchIn")
    val searchIn: LookupFilterTextSearchIn? = LookupFilterTextSearchIn.BaseName,
    @SerialName("Term")
    val term: String? = null,
)
