/*
 * Pairs a Long amount with its CedearsCurrency; both fields are declared non-null.
 */
package com.zalrilio.android.cedears.common.data.dto

import com.zalrilio.android.cedears.common.model.CedearsCurrency
import com.google.gson.annotations.SerializedName

data class CedearsMoneyDto(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("currency")
    val currency: CedearsCurrency,
)
