/*
 * Defines the flag constants, each serialized under its own name, which value holds and toString
 * returns. The companion turns a RestFlag into that name and turns any value back into a constant,
 * ignoring case.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

enum class RestFlag(val value: kotlin.String) {

    @SerialName(value = "WithMetaDefaults")
    WithMetaDefaults("WithMetaDefaults"),

    @SerialName(value = "WithMetaCoreOnly")
    WithMetaCoreOnly("WithMetaCoreOnly"),

    @SerialName(value = "WithMetaNone")
    WithMetaNone("WithMetaNone"),

    @SerialName(value = "WithVersionsAll")
    WithVersionsAll("WithVersionsAll"),

    @SerialName(value = "WithVersionsDraft")
    WithVersionsDraft("WithVersionsDraft"),

    @SerialName(value = "WithVersionsPublished")
    WithVersionsPublished("WithVersionsPublished"),

    @SerialName(value = "WithPreSignedURLs")
    WithPreSignedURLs("WithPreSignedURLs");

    /**
     * Returning value makes the string template in encode produce the serial name.
     */
    override fun toString(): kotlin.String = value

    companion object {
    /**
    * Converts the provided [data] to a [String] on success, null otherwise.
    */
    fun encode(data : kotlin.Any?): kotlin.String? = if (data is RestFlag) "$data" else null

    /**
    * Returns a valid [RestFlag] for [data], null otherwise.
    */
    fun decode(data: kotlin.Any?): RestFlag? = data?.let {
    // Lowercasing both sides means input "withmetanone" matches WithMetaNone; an unmatched or null
    // input yields null.
    val normalizedData = "$it".lowercase()
    RestFlag.values().firstOrNull { value ->
    it == value || normalizedData == "$value".lowercase()
    }
    }
    }
}
