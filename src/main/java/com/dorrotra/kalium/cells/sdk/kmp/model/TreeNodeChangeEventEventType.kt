package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: CREATE
 */
@Serializable
enum class TreeNodeChangeEventEventType(val value: String) {
    @SerialName("CREATE") CREATE("CREATE");

    /**
     * encode and decode rely on this returning the wire value.
     */
    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is TreeNodeChangeEventEventType) "$data" else null

        /**
         * Matches the instance itself or its value ignoring case; unknown input gives null.
         */
        fun decode(data: Any?): TreeNodeChangeEventEventType? = data?.let {
            val normalizedData = "$it".lowercase()
            entries.firstOrNull { value -> it == value || normalizedData == "$value".lowercase() }
        }
    }
}
