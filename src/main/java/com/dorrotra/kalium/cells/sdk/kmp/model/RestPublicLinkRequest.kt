package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without "Link".
 */
@Serializable
data class RestPublicLinkRequest(
    @SerialName("Link") @Required val link: RestShareLink
)
