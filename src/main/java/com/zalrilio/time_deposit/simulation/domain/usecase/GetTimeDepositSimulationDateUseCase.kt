/*
 * Simulates a fixed-term deposit. It looks up the rate option whose day range, amount range and
 * currency match the request, then moves the maturity date off holidays. It computes the return on
 * the real day count and assembles the display and accessibility model. getSimulationDate drives
 * the whole flow: calculateReturnAmount depends on calculateInterest, which depends on
 * findMatchingOption, and UVA deposits use their own interest formula. The rate is looked up
 * twice, once for the requested day count and once for the holiday-adjusted count.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.core.util.extensions.daysBetween
import com.zalrilio.android.core.util.extensions.divide2
import com.zalrilio.android.core.util.extensions.formatCents
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDayMonthLong
import com.zalrilio.android.core.util.extensions.formatDecimal
import com.zalrilio.android.core.util.extensions.getCalendarYear
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.common.domain.usecase.GetArsToUvasConversionUseCase
import com.zalrilio.time_deposit.common.model.Holiday
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.util.TimeDepositDaysUtil
import com.zalrilio.time_deposit.common.util.isSameCurrency
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositPremiumAccountModel
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModel
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModelAccessibility
import com.zalrilio.time_deposit.util.HolidaysHelper
import java.util.Date
import kotlin.math.roundToLong

class GetTimeDepositSimulationDateUseCase(
    private val calendarProvider: CalendarProvider,
    private val timeDepositDaysUtil: TimeDepositDaysUtil,
    private val getArsToUvasConversionUseCase: GetArsToUvasConversionUseCase,
    private val getImproveRateBannerModelUseCase: GetImproveRateBannerModelUseCase,
    private val getStringUtil: GetStringUtil
) {

    /**
     * Builds screen-reader texts. The header joins the invested amount, duration, currency and
     * return label, then translates movement labels. The date text joins duration, the percent
     * rate (0 to 2 decimals), the expiry day and month, and the year.
     */
    private fun buildAccessibility(
        investedAmountLabel: String,
        duration: String,
        currency: String,
        returnAmountLabel: String,
        tna: Double,
        finishedDate: Date,
    ): TimeDepositSimulationDateModelAccessibility {
        return TimeDepositSimulationDateModelAccessibility(
            headerContentDescription = (
                getStringUtil.getStringWithVarArgs(
                    resId = R.string.time_deposit_simulation_header_content_description,
                    investedAmountLabel,
                    duration,
                    currency,
                    returnAmountLabel
                )
            ).translateMovementLabels(),
            dateContentDescription = getStringUtil.getStringWithVarArgs(
                resId = R.string.time_deposit_simulation_date_content_description,
                duration,
                tna.formatDecimal(minimumDecimalPlaces = 0, maximumDecimalPlaces = 2),
                "",
                finishedDate.formatDayMonthLong(),
                finishedDate.getCalendarYear().toString()
            ),
        )
    }

    /**
     * Returns null when no option matches, so callers can tell "no rate" apart from zero interest.
     * The rate is an annual fraction. For example, 100000 for 73 days at 0.5 gives 100000 × (0.5 ×
     * 73/365) = 100000 × 0.1 = 10000.
     */
    private fun calculateInterest(
        timeDepositOptions: List<TimeDepositOptionSimulationDto>,
        amount: Long,
        daysDuration: Int,
        currency: CoreCurrency,
    ): Double? {
        val tna = findMatchingOption(timeDepositOptions, daysDuration, amount, currency)

        return tna?.let {
            val amountInDouble = amount.toDouble()
            // UVA is detected by comparing currency codes. The UVA branch returns out of
            // calculateInterest directly, with the same effect as yielding from the let.
            if (currency.code == TimeDepositCurrency.UVA.code) {
                return calculateUvaInterest(amountInDouble, daysDuration, it)
            } else {
                // The non-UVA branch first reduces days to a fraction of a 365-day year, then
                // applies rate and amount.
                val percentDaysInYear = daysDuration.toDouble().divide2(DAYS_OF_YEAR)
                amountInDouble.multiply2(it.multiply2(percentDaysInYear))
            }
        }
    }

    /**
     * The first matching option wins, and every bound is inclusive. An option with minDays 30 and
     * maxDays 59 covers both 30 and 59. Where options overlap, list order decides.
     */
    private fun findMatchingOption(
        options: List<TimeDepositOptionSimulationDto>,
        days: Int,
        amount: Long,
        currency: CoreCurrency
    ) = options.find {
        it.maxDays >= days &&
                it.minDays <= days &&
                isSameCurrency(currency, it.currency) &&
                it.maxAmount >= amount &&
                it.minAmount <= amount
    }?.interestRate

    /**
     * Adds the interest, rounded to the nearest whole unit, to the principal. For example, 1000
     * with interest 12.6 gives 1013. The result is null when no option matches.
     */
    private fun calculateReturnAmount(
        timeDepositOptions: List<TimeDepositOptionSimulationDto>,
        amount: Long,
        daysDuration: Int,
        currency: CoreCurrency
    ): Long? {
        val interestAmount = calculateInterest(timeDepositOptions, amount, daysDuration, currency)
        return interestAmount?.let { amount + it.roundToLong() }
    }

    /**
     * Multiplies amount, rate and days before dividing by 365, so the day fraction is never
     * computed on its own.
     */
    private fun calculateUvaInterest(
        amountInUva: Double,
        daysDuration: Int,
        tna: Double,
    ) = amountInUva.multiply2(tna).multiply2(daysDuration.toDouble()).divide2(DAYS_OF_YEAR)

    suspend fun getSimulationDate(
        timeDepositOptions: List<TimeDepositOptionSimulationDto>,
        timeDepositPlanOptions: List<TimeDepositOptionSimulationDto>?,
        amount: Long,
        currency: TimeDepositCurrency,
        holiday: Holiday,
        numberOfDays: Int,
        seekForward: Boolean = true
    ): TimeDepositSimulationDateModel {
        // This one instant is both the origin of the holiday search and the base of the day count.
        val currentDate = calendarProvider.bankCalendar.time
        // Uses the requested numberOfDays. When nothing matches, the rate falls back to 0.0, so
        // the displayed tna is 0.
        val selectedOption = findMatchingOption(
            timeDepositOptions,
            numberOfDays,
            amount,
            currency
        ) ?: 0.0

        // finds the next date that is not a holiday
        val holidaysHelper = HolidaysHelper(holiday.holidays)
        // The returned date can differ from currentDate plus numberOfDays. Interest below is
        // computed on the actual gap, so a shifted maturity earns for the extra or missing days.
        // It may also match a different option than selectedOption.
        val finalDate = holidaysHelper.findNonHolidayDate(
            currentDate,
            numberOfDays,
            seekForward = seekForward
        )
        // The interest is rounded to a whole amount
        val returnAmount: Long = calculateReturnAmount(
            timeDepositOptions,
            amount,
            finalDate.daysBetween(currentDate),
            currency
        ) ?: 0L

        val returnAmountUva = getArsToUvasConversionUseCase.convertArsToUvas(returnAmount, currency)
        // For UVA deposits, the invested amount is formatted with the ARS symbol.
        val investedAmountLabel = amount.formatCurrencyWithSymbol(
            if (currency.isUva())
                TimeDepositCurrency.ARS
            else currency
        )
        val tna = selectedOption.multiply2(100.0)
        val duration = timeDepositDaysUtil.formatDays(numberOfDays)
        // The banner uses the requested day count, not the adjusted one. The plan options may be
        // null.
        val improveRateModel: TimeDepositPremiumAccountModel = getImproveRateBannerModelUseCase.getBannerModel(
            numberOfDays,
            amount,
            currency,
            timeDepositPlanOptions
        )
        // Duration and percent rate are recomputed here with the same inputs, so they equal
        // duration and tna.
        val accessibility = buildAccessibility(
            investedAmountLabel = investedAmountLabel,
            duration = timeDepositDaysUtil.formatDays(numberOfDays),
            currency = currency.name,
            returnAmountLabel = returnAmount.formatCents(),
            tna = selectedOption.multiply2(100.0),
            finishedDate = finalDate
        )

        val result = TimeDepositSimulationDateModel(
            amount = amount,
            tna = tna,
            duration = duration,
            returnAmount = returnAmount,
            returnAmountUva = returnAmountUva,
            finishedDate = finalDate,
            currency = currency,
            premiumAccount = improveRateModel,
            investedAmountLabel = investedAmountLabel,
            accessibility = accessibility
        )

        return result
    }

    companion object {
        private const val DAYS_OF_YEAR = 365.0
    }
}
