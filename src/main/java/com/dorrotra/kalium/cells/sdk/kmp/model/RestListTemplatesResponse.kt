package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ListTemplatesResponse
 *
 * @property templates The list of templates
 */

@Serializable
public data class RestListTemplatesResponse(
    @SerialName("Templates")
    val templates: List<RestTemplate>? = null
)
