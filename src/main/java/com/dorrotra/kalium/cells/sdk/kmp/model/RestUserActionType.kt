package com.dorrotra.kalium.cells.sdk.kmp.model

/**
 * Values: delete,restore,copy,move,extract,compress
 */
@kotlinx.serialization.Serializable
enum class RestUserActionType(val value: kotlin.String) {

    /**
     * Keep each SerialName equal to its value, because toString returns value, which encode emits
     * and decode matches against.
     */
    @kotlinx.serialization.SerialName(value = "delete") delete("delete"),
    @kotlinx.serialization.SerialName(value = "restore") restore("restore"),
    @kotlinx.serialization.SerialName(value = "copy") copy("copy"),
    @kotlinx.serialization.SerialName(value = "move") move("move"),
    @kotlinx.serialization.SerialName(value = "extract") extract("extract"),
    @kotlinx.serialization.SerialName(value = "compress") compress("compress");

    /**
     * Returns the wire value instead of the enum constant name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is RestUserActionType) "$data" else null

        /**
         * Returns a valid [RestUserActionType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): RestUserActionType? = data?.let {
            // Matching is case-insensitive on the text form, so "Move" or "MOVE" decode to move,
            // and unmatched input gives null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "${value}".lowercase()
            }
        }
    }
}
