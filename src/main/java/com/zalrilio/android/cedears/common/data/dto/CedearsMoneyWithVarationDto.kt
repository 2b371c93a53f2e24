/*
 * Holds a price with its last-day percentage change; amount and variation may be null, and
 * currency falls back to ARS when absent.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.zalrilio.android.cedears.common.model.CedearsCurrency
import com.google.gson.annotations.SerializedName

data class CedearsMoneyWithVarationDto(
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("currency")
    val currency: CedearsCurrency = CedearsCurrency.ARS,
    @SerializedName("lastDayPercentageVariation")
    val lastDayPercentageVariation: Double? = null,
)
