/*
 * Names the three deleted-status filter values and converts them to and from their strings; encode
 * and decode return null for anything else.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: Not,Only,Any
 */
@Serializable
enum class StatusFilterDeletedStatus(val value: kotlin.String) {
    @SerialName("Not") Not("Not"),
    @SerialName("Only") Only("Only"),
    @SerialName("Any") Any("Any");

    override fun toString(): kotlin.String = value

    companion object {
        /**
         * The string template goes through toString, so Only encodes as "Only".
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is StatusFilterDeletedStatus) "$data" else null

        /**
         * Matches the instance itself or its value ignoring case; unknown input gives null.
         */
        fun decode(data: kotlin.Any?): StatusFilterDeletedStatus? = data?.let {
            val normalizedData = "$it".lowercase()
            // For example, "ONLY" lowercases to "only" and matches Only.
            entries.firstOrNull { value -> it == value || normalizedData == "$value".lowercase() }
        }
    }
}
