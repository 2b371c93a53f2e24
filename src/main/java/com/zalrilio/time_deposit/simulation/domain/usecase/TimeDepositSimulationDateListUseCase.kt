/*
 * Builds a time-deposit simulation: term options and plan options are fetched at the same time,
 * then holidays are fetched for a window of the largest allowed term, and together they give
 * suggested maturity dates plus a calendar model with selectable bounds. The options, plan options
 * and holiday loaded by invoke are kept in fields that customDateSelected reads later, so invoke
 * has to succeed first. Errors from loading options or holidays are returned as Result.Error. A
 * failed plan fetch only leaves plan data out of the dates.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.time_deposit.common.model.Holiday
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.common.util.TimeDepositDaysUtil
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositCalendarModel
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModel
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationModel
import com.zalrilio.time_deposit.util.extensions.addDays
import com.zalrilio.time_deposit.util.extensions.daysBetween
import com.zalrilio.time_deposit.util.extensions.utcMillisToLocalDate
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Holds mutable cached state between calls, so one instance serves one simulation flow at a time.
 */
class TimeDepositSimulationDateListUseCase(
    private val calendarProvider: CalendarProvider,
    private val getHolidaysUseCase: GetHolidaysUseCase,
    private val timeDepositDaysUtil: TimeDepositDaysUtil,
    private val getSimulationTimeDepositOptionPlanUseCase: GetSimulationTimeDepositOptionPlanUseCase,
    private val getSimulationTimeDepositOptionsUseCase: GetSimulationTimeDepositOptionsUseCase,
    private val getTimeDepositSimulationDate: GetTimeDepositSimulationDateUseCase
) {
    /**
     * Set by invoke when options load; stays null until then, and customDateSelected then returns
     * a default model.
     */
    private var timeDepositOptions: List<TimeDepositOptionSimulationDto>? = null
    /**
     * Set only when the plan fetch succeeds, so it may stay null while the other two fields are
     * filled.
     */
    private var planTimeOptions: List<TimeDepositOptionSimulationDto>? = null
    /**
     * Set after holidays load, before the plan result is awaited.
     */
    private var holiday: Holiday? = null

    /**
     * Starts from the current time and overwrites it only when date is non-null, so null yields
     * "now".
     */
    private fun createCalendar(date: Date?): Calendar {
        return Calendar.getInstance().apply {
            date?.let { this.time = it }
        }
    }

    /**
     * Yields three dates for non-UVA currencies (minimum, short, long) and two for UVA (short,
     * long). For non-UVA the short term is 60 days and the long term comes from clampMaxDays with
     * 90. For UVA these are 180 and 365.
     */
    private suspend fun createTimeDepositDatesList(
        timeDepositOptions: List<TimeDepositOptionSimulationDto>,
        timeDepositPlanOptions: List<TimeDepositOptionSimulationDto>? = null,
        amount: Long,
        currency: TimeDepositCurrency,
        holiday: Holiday
    ): List<TimeDepositSimulationDateModel> {

        val optionRateForCurrency = getOptionRatesForCurrency(timeDepositOptions, currency)
        val optionValuesForCurrency = getOptionValuesForCurrency(timeDepositOptions, currency)
        // Both clamp calls see only options whose currency code matches.
        val minDays = timeDepositDaysUtil.clampMinDays(optionRateForCurrency, 30)

        val maxShortDay = if (currency.isUva) 180 else 60

        val maxLongDay = if (currency.isUva) {
            timeDepositDaysUtil.clampMaxDays(optionValuesForCurrency, 365)
        } else {
            timeDepositDaysUtil.clampMaxDays(optionValuesForCurrency, 90)
        }

        return buildList {
            // The shortest term is only offered for non-UVA currencies
            addIfNotNull(
                !currency.isUva,
                getTimeDepositSimulationDate.getSimulationDate(
                    timeDepositOptions,
                    timeDepositPlanOptions,
                    amount,
                    currency,
                    holiday,
                    minDays
                )
            )
            add(
                getTimeDepositSimulationDate.getSimulationDate(
                    timeDepositOptions,
                    timeDepositPlanOptions,
                    amount,
                    currency,
                    holiday,
                    maxShortDay
                )
            )
            // Only the long-term entry passes seekForward = false; the other entries keep the
            // default.
            add(
                getTimeDepositSimulationDate.getSimulationDate(
                    timeDepositOptions,
                    timeDepositPlanOptions,
                    amount,
                    currency,
                    holiday,
                    maxLongDay,
                    seekForward = false
                )
            )
        }
    }

    /**
     * The bank date, min date and max date each get their own Calendar, so adding days to one does
     * not shift the others. For example, today plus 30 and plus 365 give two independent bounds.
     */
    private fun createCalendarModel(
        today: Date,
        minDays: Int,
        maxDays: Int,
        holidays: List<Calendar>
    ): TimeDepositCalendarModel {

        val minDateCalendar = Calendar.getInstance().apply {
            time = today
            addDays(minDays)
        }

        val maxDateCalendar = Calendar.getInstance().apply {
            time = today
            addDays(maxDays)
        }

        return TimeDepositCalendarModel(
            bankDateCalendar = createCalendar(today),
            minDateCalendar = minDateCalendar,
            maxDateCalendar = maxDateCalendar,
            holidays = holidays,
            calendarInstance = calendarProvider.calendar
        )
    }

    /**
     * Collects maxDays of every option matching the currency code; empty when none match.
     */
    private fun getOptionValuesForCurrency(
        timeDepositOptions: List<TimeDepositOptionSimulationDto>,
        currency: TimeDepositCurrency
    ) = timeDepositOptions
        .filter { it.currency.code == currency.code }
        .map { it.maxDays }

    /**
     * Collects minDays, not maxDays, of matching options; empty when none match.
     */
    private fun getOptionRatesForCurrency(
        timeDepositOptions: List<TimeDepositOptionSimulationDto>,
        currency: TimeDepositCurrency
    ) = timeDepositOptions
        .filter { it.currency.code == currency.code }
        .map { it.minDays }

    /**
     * Term bounds come from the same currency-filtered options. The minimum's second argument is
     * 90 for UVA and 30 otherwise. maxDays also sets the holiday lookup window.
     */
    private suspend fun shouldGetTimeDepositSimulationDateListWithHolidays(
        deferred: Deferred<Result<List<TimeDepositOptionSimulationDto>>>,
        timeDepositOptions: List<TimeDepositOptionSimulationDto>,
        calendarBankDate: Date,
        currency: TimeDepositCurrency,
        amount: Long
    ): Result<TimeDepositSimulationModel> {
        val optionRateForCurrency = getOptionRatesForCurrency(timeDepositOptions, currency)

        val optionValuesForCurrency = getOptionValuesForCurrency(timeDepositOptions, currency)

        val maxDays = timeDepositDaysUtil.clampMaxDays(optionValuesForCurrency)

        val minDays = if (currency.isUva) {
            timeDepositDaysUtil.clampMinDays(optionRateForCurrency, 90)
        } else {
            timeDepositDaysUtil.clampMinDays(optionRateForCurrency, 30)
        }
        val holidaysResult = getHolidaysUseCase.getHolidays(maxDays)

        // Returns the holiday error directly, so the plan deferred is not awaited on this path.
        if (holidaysResult is Result.Error) return holidaysResult

        // The cast holds because the Error case returned just above.
        this.holiday = (holidaysResult as Result.Success<Holiday>).data

        return Result.Success(
            shouldGetTimeDepositSimulationDateListWithPlan(
                timeDepositOptions,
                deferred,
                calendarBankDate,
                amount,
                currency,
                holidaysResult.data,
                maxDays,
                minDays
            )
        )
    }

    /**
     * The plan fetch was started in invoke and is awaited only here, so it overlaps the options
     * and holiday requests.
     */
    private suspend fun shouldGetTimeDepositSimulationDateListWithPlan(
        timeDepositOptions: List<TimeDepositOptionSimulationDto>,
        deferred: Deferred<Result<List<TimeDepositOptionSimulationDto>>>,
        calendarBankDate: Date,
        amount: Long,
        currency: TimeDepositCurrency,
        holidaysResult: Holiday,
        maxDays: Int,
        minDays: Int
    ): TimeDepositSimulationModel {

        val planResult = deferred.await()

        // Both branches build the date list. Only the success branch caches plan options and
        // passes them on.
        val dateList = when (planResult) {
            is Result.Success -> {
                this.planTimeOptions = planResult.data
                createTimeDepositDatesList(
                    timeDepositOptions,
                    planResult.data,
                    amount,
                    currency,
                    holidaysResult
                )
            }

            // Without plan options the list is built from the regular options only
            is Result.Error -> createTimeDepositDatesList(
                timeDepositOptions,
                amount = amount,
                currency = currency,
                holiday = holidaysResult
            )
        }

        // The calendar uses the UVA-aware minimum from the caller, not the 30-day value used for
        // the list.
        val calendarModel = createCalendarModel(
            calendarBankDate,
            minDays,
            maxDays,
            holidaysResult.holidays
        )

        // The calendar model is built after the date list, but neither depends on the other.
        return TimeDepositSimulationModel(dateList, calendarModel)
    }

    /**
     * Turns a picked calendar date into a term in days from the bank date and simulates it with
     * the cached data. It needs both timeDepositOptions and holiday from an earlier invoke.
     * Otherwise it returns TimeDepositSimulationDateModel().
     */
    suspend fun customDateSelected(
        dateInMillis: Long,
        amount: Long,
        currency: TimeDepositCurrency
    ): TimeDepositSimulationDateModel {
        // The picker value is read as UTC millis and converted to a local date before counting
        // days.
        val selectedDate = dateInMillis.utcMillisToLocalDate()
        val bankDate = calendarProvider.bankCalendar.time
        val maxDays = selectedDate.daysBetween(bankDate)
        // Plan options may be null here. That matches the case where invoke built the list without
        // a plan.
        return timeDepositOptions?.let { timeDepositOptions ->
            holiday?.let { holiday ->
                getTimeDepositSimulationDate.getSimulationDate(
                    timeDepositOptions,
                    planTimeOptions,
                    amount,
                    currency,
                    holiday,
                    maxDays
                )
            }
        } ?: TimeDepositSimulationDateModel()
    }

    /**
     * supervisorScope keeps one failing child from cancelling the other, and it returns only after
     * both async jobs finish.
     */
    suspend operator fun invoke(
        amount: Long,
        currency: TimeDepositCurrency
    ): Result<TimeDepositSimulationModel> = supervisorScope {
        // Despite the name, this deferred holds the term options, not a bank date.
        val resultBankDateAsync = async {
            getSimulationTimeDepositOptionsUseCase.getOptions()
        }
        val resultPlanTimeOptionsAsync = async {
            getSimulationTimeDepositOptionPlanUseCase.getOptionPlan()
        }

        // The options result decides the outcome: on error it is returned as is and the plan
        // result is never read.
        when (val resultBankDate = resultBankDateAsync.await()) {
            is Result.Success -> {
                timeDepositOptions = resultBankDate.data
                shouldGetTimeDepositSimulationDateListWithHolidays(
                    resultPlanTimeOptionsAsync,
                    resultBankDate.data,
                    calendarProvider.bankCalendar.time,
                    currency,
                    amount
                )
            }

            is Result.Error -> resultBankDate
        }
    }

}

/**
 * Passes the picked time first, because customDateSelected takes dateInMillis before amount.
 */
suspend fun TimeDepositSimulationDateListUseCase.onCustomDateSelected(
    amount: Long,
    time: Long,
    currency: TimeDepositCurrency
): TimeDepositSimulationDateModel = customDateSelected(time, amount, currency)

/**
 * Calls invoke with the same arguments.
 */
suspend fun TimeDepositSimulationDateListUseCase.getTimeDepositSimulation(
    amount: Long,
    currency: TimeDepositCurrency
): Result<TimeDepositSimulationModel> = invoke(amount, currency)
