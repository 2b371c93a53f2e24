/*
 * Computes an account's profit for the current calendar month. createMonthlyStatsInput uses the
 * two private helpers to build a month-interval request from the first to the last day of this
 * month. getMonthlyProfit sends that request to the repository and sums the amounts of the
 * returned ranges.
 */
package com.zalrilio.android.remunerated_account.summary.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.TimeInterval
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.summary.domain.model.StatsInputObject
import com.zalrilio.android.remunerated_account.util.formatIsoDate
import java.util.Calendar
import java.util.Date

class GetMonthlyProfitUseCase(
    private val repository: RemuneratedAccountRepository,
) {
    private fun createMonthlyStatsInput(id: String): StatsInputObject {
        val endTimeStamp = Date()
        val start = formatIsoDate(startOfMonth(endTimeStamp))
        val end = formatIsoDate(endOfMonth(endTimeStamp))
        val interval = TimeInterval.MONTH.toString().lowercase()
        return StatsInputObject(
            yieldAccountId = id, to = end, from = start, interval = interval
        )
    }

    private fun startOfMonth(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Only the day is set, so the current time of day carries over into the start date.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    private fun endOfMonth(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // getActualMaximum follows the month's length, for example 28 or 29 for February and 31
        // for March.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        return cal.time
    }

    /**
     * An empty result sums to 0. Errors pass through unchanged.
     */
    suspend fun getMonthlyProfit(id: String): Result<Long> {
        return when (val result = repository.getStats(createMonthlyStatsInput(id))) {
            is Result.Success -> Result.Success(result.data.sumOf { it.amount })
            is Result.Error -> result
        }
    }
}
