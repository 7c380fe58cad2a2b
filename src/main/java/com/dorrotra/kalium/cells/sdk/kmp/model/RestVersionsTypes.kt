/*
 * Converts the three version filter kinds to and from their exact serialized strings, and decodes
 * any value by comparing its text case-insensitively.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: VersionsAll,VersionsDraft,VersionsPublished
 */
@Serializable
enum class RestVersionsTypes(val value: String) {
    @SerialName(value = "VersionsAll") VersionsAll("VersionsAll"),
    @SerialName(value = "VersionsDraft") VersionsDraft("VersionsDraft"),
    @SerialName(value = "VersionsPublished") VersionsPublished("VersionsPublished");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? {
            // Any other input, including a matching plain string, encodes to null.
            return if (data is RestVersionsTypes) {
                data.toString()
            } else {
                null
            }
        }

        fun decode(data: Any?): RestVersionsTypes? {
            if (data == null) return null
            val normalizedData = data.toString().lowercase()
            // For example, "versionsDRAFT" decodes to VersionsDraft because both sides are
            // lowercased, and unmatched text returns null.
            return RestVersionsTypes.entries.firstOrNull { it === data || normalizedData == it.toString().lowercase() }
        }
    }
}
