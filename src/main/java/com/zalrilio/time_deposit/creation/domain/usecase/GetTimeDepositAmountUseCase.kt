/*
 * Builds the amount model for a deposit: the raw amount, a converted UVA text when the converter
 * returns a value, and the currency to display.
 */
package com.zalrilio.time_deposit.creation.domain.usecase

import com.zalrilio.android.core.util.extensions.formatDecimal
import com.zalrilio.time_deposit.common.domain.usecase.GetArsToUvasConversionUseCase
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.creation.model.TimeDepositAmountModel

internal class GetTimeDepositAmountUseCase(
    private val getArsToUvasConversionUseCase: GetArsToUvasConversionUseCase
) {
    suspend operator fun invoke(
        amount: Long,
        timeDepositCurrency: TimeDepositCurrency
    ): TimeDepositAmountModel {
        val hasUvaCurrencyType = timeDepositCurrency.isUva()

        // A null conversion leaves convertedAmount null. Otherwise the value is formatted with
        // exactly two decimals, a space separator and the requested currency's symbol.
        return TimeDepositAmountModel(
            amount = amount,
            convertedAmount = getArsToUvasConversionUseCase.convertArsToUvas(amount, timeDepositCurrency)
                ?.formatDecimal(
                    minimumDecimalPlaces = 2,
                    maximumDecimalPlaces = 2,
                    separator = " ",
                    currencySymbol = timeDepositCurrency.symbol()
                ),
            currency = if (hasUvaCurrencyType) TimeDepositCurrency.ARS else timeDepositCurrency
        )
    }

    companion object
}
