/*
 * Checks an entered amount against a minimum and maximum and turns the outcome into a model for
 * the screen. Below or above the range, it builds a localized label quoting the limit that was
 * crossed, formatted as currency with UVA shown in ARS, and flags the amount as out of range.
 * Inside the range, it wraps the amount and currency into a simulation argument instead.
 */
package com.zalrilio.time_deposit.creation.data.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.creation.model.TimeDepositMinAndMaxAmountLabel
import com.zalrilio.time_deposit.creation.model.TimeDepositMinAndMaxAmountModel
import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationArgument

class TimeDepositMinAndMaxAmountMapper(
    private val getStringUtil: GetStringUtil
) {

    /**
     * Formats in the normalized currency, so a UVA limit is written as an ARS amount.
     */
    private fun formatAmount(amount: Long, currency: TimeDepositCurrency): String {
        return amount.formatCurrencyWithSpacedSymbol(normalizeCurrency(currency))
    }

    // UVA amounts are expressed in ARS
    private fun normalizeCurrency(currency: TimeDepositCurrency): TimeDepositCurrency =
        if (currency.isUva()) TimeDepositCurrency.ARS else currency

    private fun formatTitle(title: Int, amount: String): String {
        return getStringUtil.getStringWithVarArgs(
            title,
            amount
        )
    }

    fun toMinAndMaxAmountModel(
        amount: Long,
        minAmount: Long,
        maxAmount: Long,
        currency: TimeDepositCurrency
    ): TimeDepositMinAndMaxAmountModel {
        // Bounds are inclusive, so an amount equal to minAmount or maxAmount falls to the else
        // branch. The minimum check runs first: with minAmount 1000, maxAmount 500 and amount 700,
        // the result is the minimum label.
        return when {
            amount < minAmount -> {
                TimeDepositMinAndMaxAmountModel(
                    label = TimeDepositMinAndMaxAmountLabel(
                        label = formatTitle(
                            title = R.string.time_deposit_min_amount_label,
                            amount = formatAmount(
                                amount = minAmount,
                                currency = currency
                            )
                        )
                    ),
                    isOutOfRangeAmount = true
                )
            }

            amount > maxAmount -> {
                TimeDepositMinAndMaxAmountModel(
                    label = TimeDepositMinAndMaxAmountLabel(
                        label = formatTitle(
                            title = R.string.time_deposit_max_amount_label,
                            amount = formatAmount(
                                amount = maxAmount,
                                currency = currency
                            )
                        )
                    ),
                    isOutOfRangeAmount = true
                )
            }

            else -> {
                // In-range results carry no label and leave isOutOfRangeAmount at the model's
                // default. The currency is passed on unnormalized, so UVA stays UVA here.
                TimeDepositMinAndMaxAmountModel(
                    argument = TimeDepositSimulationArgument(
                        amount = amount,
                        currency = currency
                    )
                )
            }
        }
    }
}
