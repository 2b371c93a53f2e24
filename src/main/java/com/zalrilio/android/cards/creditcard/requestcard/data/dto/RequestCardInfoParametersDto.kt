/*
 * Wraps a single card kind under the JSON key cardType.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.dto

import com.google.gson.annotations.SerializedName

data class RequestCardInfoParametersDto(
    @SerializedName("cardType")
    val cardType: CreditCardTypeDto
)
