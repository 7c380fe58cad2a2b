/*
 * Serializable holder for a presigned URL and its expiry string, mapped to the Url and ExpiresAt
 * keys; absent values default to null.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestPreSignedURL(
    @SerialName("ExpiresAt")
    val expiresAt: String? = null,
    @SerialName("Url")
    val url: String? = null,
)
