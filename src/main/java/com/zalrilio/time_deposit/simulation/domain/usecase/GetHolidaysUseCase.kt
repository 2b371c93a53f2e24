/*
 * Works out how far ahead holidays are needed and fetches them, weekends included, from the
 * simulation repository. It first needs a successful bank date from GetBankDateUseCase, whose gap
 * from today's date widens the window. The end date is today plus the deposit's maximum term plus
 * that gap.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.time_deposit.common.data.service.query.HolidaysRequest
import com.zalrilio.time_deposit.common.domain.usecase.GetBankDateUseCase
import com.zalrilio.time_deposit.common.model.Holiday
import com.zalrilio.time_deposit.common.model.TodayDateModel
import com.zalrilio.time_deposit.simulation.data.repository.TimeDepositSimulationRepository
import com.zalrilio.time_deposit.util.extensions.addDays
import com.zalrilio.time_deposit.util.extensions.daysBetween
import java.util.Calendar
import java.util.Date

class GetHolidaysUseCase(
    private val repository: TimeDepositSimulationRepository,
    private val todayDate: TodayDateModel,
    private val bankDateUseCase: GetBankDateUseCase,
) {

    suspend fun getHolidays(timeDepositMaximumDate: Int): Result<Holiday> {
        val currentDate = todayDate.getToday()
        val bankDate = bankDateUseCase.getBankDate()
        // A failed bank date stops the work before any holiday request is sent.
        if (bankDate is Result.Success) {
            val differenceDays = bankDate.data.daysBetween(currentDate)
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            // Worked case: a maximum term of 30 and a daysBetween result of 2 move the calendar 32
            // days past today.
            calendar.addDays(timeDepositMaximumDate + differenceDays)

            val to = calendar.time.formatDate()

            val request = HolidaysRequest(
                includeWeekends = true,
                to = to
            )

            return repository.fetchHolidays(request)
        }
        // Any non-success bank date result goes back to the caller, cast to Result.Error.
        return bankDate as Result.Error
    }
}
