/*
 * Reports whether the account balance in the deposit's currency covers the requested amount.
 */
package com.zalrilio.time_deposit.common.domain.usecase

import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency

class GetUserHasSufficientBalanceUseCase(
    private val getUserBalanceUseCase: GetAccountBalanceByCurrencyUseCase
) {
    suspend fun hasSufficientBalance(
        currency: TimeDepositCurrency,
        amount: Long
    ): Boolean {
        // UVA deposits are checked against the ARS balance, since UVA is not looked up directly.
        val currencyToUse = if (currency.isUva) {
            TimeDepositCurrency.ARS
        } else {
            currency
        }
        // The comparison is inclusive, so a balance of 500 covers an amount of 500; a failed
        // balance lookup counts as insufficient.
        return when (val balanceResult = getUserBalanceUseCase.getAccountBalanceByCurrency(currencyToUse)) {
            is Result.Success -> balanceResult.data >= amount
            is Result.Error -> false
        }
    }
}
