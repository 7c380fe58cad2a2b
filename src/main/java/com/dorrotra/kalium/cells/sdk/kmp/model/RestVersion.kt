/*
 * Holds one version record read from or written to JSON through kotlinx.serialization, mapping
 * capitalized keys such as VersionId onto Kotlin properties.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestVersion (

    @SerialName("VersionId")
    @Required
    val versionId: String,

    @SerialName("ContentHash")
    val contentHash: String? = null,

    @SerialName("Description")
    val description: String? = null,

    @SerialName("Draft")
    val draft: Boolean? = null,

    @SerialName("ETag")
    val etag: String? = null,

    @SerialName("IsHead")
    val isHead: Boolean? = null,

    @SerialName("MTime")
    val mtime: String? = null,

    @SerialName("OwnerName")
    val ownerName: String? = null,

    @SerialName("OwnerUuid")
    val ownerUuid: String? = null,

    @SerialName("Size")
    val propertySize: String? = null

)
