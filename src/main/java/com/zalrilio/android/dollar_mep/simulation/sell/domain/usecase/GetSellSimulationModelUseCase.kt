/*
 * Builds the sell simulation model from the account's USD balance and a sell exchange rate. It
 * first fetches the USD balance, and an error result is handed back unchanged. On success it fills
 * each text through GetStringUtil. The balance text goes through verifyHiddenBalance, which shows
 * a hidden-balance string instead of the amount while hidden mode is on. The raw balance is still
 * stored in amount.
 */
package com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase

import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.dollar_mep.simulation.sell.domain.model.SellSimulationModel
import javax.inject.Inject
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.dollar_mep.R as MepR

class GetSellSimulationModelUseCase @Inject constructor(
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil
) {
    /**
     * This only changes the displayed text; callers still get the real balance in the model's
     * amount field.
     */
    private suspend fun verifyHiddenBalance(balance: Long): String {
        return if (isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()) {
            getStringUtil.getStringWithOptionalParam(R.string.hidden_balance_text)
        } else {
            balance.formatCurrencyWithSymbol(Currency.USD)
        }
    }

    /**
     * Not every value comes from the balance or the rate. The estimated currency is always "ARS"
     * and minAmountToInvest is always 5000, whatever the balance. The reference value is the rate
     * formatted by formatCurrencyWithSymbol with no currency argument.
     */
    suspend fun buildSellSimulationModel(sellExchangeRate: Long): Result<SellSimulationModel> {
        // An error result is returned as it came from the balance use case
        return when (val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.USD)) {
            is Result.Success -> SellSimulationModel(
                description = getStringUtil.getStringWithOptionalParam(MepR.string.sell_simulation_description),
                amount = result.data,
                amountSign = Currency.USD.symbol(),
                amountText = getStringUtil.getStringWithVarArgs(
                    MepR.string.sell_simulation_amount_text,
                    verifyHiddenBalance(balance = result.data)
                ),
                amountTextColor = CoreUiR.color.amount_text_color,
                estimatedCurrency = getStringUtil.getStringWithVarArgs(
                    MepR.string.sell_simulation_estimated_currency,
                    "ARS"
                ),
                shortDescription = getStringUtil.getStringWithOptionalParam(
                    MepR.string.sell_simulation_short_description
                ),
                referenceValue = getStringUtil.getStringWithVarArgs(
                    MepR.string.sell_simulation_reference_value,
                    sellExchangeRate.formatCurrencyWithSymbol()
                ),
                minAmountToInvest = 5000
            ).toSuccess()
            is Result.Error -> result
        }
    }
}
