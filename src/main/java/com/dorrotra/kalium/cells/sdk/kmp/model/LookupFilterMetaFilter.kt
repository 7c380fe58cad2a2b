package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent Operation key decodes as Must, while an explicit JSON null stays null.
 */
@Serializable
data class LookupFilterMetaFilter (

  /**
   * Namespace for the metadata
   */
  @SerialName("Namespace")
  val namespace: String? = null,

  /**
   * How to combine the filter
   */
  @SerialName("Operation")
  val operation: LookupFilterMetaFilterOp? = LookupFilterMetaFilterOp.Must,

  /**
   * value
   */
  @SerialName("Term")
  val term: String? = null
)
