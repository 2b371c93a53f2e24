/*
 * Holds the TEM and TNA values that Gson reads from one rate object and returns them as display
 * strings, TEM with at most three decimals and TNA with at most two.
 */
package com.zalrilio.android.cards.creditcard.interestrates.data.dto

import com.google.gson.annotations.SerializedName
import java.math.RoundingMode
import java.text.DecimalFormat

data class InterestRateTypeDto(
    @SerializedName("TEM")
    private val TEM: Double,
    @SerializedName("TNA")
    private val TNA: Double
) {
    /**
     * DecimalFormat() follows the default locale and drops trailing zeros. With HALF_UP in an
     * English locale, 3.14159 gives "3.142" and 2.0 gives "2".
     */
    private fun formatWithThreeDigits(value: Double): String {
        val df = DecimalFormat()
        df.maximumFractionDigits = 3
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(value)
    }

    private fun formatWithTwoDigits(value: Double): String {
        val df = DecimalFormat()
        df.maximumFractionDigits = 2
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(value)
    }

    fun getTEM() = formatWithThreeDigits(TEM)

    fun getTNA() = formatWithTwoDigits(TNA)
}
