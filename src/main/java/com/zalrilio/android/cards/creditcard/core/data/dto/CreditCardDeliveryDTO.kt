/*
 * Wraps the list of deliveries that Gson finds under the JSON key "deliveries".
 */
package com.zalrilio.android.cards.creditcard.core.data.dto

import com.google.gson.annotations.SerializedName

data class CreditCardDeliveryDTO(
    @SerializedName("deliveries")

    val deliveries: List<com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery>

)
