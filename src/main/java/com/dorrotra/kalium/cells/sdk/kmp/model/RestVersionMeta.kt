/*
 * Holds the metadata of one version, as read from or written to JSON.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VersionId must appear in the input or decoding throws, while the description, flags and owner
 * become null when their keys are missing.
 */
@Serializable
data class RestVersionMeta(
    @Required @SerialName(value = "VersionId") val versionId: String,
    @SerialName(value = "Description") val description: String? = null,
    @SerialName(value = "IsDraft") val isDraft: Boolean? = null,
    @SerialName(value = "IsHead") val isHead: Boolean? = null,
    @SerialName(value = "OwnerUuid") val ownerUuid: String? = null
)
