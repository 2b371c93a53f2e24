/*
 * Builds the balance text shown to the user. When hidden mode is on, it returns a fixed
 * hidden-balance string. Otherwise it formats the given cents, or fetches the ARS account balance
 * when none is given.
 */
package com.zalrilio.android.core.domain.hiddenBalanceMode

import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCentsLong

class GetUserBalanceProperlyUseCase(
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val getStringUtil: GetStringUtil
) {

    suspend fun getFormattedUserBalance(userBalance: Long?): String {
        // The hidden-mode check comes first, so no balance is formatted or fetched while hidden
        // mode is on.
        return if (isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()) {
            getStringUtil.getFormattedString(R.string.hidden_balance_text)
        } else {
            // A non-null userBalance skips the account lookup, and a failed lookup yields an empty
            // string.
            userBalance?.formatCentsLong()
                ?: when (val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)) {
                    is Result.Success -> result.data.formatCentsLong()
                    is Result.Error -> ""
                }
        }
    }
}
