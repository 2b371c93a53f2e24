/*
 * Holds separate installment and single-payment limits, read by Gson from their JSON keys, as a
 * Limits subtype.
 */
package com.zalrilio.android.cards.creditcard.core.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardUnfoldedLimit(
    @SerializedName("installmentsPayment") val installmentsPayment: Limit,
    @SerializedName("singlePayment") val singlePayment: Limit
) : Limits()
