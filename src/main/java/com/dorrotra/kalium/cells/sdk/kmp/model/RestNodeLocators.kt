/*
 * Wraps a list of node locators for JSON; an omitted list decodes as null.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestNodeLocators (

    @SerialName(value = "Many") 
    val many: kotlin.collections.List<RestNodeLocator>? = null

)
