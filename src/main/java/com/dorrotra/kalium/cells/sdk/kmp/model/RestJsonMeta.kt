package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JsonMeta provides access to metadata about a node.
 *
 * @property namespace Namespace of the metadata.
 * @property value value of the metadata as a json string.
 */
@Serializable
public data class RestJsonMeta(
    @SerialName("Namespace")
    @Required
    val namespace: String,
    @SerialName("Value")
    @Required
    val value: String
)
