/*
 * Wraps the rates under programInterestRates so that Gson can parse the creditCard entry one level
 * above them.
 */
package com.zalrilio.android.cards.creditcard.interestrates.data.dto

import com.google.gson.annotations.SerializedName

data class ProgramInterestRatesReturnDto(
    @SerializedName("programInterestRates")
    private val programInterestRates: ProgramInterestRatesDto
) {
    fun getProgramInterestRates() = programInterestRates
}
