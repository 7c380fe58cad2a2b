/*
 * Describes lookup filter criteria as a kotlinx-serializable value whose properties map to
 * capitalized JSON keys through SerialName, so every criterion can be left out.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null except type, which defaults to TreeNodeType.UNKNOWN, so decoding
 * JSON that lacks a key yields that default.
 */
@Serializable
public data class RestLookupFilter(

    @SerialName("Date")
    val date: LookupFilterDateRange? = null,

    @SerialName("Extensions")
    val extensions: List<String>? = null,

    @SerialName("FreeExpression")
    val freeExpression: String? = null,

    @SerialName("Metadata")
    val metadata: List<LookupFilterMetaFilter>? = null,

    @SerialName("Prefixes")
    val prefixes: List<LookupFilterPathPrefix>? = null,

    @SerialName("Size")
    val propertySize: LookupFilterSizeRange? = null,

    @SerialName("Status")
    val status: LookupFilterStatusFilter? = null,

    @SerialName("Text")
    val text: LookupFilterTextSearch? = null,

    @SerialName("Type")
    val type: TreeNodeType? = TreeNodeType.UNKNOWN,

)
