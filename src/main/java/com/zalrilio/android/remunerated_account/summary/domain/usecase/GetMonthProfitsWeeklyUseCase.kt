/*
 * Requests weekly profit ranges covering the three weeks up to now and returns at most the first
 * four of them. createWeeklyStatsInput builds the week-interval request, and getWeeklyProfits
 * sends it to the repository.
 */
package com.zalrilio.android.remunerated_account.summary.domain.usecase

import com.zalrilio.android.remunerated_account.data.dto.StatsRangeDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.TimeInterval
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.summary.domain.model.StatsInputObject
import com.zalrilio.android.remunerated_account.util.formatIsoDate
import org.joda.time.DateTime

class GetMonthProfitsWeeklyUseCase(
    private val repository: RemuneratedAccountRepository,
) {
    private fun createWeeklyStatsInput(id: String): StatsInputObject {
        val today = DateTime.now()
        // Despite the names, `end` holds the date three weeks back and is sent as `from`, while
        // `start` holds today and is sent as `to`.
        val end = formatIsoDate(today.minusWeeks(3).toDate())
        val start = formatIsoDate(today.toDate())
        val interval = TimeInterval.WEEK.toString().lowercase()
        return StatsInputObject(
            yieldAccountId = id, to = start, from = end, interval = interval
        )
    }

    /**
     * take(4) keeps up to four ranges in the order the repository returns them. A shorter list
     * passes through as it is, and an error is returned unchanged.
     */
    suspend fun getWeeklyProfits(remuneratedAccountId: String): Result<List<StatsRangeDto>> {
        return when (val result =
            repository.getStats(createWeeklyStatsInput(remuneratedAccountId))) {
            is Result.Success -> Result.Success(result.data.take(4))
            is Result.Error -> result
        }
    }

    companion object
}
