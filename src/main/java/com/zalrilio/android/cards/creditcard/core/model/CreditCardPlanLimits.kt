/*
 * Gson-mapped plan limits for installment, single and total payments, each held as a Long.
 */
package com.zalrilio.android.cards.creditcard.core.model

import com.google.gson.annotations.SerializedName

data class CreditCardPlanLimits(
    @SerializedName("installmentsPayment")
    val installmentsPayment: Long,
    @SerializedName("singlePayment")
    val singlePayment: Long,
    @SerializedName("total")
    val total: Long
)
