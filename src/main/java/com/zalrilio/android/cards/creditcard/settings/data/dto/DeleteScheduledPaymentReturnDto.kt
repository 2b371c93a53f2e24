/*
 * Maps the server's cancelScheduledPayment field onto the deleteScheduledPayment Boolean that the
 * decoder returns.
 */
package com.zalrilio.android.cards.creditcard.settings.data.dto

import com.google.gson.annotations.SerializedName

data class DeleteScheduledPaymentReturnDto(
    @SerializedName("cancelScheduledPayment")
    val deleteScheduledPayment: Boolean
)
