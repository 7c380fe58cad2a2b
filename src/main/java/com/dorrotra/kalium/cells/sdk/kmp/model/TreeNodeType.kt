/*
 * Defines the serializable tree node kinds, each tied to one string value, with helpers converting
 * values to and from that string.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TreeNodeType(
    public val value: String,
) {
    @SerialName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @SerialName("LEAF")
    LEAF("LEAF"),

    @SerialName("COLLECTION")
    COLLECTION("COLLECTION"),
    ;

    override fun toString(): String = value

    public companion object {
        /**
         * Anything other than a TreeNodeType, including null, encodes to null.
         */
        public fun encode(data: Any?): String? = if (data is TreeNodeType) data.toString() else null

        public fun decode(data: Any?): TreeNodeType? =
            if (data != null) {
                // Matching ignores case, so "leaf" or "Leaf" both decode to LEAF, while an
                // unmatched string yields null.
                val normalizedData = data.toString().lowercase(Locale.ROOT)
                entries.firstOrNull {
                    data === it ||
                        normalizedData == it.toString().lowercase(Locale.ROOT)
                }
            } else {
                null
            }
    }
}
