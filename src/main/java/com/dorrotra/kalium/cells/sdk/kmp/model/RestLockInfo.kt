package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * LockInfo
 *
 * @property isLocked Whether the node is locked.
 * @property owner Identifies the owner of the lock.
 */

@Serializable
public data class RestLockInfo(
    @SerialName("IsLocked")
    val isLocked: kotlin.Boolean? = null,
    @SerialName("Owner")
    val owner: String? = null
)
