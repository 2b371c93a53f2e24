/*
 * Gson fills status from the JSON field named status and converts it into a
 * CreditCardOnboardStatus value.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.service.decoder

import com.google.gson.annotations.SerializedName
import com.zalrilio.android.cards.creditcard.finalsettings.domain.CreditCardOnboardStatus

data class InitProductResponse(
    @SerializedName("status")
    val status: CreditCardOnboardStatus,
)
