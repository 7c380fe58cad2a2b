package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys may be absent and then decode as null.
 */
@Serializable
data class IdmUserMetaNamespace(
    @SerialName("Namespace") val namespace: String? = null,
    @SerialName("Label") val label: String? = null,
)
