/*
 * Holds one file preview as a kotlinx.serialization data class whose properties map to capitalized
 * JSON keys such as Bucket and PreSignedGET.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so missing keys decode without failing.
 */
@Serializable

data class RestFilePreview (
    @SerialName(value = "Bucket")
    val bucket: String? = null,
    @SerialName(value = "ContentType")
    val contentType: String? = null,
    @SerialName(value = "Dimension")
    val dimension: Int? = null,
    @SerialName(value = "Error")
    val error: Boolean? = null,
    @SerialName(value = "Key")
    val key: String? = null,
    @SerialName(value = "PreSignedGET")
    val preSignedGET: RestPreSignedURL? = null,
    @SerialName(value = "Processing")
    val processing: Boolean? = null
)
