/*
 * Returns legal text only for UVA currencies. Other currencies get null without calling the
 * repository, and a failed info-text fetch also yields null.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.simulation.data.repository.TimeDepositSimulationRepository

class GetLegalWarningUvaUseCase(
    private val repository: TimeDepositSimulationRepository
) {

    suspend fun getLegalWarning(currency: TimeDepositCurrency): String? {
        if (!currency.isUva()) return null
        val info = repository.fetchInfoTexts()
        if (info is Result.Success) {
            return info.data.legalInfo
        }
        return null
    }
}
