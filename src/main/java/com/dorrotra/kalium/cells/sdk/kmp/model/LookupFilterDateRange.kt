/*
 * Holds a lookup date range filter as optional bound and relative-duration strings, all null
 * unless set.
 */
package com.dorrotra.kalium.cells.sdk.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is read and written under its capitalized serial name, such as Max.
 */
@Serializable
data class LookupFilterDateRange (

  @SerialName("Max")
  val max: String? = null,

  @SerialName("Min")
  val min: String? = null,

  /**
   * Relative Duration
   */
  @SerialName("RelativeDuration")
  val relativeDuration: String? = null
)
