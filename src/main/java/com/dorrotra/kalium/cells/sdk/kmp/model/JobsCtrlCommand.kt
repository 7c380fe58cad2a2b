package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The command sent to a running job; an absent Cmd decodes as null.
 */
@Serializable
data class JobsCtrlCommand(
    @SerialName("Cmd")
    val cmd: JobsCommand? = null
)
