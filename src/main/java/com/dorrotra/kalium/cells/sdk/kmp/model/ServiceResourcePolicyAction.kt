package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 
 *
 * Values: ANY,OWNER,READ,WRITE,EDIT_RULES
 */
@Serializable
enum class ServiceResourcePolicyAction (val value: String){

    /**
     * Each SerialName equals its value, so JSON names and toString output agree.
     */
    @SerialName(value = "ANY")
    ANY("ANY"),

    @SerialName(value = "OWNER")
    OWNER("OWNER"),

    @SerialName(value = "READ")
    READ("READ"),

    @SerialName(value = "WRITE")
    WRITE("WRITE"),

    @SerialName(value = "EDIT_RULES")
    EDIT_RULES("EDIT_RULES");

    /**
    * Override [toString()] to return the [value] instead of the enum variable name.
    */
    override fun toString(): String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ServiceResourcePolicyAction) "$data" else null

        /**
        * Returns a valid [ServiceResourcePolicyAction] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): ServiceResourcePolicyAction? = data?.let {
            // Matching compares lowercased toString values, so "edit_rules" and "Edit_Rules" both
            // decode to EDIT_RULES, and an unmatched value yields null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
