/*
 * Holds two optional flags for a promote request, serialized under the capitalized keys
 * IgnoreConflicts and Publish, both null by default.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestPromoteParameters (

    @SerialName("IgnoreConflicts") val ignoreConflicts: Boolean? = null,

    @SerialName("Publish") val publish: Boolean? = null

)
