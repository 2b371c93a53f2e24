/*
 * Limit shape with separate bounds for single payments and for installment payments, each with its
 * own min, max and zero rule.
 */
package com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo

import com.google.gson.annotations.SerializedName

data class RequestCardInfoUnfoldedLimit(
    @SerializedName("installmentsPayment")
    val installmentsPayment: LimitItemInformation,
    @SerializedName("singlePayment")
    val singlePayment: LimitItemInformation
) : RequestCardInfoLimits()
