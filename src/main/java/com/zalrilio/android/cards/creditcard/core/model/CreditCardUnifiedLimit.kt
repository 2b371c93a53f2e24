/*
 * Holds one total limit, read from the "total" key, as a Limits subtype.
 */
package com.zalrilio.android.cards.creditcard.core.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardUnifiedLimit(@SerializedName("total") val total: Limit) : Limits()
