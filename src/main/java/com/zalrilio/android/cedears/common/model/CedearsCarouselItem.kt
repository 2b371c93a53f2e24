/*
 * Generic carousel wrapper whose id defaults to a new random UUID string per instance.
 */
package com.zalrilio.android.cedears.common.model

import java.util.UUID

data class CedearsCarouselItem<T>(
  val id: String = UUID.randomUUID().toString(),
  val data: T
)
