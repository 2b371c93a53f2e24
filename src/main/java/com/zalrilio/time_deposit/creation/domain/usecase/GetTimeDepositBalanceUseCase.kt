/*
 * Produces the balance text shown when creating a deposit by looking up the account balance in the
 * deposit's funding currency. A successful lookup becomes a success state that holds either the
 * hidden-balance placeholder string or the amount formatted in that currency. A failed lookup is
 * returned as-is. The hidden-mode check runs on every call, so the text follows the current
 * setting.
 */
package com.zalrilio.time_deposit.creation.domain.usecase

import com.zalrilio.android.core.R
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.creation.model.TimeDepositBalanceState

internal class GetTimeDepositBalanceUseCase(
    private val getUserBalanceUseCase: GetAccountBalanceByCurrencyUseCase,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil
) {
    /**
     * Hidden mode takes priority over the actual amount, so the balance value is never formatted
     * while that mode is on.
     */
    private suspend fun getBalance(
        balance: Long,
        currency: TimeDepositCurrency
    ): String = if (isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()) {
        getStringUtil.getStringWithOptionalParam(R.string.hidden_balance)
    } else {
        balance.formatCurrencyWithSymbol(currency)
    }

    /**
     * The error branch hands back the lookup's own result.
     */
    suspend operator fun invoke(
        timeDepositCurrency: TimeDepositCurrency
    ): Result<TimeDepositBalanceState> {
        // UVA deposits are funded from the ARS balance
        val hasUvaCurrencyType = timeDepositCurrency.isUva()
        // A UVA deposit therefore shows the ARS balance with ARS formatting.
        val currency = if (hasUvaCurrencyType) TimeDepositCurrency.ARS else timeDepositCurrency

        return when (val balanceByCurrencyResult =
            getUserBalanceUseCase.getAccountBalanceByCurrency(
                currency
            )) {
            is Result.Success -> {
                val balanceData = balanceByCurrencyResult.data
                val balance = getBalance(balanceData, currency)

                TimeDepositBalanceState.Success(
                    balance = balance
                ).toSuccess()
            }

            is Result.Error -> {
                balanceByCurrencyResult
            }
        }
    }
}
