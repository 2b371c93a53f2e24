/*
 * Converts a UVA amount into ARS with the cached UVA rate; other currencies return null before any
 * fetch, while a failed fetch passes 0.0 to applyRate.
 */
package com.zalrilio.time_deposit.common.domain.usecase

import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.util.applyRate

class GetUvasToArsConversionUseCase(
    private val getUvaRateUseCase: GetUvaRateUseCase
) {
    suspend fun convertUvasToArs(amount: Long, currency: TimeDepositCurrency): Double? {
        if (!currency.isUva) return null

        val uvaRate = getUvaRateUseCase.getUvaRate()
        return applyRate(uvaRate, amount)
    }
}
