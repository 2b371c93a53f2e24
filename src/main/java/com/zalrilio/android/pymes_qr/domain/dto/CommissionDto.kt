/*
 * Gson wrapper that reads a commission object from the commissions key.
 */
package com.zalrilio.android.pymes_qr.domain.dto

import com.google.gson.annotations.SerializedName

data class CommissionDto(
    @SerializedName("commissions")
    val commissions: BusinessQrCommission
)
