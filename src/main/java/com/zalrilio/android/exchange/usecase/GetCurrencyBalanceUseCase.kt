/*
 * Builds the balance text for one exchange currency by choosing that currency's string template
 * and filling it with either the formatted amount or, when hidden balance mode is on, a masked
 * placeholder.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.model.ExchangeCurrency
import com.zalrilio.android.core.R as CoreR

class GetCurrencyBalanceUseCase(
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil,
) {
    suspend fun getCurrencyBalance(
        currency: ExchangeCurrency,
        balance: Long
    ): String {
        // The when lists both ExchangeCurrency values with no else branch, so a new currency does
        // not compile until it is mapped to a template here.
        val res =
            when (currency) {
                ExchangeCurrency.ARS -> R.string.exchange_ars_balance
                ExchangeCurrency.USD -> R.string.exchange_usd_balance
            }
        // In hidden balance mode the amount is replaced by a masked placeholder
        val amount =
            when (isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()) {
                true ->
                    getStringUtil.getStringWithOptionalParam(
                        CoreR.string.hidden_balance
                    )

                false -> balance.formatCentsLong()
            }
        // Whichever amount text was chosen is the only argument passed into the currency template.
        return getStringUtil.getStringWithVarArgs(res, amount)
    }
}
