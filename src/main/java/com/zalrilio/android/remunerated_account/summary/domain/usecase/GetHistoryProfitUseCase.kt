/*
 * Computes an account's total profit from the start of the year it was created through the end of
 * the current year. createStatsInput builds a year-interval stats request, with the two private
 * helpers moving its dates to year bounds. getYearProfitTotal sends that request to the repository
 * and sums the amounts of the ranges it returns.
 */
package com.zalrilio.android.remunerated_account.summary.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.TimeInterval
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.summary.domain.model.StatsInputObject
import com.zalrilio.android.remunerated_account.util.formatIsoDate
import java.util.Calendar
import java.util.Date

class GetHistoryProfitUseCase(
    private val repository: RemuneratedAccountRepository
) {

    private fun createStatsInput(id: String, dateCreated: Date): StatsInputObject {
        val endTimeStamp = Date()
        // The range starts in the creation year but ends in the current year, so one request can
        // span several years.
        val start = formatIsoDate(startOfYear(dateCreated))
        val end = formatIsoDate(endOfYear(endTimeStamp))
        val interval = TimeInterval.YEAR.toString().lowercase()
        return StatsInputObject(
            yieldAccountId = id, to = end, from = start, interval = interval
        )
    }

    private fun startOfYear(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date

        // Only the day changes, so the time of day from the input carries over into the start
        // date. Calendar.getInstance uses the default time zone.
        cal.set(Calendar.DAY_OF_YEAR, 1)

        return cal.time
    }

    private fun endOfYear(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // getActualMaximum gives 365, or 366 in a leap year, so the end date is the last day of
        // that year.
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR))

        return cal.time
    }

    /**
     * An empty list of ranges sums to 0. A repository error is returned unchanged.
     */
    suspend fun getYearProfitTotal(id: String, dateCreated: Date): Result<Long> {
        return when (val result = repository.getStats(createStatsInput(id, dateCreated))) {
            is Result.Success -> Result.Success(result.data.sumOf { it.amount })
            is Result.Error -> result
        }
    }
}
