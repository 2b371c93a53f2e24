/*
 * Parcelable money value: a Long amount, its currency, and a formatted string that defaults to
 * empty.
 */
package com.zalrilio.android.cedears.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CedearsMoney(
  val amount: Long,
  val currency: CedearsCurrency,
  val formattedAmount: String = ""
) : Parcelable
