package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class JobsCommand(public val value: String) {
    /**
     * Serial names equal value, so serialized text matches toString and encode.
     */
    @SerialName("None")
    None("None"),

    @SerialName("Pause")
    Pause("Pause"),

    @SerialName("Resume")
    Resume("Resume"),

    @SerialName("Stop")
    Stop("Stop"),

    @SerialName("Delete")
    Delete("Delete"),

    @SerialName("RunOnce")
    RunOnce("RunOnce"),

    @SerialName("Inactive")
    Inactive("Inactive"),

    @SerialName("Active")
    Active("Active");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is JobsCommand) "$data" else null

        /**
         * Returns a valid [JobsCommand] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): JobsCommand? = data?.let {
            // Lowercasing both sides makes decoding case-insensitive, so "pause" and "PAUSE" both
            // give Pause; any non-null input is first turned into text.
            val normalizedData = "$it".lowercase()
            // An input that is already a JobsCommand matches itself, and unmatched input gives
            // null instead of throwing.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
