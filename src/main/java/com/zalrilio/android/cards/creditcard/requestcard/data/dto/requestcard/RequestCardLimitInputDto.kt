/*
 * Carries the requested card limits, each amount expressed in cents.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard

import com.google.gson.annotations.SerializedName

/**
 * Any of the three amounts may be null, and the JSON keys drop the InCents suffix.
 */
data class RequestCardLimitInputDto(
    @SerializedName("unifiedLimit")
    val unifiedLimitInCents: Long?,
    @SerializedName("singlePayment")
    val singlePaymentInCents: Long?,
    @SerializedName("installmentsPayment")
    val installmentsPaymentInCents: Long?
)
