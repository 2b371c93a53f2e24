package com.zalrilio.android.cards.creditcard.core.model

import com.google.gson.annotations.SerializedName

/**
 * One limit read from the JSON key total, not split.
 */
data class CreditCardUnifiedLimit(@SerializedName("total") val total: Limit) : Limits()
