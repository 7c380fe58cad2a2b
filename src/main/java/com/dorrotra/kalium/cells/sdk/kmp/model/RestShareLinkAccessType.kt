/*
 * Access levels for share links, each serialized as its matching string; encode and decode convert
 * values to and from strings for untyped callers.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RestShareLinkAccessType(val value: String) {

    @SerialName(value = "NoAccess") NoAccess("NoAccess"),

    @SerialName(value = "Preview") Preview("Preview"),

    @SerialName(value = "Download") Download("Download"),

    @SerialName(value = "Upload") Upload("Upload")
    ;


    
    override fun toString(): String = value
    
    companion object {
        /**
         * Returns the constant's string through toString, or null for any other input.
         */
        fun encode(data: Any?): String? = if (data is RestShareLinkAccessType) "$data" else null

        fun decode(data: Any?): RestShareLinkAccessType? {
            if (data == null) return null
            val normalizedData = "$data".lowercase()
            // Matches the constant itself or text equal ignoring case, so "preview" gives Preview;
            // unmatched input gives null.
            return RestShareLinkAccessType.values().firstOrNull { data === it || "$it".lowercase() == normalizedData }
        }
    }

}
