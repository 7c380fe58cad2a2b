/*
 * Namespace operation enum serialized as PUT or DELETE, with companion helpers converting between
 * enum values and strings. toString returns the wire value, and decode compares lowercased input
 * against it.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RestNsOp(val value: kotlin.String) {

    @SerialName("PUT") PUT("PUT"),
    @SerialName("DELETE") DELETE("DELETE");

    override fun toString(): kotlin.String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is RestNsOp) "$data" else null

        fun decode(data: kotlin.Any?): RestNsOp? {
            if(data == null) {
                return null
            }
            // Match either the same instance or the case-insensitive string form
            val normalizedData = data.toString().lowercase()
            // For example, decode("put") lowercases to "put" and matches PUT; any input that
            // matches neither an instance nor a lowercased name falls through to null.
            values().firstOrNull { data == it || normalizedData == "$it".lowercase() }?.let {
                return it
            }
            return null
        }
    }
}
