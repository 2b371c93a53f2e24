/*
 * Gives a UVA figure for a deposit amount, or null when the deposit currency is not UVA.
 */
package com.zalrilio.time_deposit.common.domain.usecase

import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.util.calculateInterest

class GetArsToUvasConversionUseCase(
    private val getUvaRateUseCase: GetUvaRateUseCase
) {
    companion object {}

    suspend fun convertArsToUvas(
        amount: Long,
        currency: TimeDepositCurrency
    ): Double? {
        if (!currency.isUva) {
            return null
        }
        // The current rate is fetched on every call; calculateInterest combines it with the
        // amount, and divide2 then divides that figure by 100.
        return calculateInterest(
            amount = amount,
            rate = getUvaRateUseCase.getUvaRate()
        ).divide2(100.0)
    }
}
