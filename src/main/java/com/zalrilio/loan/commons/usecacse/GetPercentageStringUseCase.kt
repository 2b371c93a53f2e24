/*
 * Turns a decimal fraction into a percentage string. It scales the value by 100, picks a format by
 * whether the result is whole, and can append a percent sign.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.android.core.util.extensions.formatRoundedDown
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.core.util.extensions.multiply2

class GetPercentageStringUseCase {
    fun formatPercentage(
        percentageInDecimal: Double,
        withPercentageChar: Boolean = true
    ): String {
        val percentageValue = percentageInDecimal.multiply2(100.0)
        // A scaled value of 12.5 has a fraction and goes to formatTwoDecimals; 50.0 goes to
        // formatRoundedDown.
        val formattedPercentage = if (percentageValue % 1 != 0.0) {
            percentageValue.formatTwoDecimals()
        } else {
            percentageValue.formatRoundedDown()
        }

        return if (withPercentageChar) "$formattedPercentage%" else formattedPercentage
    }

    companion object
}
