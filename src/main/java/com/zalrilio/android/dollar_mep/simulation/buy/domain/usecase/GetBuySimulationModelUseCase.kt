/*
 * Builds the buy simulation model from the ARS account balance. The balance is fetched first; on
 * success every text is resolved through GetStringUtil, with the parking hours and exchange rate
 * filled into their formats, and on failure the balance error is returned as is. When hidden
 * balance mode is on, only the displayed balance text is masked, while the raw balance still
 * travels in amount.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.simulation.buy.domain.model.BuySimulationModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR

/**
 * Copied into every successful model as minAmountToInvest; nothing here compares the balance
 * against it.
 */
private const val MIN_AMOUNT_TO_INVESTMENT = 5_000L

class GetBuySimulationModelUseCase(
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
    private val getStringUtil: GetStringUtil,
) {
    // Masks the balance when the hidden balance mode is on
    private suspend fun verifyHiddenBalance(balance: Long): String =
        if (isHiddenBalanceModeActivated.isHiddenBalanceModeActivated())
            /**
             * Replaces the formatted balance with the hidden_balance text, so the
             * available-balance line shows no figure.
             */
            getStringUtil.getStringWithOptionalParam(CoreR.string.hidden_balance)
        else balance.formatCurrencyWithSymbol()

    /**
     * buyParking and exchangeRate only feed display strings; buyParking fills both the short and
     * the long parking description. An Error result is passed through without building anything or
     * checking the hidden mode.
     */
    suspend fun buildSimulationModel(buyParking: Int, exchangeRate: Long): Result<BuySimulationModel> =
        when (val deferredAccountBalance =
            getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)) {
            is Result.Success -> {
                // amount keeps the unmasked balance even when amountText hides it.
                BuySimulationModel(
                        description = getStringUtil.getStringWithOptionalParam(R.string.buy_simulation_description),
                        amount = deferredAccountBalance.data,
                        amountSign = Currency.ARS.symbol(),
                        amountText = getStringUtil.getStringWithVarArgs(
                            R.string.available_balance_format, verifyHiddenBalance(deferredAccountBalance.data)
                        ),
                        amountTextColor = CoreUiR.color.amount_text,
                        estimatedCurrency = getStringUtil.getStringWithOptionalParam(R.string.buy_estimated_currency),
                        shortDescription = getStringUtil.getStringWithVarArgs(
                            R.string.buy_parking_short_description,
                            buyParking.toString()
                        ),
                        referenceValue = getStringUtil.getStringWithVarArgs(
                            R.string.buy_reference_value,
                            exchangeRate.formatCurrencyWithSymbol()
                        ),
                        minAmountToInvest = MIN_AMOUNT_TO_INVESTMENT,
                        buyDescription = getStringUtil.getStringWithVarArgs(
                            R.string.buy_parking_description, buyParking.toString()
                        )
                    ).toSuccess()
            }
            is Result.Error -> deferredAccountBalance
        }
}
