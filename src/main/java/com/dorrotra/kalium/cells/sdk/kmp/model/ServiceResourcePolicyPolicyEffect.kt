package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 
 *
 * Values: deny,allow
 */
@Serializable
enum class ServiceResourcePolicyPolicyEffect (val value: String){

    /**
     * The wire name is lowercase and equals value, so encode output round-trips through decode.
     */
    @SerialName(value = "deny")
    deny("deny"),

    @SerialName(value = "allow")
    allow("allow");

    /**
    * Override [toString()] to return the [value] instead of the enum variable name.
    */
    override fun toString(): String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ServiceResourcePolicyPolicyEffect) "$data" else null

        /**
        * Returns a valid [ServiceResourcePolicyPolicyEffect] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): ServiceResourcePolicyPolicyEffect? = data?.let {
            // Any input is stringified first, so "ALLOW" or "Allow" decodes to allow, and an enum
            // instance also matches directly.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
