package com.zalrilio.android.remunerated_account.add_withdraw.domain.usecase

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.remunerated_account.summary.domain.usecase.GetRemuneratedAccountUseCase

class GetAddWithdrawBalanceUseCase(
    private val remuneratedAccountUseCase: GetRemuneratedAccountUseCase,
    private val accountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
) {

    /**
     * Withdraw yields only the remunerated account's balance amount. A missing remunerated account becomes an AccountNotFound error, and its
     * errors pass through unchanged.
     */
    suspend fun getAddWithdrawBalance(isAddOperation: Boolean): Result<Long> {
        return if (isAddOperation) {
            // Deposits are funded from the ARS account balance.
            accountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)
        } else {
            // Withdrawals are limited by the remunerated account's balance
            remuneratedAccountUseCase.getRemuneratedAccount()?.let { result ->
                when (result) {
                    is Result.Success -> Result.Success(result.data.balance.amount)
                    is Result.Error -> result
                }
            } ?: Result.Error(listOf(
                ServerError(ServerErrorCode.AccountNotFound.value)
            ))
        }
    }

}
