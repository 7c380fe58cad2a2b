/*
 * Defines the three operators a lookup metadata filter can use, each serialized under its own
 * name, and two helpers that convert between the constants and untyped values.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LookupFilterMetaFilterOp(val value: String) {
    @SerialName("Must") Must("Must"),
    @SerialName("Should") Should("Should"),
    @SerialName("Not") Not("Not");

    override fun toString(): String = value

    companion object {
        /**
         * Strings are not parsed here, so any input that is not a constant, including null, yields
         * null.
         */
        fun encode(data: Any?): String? = (data as? LookupFilterMetaFilterOp)?.toString()

        // Matches the instance itself or its string form, ignoring case.
        fun decode(data: Any?): LookupFilterMetaFilterOp? {
            if (data == null) return null
            val str = data.toString().lowercase()
            return values().firstOrNull { data === it || str == it.toString().lowercase() }
        }
    }
}
