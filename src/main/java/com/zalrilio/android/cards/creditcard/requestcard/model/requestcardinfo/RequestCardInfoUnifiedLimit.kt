/*
 * Limit shape with one total bound in place of separate single and installment bounds.
 */
package com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo

import com.google.gson.annotations.SerializedName

data class RequestCardInfoUnifiedLimit(
    @SerializedName("total")
    val total: LimitItemInformation
) : RequestCardInfoLimits()
