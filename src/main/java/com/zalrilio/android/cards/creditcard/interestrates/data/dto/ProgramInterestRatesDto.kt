/*
 * Holds the partialPayment and punitive rate sets; Gson matches them by serialized name, so field
 * order does not matter.
 */
package com.zalrilio.android.cards.creditcard.interestrates.data.dto

import com.google.gson.annotations.SerializedName

data class ProgramInterestRatesDto(
    @SerializedName("partialPayment")
    private val partialPayment: InterestRateTypeDto,
    @SerializedName("punitive")
    private val punitive: InterestRateTypeDto
) {
    fun getPartialPayment() = partialPayment
    fun getPunitive() = punitive
}
