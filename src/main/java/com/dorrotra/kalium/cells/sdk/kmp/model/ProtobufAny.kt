/*
 * Holds an optional type name, serialized under the "@type" key, plus string entries inherited
 * from HashMap.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ProtobufAny(
    @SerialName("@type") public val atType: String? = null,
) : HashMap<String, String>()
