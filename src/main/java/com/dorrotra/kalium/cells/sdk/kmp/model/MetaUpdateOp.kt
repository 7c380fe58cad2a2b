package com.dorrotra.kalium.cells.sdk.kmp.model

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
* Type of operation
*
* Values: PUT,DELETE
*/

@Serializable
public enum class MetaUpdateOp(public val value: kotlin.String) {

    @SerialName(value = "PUT") PUT("PUT"),

    @SerialName(value = "DELETE") DELETE("DELETE");

    /**
     * Returns the wire value that encode emits and decode matches.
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
            is MetaUpdateOp -> value.toString()
            else -> null
        }

        /**
        * Converts a string value to the corresponding enum constant.
        * Supports both exact and case-insensitive matching.
        *
        * @param value The string value to decode.
        * @return The matching enum constant, or null if invalid.
        */
        public fun decode(value: kotlin.Any?): MetaUpdateOp? {
            if (value == null) {
                return null
            }
            // Any object's toString is used, so "put", "Put" and "PUT" all decode to PUT.
            val normalizedValue = value.toString().lowercase(Locale.ROOT)

            return entries.find {
                // An unmatched value yields null rather than throwing.
                value === it || normalizedValue == it.toString().lowercase(Locale.ROOT)
            }
        }
    }
}
