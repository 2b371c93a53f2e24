/*
 * Estimates a deposit by dividing the amount to invest by a reference value and multiplying by
 * 100, through divide2 and multiply2.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase

import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.multiply2

class CalculateEstimatedDepositUseCase {

    fun calculateEstimatedDeposit(amountToInvest: Long, referenceValue: Long?): Long {
        // A null referenceValue returns amountToInvest unchanged; toLong drops any fraction toward
        // zero.
        return if (referenceValue != null)
            amountToInvest.toDouble().divide2(referenceValue.toDouble()).multiply2(FIGURE_ONE_HUNDRED).toLong()
        else amountToInvest
    }

    companion object {
        private const val FIGURE_ONE_HUNDRED = 100.0
    }
}
