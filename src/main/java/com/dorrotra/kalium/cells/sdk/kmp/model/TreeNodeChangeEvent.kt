/*
 * Serializable model of a tree node change event that maps capitalized JSON keys onto nullable
 * Kotlin properties.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to null, except Type, which becomes CREATE; an explicit JSON null for Type
 * still yields null.
 */
@Serializable
public data class TreeNodeChangeEvent(
  @SerialName("Metadata") public val metadata: Map<String, String>? = null,
  @SerialName("Optimistic") public val optimistic: Boolean? = null,
  @SerialName("Silent") public val silent: Boolean? = null,
  @SerialName("Source") public val source: TreeNode? = null,
  @SerialName("Target") public val target: TreeNode? = null,
  @SerialName("Type") public val type: TreeNodeChangeEventEventType? =
      TreeNodeChangeEventEventType.CREATE
)
