package com.dorrotra.kalium.cells.sdk.kmp.model

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
* Nodes to be search against
*
* Values: BaseName,Contents,BaseOrContents
*/

@Serializable
public enum class LookupFilterTextSearchIn(public val value: kotlin.String) {

    @SerialName(value = "BaseName") BaseName("BaseName"),

    @SerialName(value = "Contents") Contents("Contents"),

    @SerialName(value = "BaseOrContents") BaseOrContents("BaseOrContents");

    /**
     * Returns the wire value, so encode and the case-insensitive decode both compare against it.
     */
    override fun toString(): String = value

    public companion object {

        /**
        * Converts the enum to its string representation for serialization.
        *
        * @param value The enum value to encode.
        * @return String representation of the enum, or null if invalid.
        */
        public fun encode(value: kotlin.Any?): kotlin.String? = when (value) {
            is LookupFilterTextSearchIn -> value.toString()
            else -> null
        }

        /**
        * Converts a string value to the corresponding enum constant.
        * Supports both exact and case-insensitive matching.
        *
        * @param value The string value to decode.
        * @return The matching enum constant, or null if invalid.
        */
        public fun decode(value: kotlin.Any?): LookupFilterTextSearchIn? {
            if (value == null) {
                return null
            }
            // Locale.ROOT keeps lowercasing independent of the device locale, so letters like "I"
            // always map the same way.
            val normalizedValue = value.toString().lowercase(Locale.ROOT)

            return entries.find {
                // An enum instance matches by identity. Any other value matches by its lowercased
                // text, so "basename" decodes to BaseName.
                value === it || normalizedValue == it.toString().lowercase(Locale.ROOT)
            }
        }
    }
}
