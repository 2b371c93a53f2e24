/*
 * Data holder that Gson fills from a response, carrying the available card designs, the limit
 * rules and the monthly cost as a whole number.
 */
package com.zalrilio.android.cards.creditcard.requestcard.model

import com.zalrilio.android.cards.creditcard.core.model.plans.CardDesigns
import com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo.RequestCardInfoLimits
import com.google.gson.annotations.SerializedName

/**
 * The limits field is declared as the sealed base type, so a concrete subclass must be built for
 * it.
 */
data class CreditCardRequestCardInfo(
    @SerializedName("cardDesigns")
    val cardDesigns: List<CardDesigns>,
    @SerializedName("limits")
    val limits: RequestCardInfoLimits,
    @SerializedName("monthlyCost")
    val monthlyCost: Long
)
