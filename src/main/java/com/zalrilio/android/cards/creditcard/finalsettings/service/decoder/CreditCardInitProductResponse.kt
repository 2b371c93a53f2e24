/*
 * Gson shape of the credit card entry, holding the initProduct result.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.service.decoder

import com.google.gson.annotations.SerializedName

data class CreditCardInitProductResponse(
    @SerializedName("initProduct")
    val initProduct: InitProductResponse,
)
