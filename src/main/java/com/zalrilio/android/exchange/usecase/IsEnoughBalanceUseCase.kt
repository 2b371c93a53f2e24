package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.exchange.model.ExchangeCurrency

/**
 * Warns if user balance in context is enough to open Foreign Currency Operation
 *
 * @param getUserBalanceUseCase Balance use case.
 */
class IsEnoughBalanceUseCase(private val getUserBalanceUseCase: GetAccountBalanceByCurrencyUseCase) {

    /**
     * Checks that if account balance in context is enough for open operation.
     *  @param amount amount to operation.
     *  @param currency currency operation.
     */

    suspend operator fun invoke(amount: Long, currency: ExchangeCurrency): Boolean =
        when (val result = getUserBalanceUseCase.getAccountBalanceByCurrency(currency)) {
            is Result.Success -> amount <= result.data.toLong()
            is Result.Error -> false
        }
}
