/*
 * One card's limits as returned by the query, with the id read from the cardID field.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.data.dto

import com.zalrilio.android.cards.creditcard.core.model.Limits
import com.google.gson.annotations.SerializedName

data class CreditCardCardsLimitsDto(
    @SerializedName("cardID")
    val cardId: String,
    @SerializedName("limits")
    val limits: Limits
)
