/*
 * Scales an amount by an exchange rate expressed in hundredths, returning the amount unchanged
 * when no rate is given.
 */
package com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase

import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.multiply2

class CalculateEstimatedUSDUseCase {

    companion object {
        private const val CENTS_TO_ARS = 100
    }

    fun convertToUsd(amountInCents: Long, exchangeRate: Long?): Long {
        return exchangeRate?.let {
            // For example, 10000 at rate 150000 gives 10000 × 150000 / 100 = 15000000, and toLong
            // drops any fractional part.
            amountInCents.toDouble().multiply2(exchangeRate.toDouble()).divide2(CENTS_TO_ARS.toDouble()).toLong()
        } ?: amountInCents
    }
}
