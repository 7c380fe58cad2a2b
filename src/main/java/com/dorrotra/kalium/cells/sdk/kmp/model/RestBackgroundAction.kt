package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A job started by an action; every absent key decodes as null.
 */
@Serializable
data class RestBackgroundAction(
    @SerialName("JobUuid") val jobUuid: String? = null,
    @SerialName("Name") val name: RestUserActionType? = null,
    @SerialName("Status") val status: String? = null,
)
