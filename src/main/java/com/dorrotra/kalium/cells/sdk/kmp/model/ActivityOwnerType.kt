/*
 * Defines the two activity owner kinds, each serialized under its own string value, with helpers
 * that turn an instance into that string and map loose input back to an instance.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActivityOwnerType(val value: String) {
    @SerialName(value = "NODE") NODE("NODE"),
    @SerialName(value = "USER") USER("USER");

    override fun toString(): String = value

    companion object {
        /**
         * Any non-enum input, even the plain string "NODE", encodes to null.
         */
        fun encode(data: Any?): String? = if (data is ActivityOwnerType) data.toString() else null

        // Matches either the instance itself or its value, ignoring case.
        fun decode(data: Any?): ActivityOwnerType? = data?.let {
            // For example, "user" or "User" both decode to USER, while unmatched input returns
            // null.
            val normalizedData = it.toString().lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == value.toString().lowercase()
            }
        }
    }
}
