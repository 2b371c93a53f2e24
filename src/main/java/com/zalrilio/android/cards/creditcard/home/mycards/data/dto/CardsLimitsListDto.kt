/*
 * Wrapper matching the cardsLimits array inside the credit card response.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.data.dto

import com.google.gson.annotations.SerializedName

data class CardsLimitsListDto(
    @SerializedName("cardsLimits")
    val cardsLimits: List<CreditCardCardsLimitsDto>,
)
