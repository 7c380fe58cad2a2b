/*
 * Holds an optional list of IdmUserMetaNamespace entries under the JSON key "Namespaces".
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "Namespaces" key decodes to null through the default.
 */
@Serializable
public data class RestUserMetaNamespaceCollection(
    @SerialName("Namespaces") 
    public val namespaces: List<IdmUserMetaNamespace>? = null
)
