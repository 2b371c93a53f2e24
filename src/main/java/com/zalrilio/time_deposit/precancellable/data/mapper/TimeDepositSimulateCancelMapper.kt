/*
 * Builds the cancel-simulation screen model from the simulation id and five title, value and
 * description rows, in this order: invested capital, currency, end date, return amount and rate.
 * Titles and descriptions come from string resources through getStringUtil, with the values passed
 * as arguments. investedCapital and currency come from the caller, not from the dto.
 */
package com.zalrilio.time_deposit.precancellable.data.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDecimal
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositContainerModel
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.precancellable.data.dto.TimeDepositSimulateCancelDto
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositSimulateCancelModel
import com.zalrilio.time_deposit.util.extensions.formatDayMonthYear

class TimeDepositSimulateCancelMapper (
    private val getStringUtil: GetStringUtil
) {

    /**
     * investedCapital is shown and inserted exactly as passed, so it must arrive already
     * formatted. endDate, returnAmount and interestRate are used without null checks. Each of
     * these values is formatted twice, once for the value and once for the description, so the two
     * texts show the same figure.
     */
    fun toModel(timeDepositSimulateCancelDto: TimeDepositSimulateCancelDto, investedCapital: String, currency: TimeDepositCurrency): TimeDepositSimulateCancelModel {
        // The rate row scales the fraction by 100.0 through multiply2, keeps up to two decimals
        // with none required and appends a percent sign; for example, 0.5 shows as 50%. The
        // currency row's description joins the title and the enum name, such as the title followed
        // by ": ARS".
        return TimeDepositSimulateCancelModel(
            id = timeDepositSimulateCancelDto.id,
            details = listOf(
                TimeDepositContainerModel(
                    getStringUtil.getFormattedString(R.string.time_deposit_invested_capital_title),
                    investedCapital,
                    getStringUtil.getStringWithVarArgs(
                        R.string.time_deposit_invested_capital_description,
                        investedCapital
                    )
                ),
                TimeDepositContainerModel(
                    getStringUtil.getFormattedString(R.string.time_deposit_currency_title),
                    currency.name,
                    "${getStringUtil.getFormattedString(R.string.time_deposit_currency_title)}: ${currency.name}"
                ),
                TimeDepositContainerModel(
                    getStringUtil.getFormattedString(R.string.time_deposit_date_title),
                    timeDepositSimulateCancelDto.endDate.formatDayMonthYear(),
                    getStringUtil.getStringWithVarArgs(
                        R.string.time_deposit_date_description,
                        timeDepositSimulateCancelDto.endDate.formatDayMonthYear()
                    )
                ),
                TimeDepositContainerModel(
                    getStringUtil.getFormattedString(R.string.time_deposit_amount_title),
                    timeDepositSimulateCancelDto.returnAmount.formatCurrencyWithSymbol(currency),
                    getStringUtil.getStringWithVarArgs(
                        R.string.time_deposit_amount_description,
                        timeDepositSimulateCancelDto.returnAmount.formatCurrencyWithSymbol(currency)
                    )
                ),
                TimeDepositContainerModel(
                    getStringUtil.getFormattedString(R.string.time_deposit_rate_title),
                    "${timeDepositSimulateCancelDto.interestRate.multiply2(100.0).formatDecimal(minimumDecimalPlaces = 0, maximumDecimalPlaces = 2)}%",
                    getStringUtil.getStringWithVarArgs(
                        R.string.time_deposit_rate_description,
                        "${timeDepositSimulateCancelDto.interestRate.multiply2(100.0).formatDecimal(minimumDecimalPlaces = 0, maximumDecimalPlaces = 2)}%"
                    )
                )
            )
        )
    }

    companion object
}
