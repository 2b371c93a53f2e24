/*
 * Gson model that pairs the commissions object, read into commissionDto, with the terms and
 * conditions.
 */
package com.zalrilio.android.pymes_qr.domain.dto

import com.google.gson.annotations.SerializedName

data class TermsAndCommission(
    @SerializedName("commissions")
    val commissionDto: BusinessQrCommission,
    @SerializedName("termsAndConditions")
    val termsAndConditions: TermAndCondition
)
