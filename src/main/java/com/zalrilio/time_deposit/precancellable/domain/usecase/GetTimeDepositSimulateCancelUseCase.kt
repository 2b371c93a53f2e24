/*
 * Simulates pre-cancelling a time deposit in two steps: it looks up the account id for the
 * deposit's currency, then asks the repository to simulate the cancellation against that account.
 * A successful simulation is mapped into a model together with the invested capital and currency.
 * An Error from either step is returned as is, and the later steps do not run. UVA deposits use
 * ARS for both the account lookup and the mapping.
 */
package com.zalrilio.time_deposit.precancellable.domain.usecase

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.precancellable.data.dto.TimeDepositSimulateCancelDto
import com.zalrilio.time_deposit.precancellable.data.mapper.TimeDepositSimulateCancelMapper
import com.zalrilio.time_deposit.precancellable.data.repository.TimeDepositPrecancellableRepository

internal class GetTimeDepositSimulateCancelUseCase(
    private val timeDepositPrecancellableRepository: TimeDepositPrecancellableRepository,
    private val timeDepositSimulateCancelMapper: TimeDepositSimulateCancelMapper,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
) {

    /**
     * Second step. It needs the accountId that invoke resolves, so it runs only after that lookup
     * succeeds.
     */
    private suspend fun getTimeDepositSimulateCancel(
        timeDepositId: String,
        accountId: String,
        investedCapital: String,
        currency: TimeDepositCurrency,
    ) = when (
        val result = timeDepositPrecancellableRepository
            .simulateCancel(timeDepositId = timeDepositId, accountId = accountId)
    ) {
        is Result.Error -> result
        is Result.Success -> {
            // The cast expects a successful repository result to hold a
            // TimeDepositSimulateCancelDto. Any other type throws ClassCastException.
            timeDepositSimulateCancelMapper.toModel(
                timeDepositSimulateCancelDto = result.data as TimeDepositSimulateCancelDto,
                investedCapital = investedCapital,
                currency = currency
            ).toSuccess()
        }
    }

    suspend operator fun invoke(
        timeDepositId: String,
        investedCapital: String,
        timeDepositCurrency: TimeDepositCurrency,
    ) = when (val result = getAccountIdByCurrencyUseCase
        .getAccountIdByCurrency(
            currency = if (timeDepositCurrency.isUva) TimeDepositCurrency.ARS else timeDepositCurrency
        )
    ) {
        is Result.Error -> result
        is Result.Success -> {
            // The same UVA-to-ARS substitution is repeated here, so the mapper gets the currency
            // whose account was used. For example, a UVA deposit is mapped as ARS.
            getTimeDepositSimulateCancel(
                timeDepositId = timeDepositId,
                accountId = result.data as String,
                investedCapital = investedCapital,
                currency = if (timeDepositCurrency.isUva) TimeDepositCurrency.ARS else timeDepositCurrency
            )
        }
    }
}
