/*
 * Turns the precancellable deposit response into display text: an amount in pesos, a legal
 * warning, a title and a description picked by where the bank date falls against beforeDate and
 * afterDate, and a cancel alert. Missing text fields fall back to empty strings.
 */
package com.zalrilio.time_deposit.precancellable.data.mapper

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.android.core.util.extensions.prefixCurrencySymbolWithSpace
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.precancellable.domain.model.TimeDepositPrecancellableModel
import com.zalrilio.time_deposit.precancellable.data.dto.TimeDepositPrecancellableDto
import com.zalrilio.time_deposit.util.extensions.formatDayMonthYear
import java.util.Date

class TimeDepositPrecancellableMapper(
    private val getStringUtil: GetStringUtil
) {
    /**
     * canCancelNow defaults to false, so a missing flag gives the "available from" message instead
     * of the server's cancelInfo.
     */
    fun toModel(timeDepositPrecancellableDto: TimeDepositPrecancellableDto): TimeDepositPrecancellableModel =
        TimeDepositPrecancellableModel(
            amount = formatUvaAmount(timeDepositPrecancellableDto) ?: "",
            warning = timeDepositPrecancellableDto.timeDepositInformationTexts?.legalInfo ?: "",
            detailTitle = bankDateStringRes(
                timeDepositPrecancellableDto.bankDate,
                timeDepositPrecancellableDto.beforeDate,
                timeDepositPrecancellableDto.afterDate
            ),
            detailDescription = formatBankDate(
                timeDepositPrecancellableDto.bankDate,
                timeDepositPrecancellableDto.beforeDate,
                timeDepositPrecancellableDto.afterDate
            ),
            alertDescription = cancelDescriptionFor(
                timeDepositPrecancellableDto.canCancelNow ?: false,
                timeDepositPrecancellableDto.timeDepositInformationTexts?.cancelInfo ?: "",
                timeDepositPrecancellableDto.beforeDate
            )
        )

    /**
     * Returns null only on the non-UVA path, when uvaRate or its rate is missing, and toModel then
     * shows an empty string. On the UVA path, uvaRate!! is never reached with null, because a null
     * uvaRate makes the comparison false. A null originalAmount counts as 0.
     */
    private fun formatUvaAmount(dto: TimeDepositPrecancellableDto): String? {
        // UVA deposits show the original amount converted with the UVA rate, in pesos
        return if(dto.uvaRate?.sourceCurrency == TimeDepositCurrency.UVA)
            calculateUvaAmount(
                dto.originalAmount ?: 0L,
                dto.uvaRate!!.rate
            ).formatTwoDecimals().prefixCurrencySymbolWithSpace(TimeDepositCurrency.ARS)
        else
            dto.uvaRate?.rate?.formatTwoDecimals()?.prefixCurrencySymbolWithSpace(TimeDepositCurrency.ARS)
    }

    private fun cancelDescriptionFor(
        canCancelNow: Boolean,
        cancelDescription: String,
        beforeDate: Date?
    ): String {
        // When cancellation is allowed the server text is used as it is; otherwise the resource is
        // filled with beforeDate, or with an empty string if that date is missing.
        if (canCancelNow) return cancelDescription

        return getStringUtil.getStringWithVarArgs(
            R.string.time_deposit_precancel_available_from,
            beforeDate?.formatDayMonthYear() ?: ""
        )
    }

    /**
     * beforeDate and afterDate from toModel arrive here as start and end. The first branch matches
     * a bank date strictly after start and before end, and the second matches a bank date before
     * start. Every other case falls to the last branch, which returns the same resource as the
     * first. For example, with start 100 and end 200 ms, a bank date of 100 takes the last branch,
     * 101 the first and 99 the second.
     */
    private fun bankDateStringRes(bankDate: Date?, bankHolidayStartDate: Date?, bankHolidayEndDate: Date?): Int    {
        return if(bankHolidayStartDate != null && bankHolidayEndDate != null && bankDate != null
            && bankHolidayStartDate.time + 1 <= bankDate.time  && bankDate.time < bankHolidayEndDate.time){
            R.string.time_deposit_precancel_date_label
        }
        else if(bankHolidayStartDate != null && bankHolidayEndDate != null && bankDate != null
            && bankDate.time < bankHolidayStartDate.time){
            R.string.time_deposit_precancel_available_date_label
        }
        else{
            R.string.time_deposit_precancel_date_label
        }
    }

    /**
     * Keeps the same conditions as bankDateStringRes, so the title and the description stay
     * consistent. The three branches give the in-window text, the formatted start date and a
     * default text.
     */
    private fun formatBankDate(bankDate: Date?, bankHolidayStartDate: Date?, bankHolidayEndDate: Date?): String {
        return if (bankHolidayStartDate != null && bankHolidayEndDate != null && bankDate != null
            && bankHolidayStartDate.time + 1 <= bankDate.time  && bankDate.time < bankHolidayEndDate.time) {
            getStringUtil.getFormattedString(R.string.time_deposit_precancel_date_in_window)
        }
        else if(bankHolidayStartDate != null && bankHolidayEndDate != null && bankDate != null
            && bankDate.time < bankHolidayStartDate.time){
            bankHolidayStartDate.formatDayMonthYear()
        }
        else{
            getStringUtil.getFormattedString(R.string.time_deposit_precancel_date_default)
        }
    }

    private fun calculateUvaAmount(capital: Long, rate: Double) = capital.toDouble().multiply2(rate)
}
