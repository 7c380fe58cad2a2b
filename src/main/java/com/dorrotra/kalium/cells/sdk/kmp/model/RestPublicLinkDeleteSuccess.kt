package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Success" key decodes as null, not false.
 */
@Serializable
data class RestPublicLinkDeleteSuccess(
    @SerialName("Success")
    val success: Boolean? = null
)
