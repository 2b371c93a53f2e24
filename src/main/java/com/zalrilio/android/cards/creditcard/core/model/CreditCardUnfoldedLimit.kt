package com.zalrilio.android.cards.creditcard.core.model

import com.google.gson.annotations.SerializedName

/**
 * Separate limits for single payments and installment payments.
 */
data class CreditCardUnfoldedLimit(
    @SerializedName("installmentsPayment") val installmentsPayment: Limit,
    @SerializedName("singlePayment") val singlePayment: Limit
) : Limits()
