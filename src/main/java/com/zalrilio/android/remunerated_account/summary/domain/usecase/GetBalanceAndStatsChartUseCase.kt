/*
 * Starts five requests at once in the caller's scope and waits for all of them. It then either
 * returns the first error in a fixed order or maps the results into one RemuneratedAccountModel.
 * Two private helpers turn the weekly ranges into chart bars and pick the bar for today. Days of
 * the month are read with a Calendar in the device's default time zone.
 */
package com.zalrilio.android.remunerated_account.summary.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.remunerated_account.data.dto.RemuneratedAccountDto
import com.zalrilio.android.remunerated_account.data.dto.StatsRangeDto
import com.zalrilio.android.remunerated_account.data.service.repository.RemuneratedAccountRepository
import com.zalrilio.android.remunerated_account.summary.domain.model.RemuneratedAccountModel
import com.zalrilio.android.remunerated_account.summary.domain.model.TimeRangeAndAmount
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Builds the summary of a remunerated account: its balance, last daily profit, profit of the
 * current month and of every year since creation, the weekly profits of the month and the rate.
 * The first failed request decides the result.
 */
class GetBalanceAndStatsChartUseCase(
    private val repository: RemuneratedAccountRepository,
    private val getLastProfitUseCase: GetLastProfitUseCase,
    private val getHistoryProfitUseCase: GetHistoryProfitUseCase,
    private val getMonthlyProfitUseCase: GetMonthlyProfitUseCase,
    private val getMonthProfitsWeeklyUseCase: GetMonthProfitsWeeklyUseCase
) {

    /**
     * The account id, creation date and balance come from the given DTO; the balance is copied as
     * is and needs no request.
     */
    suspend fun buildSummary(
        remuneratedAccountDto: RemuneratedAccountDto,
        scope: CoroutineScope
    ): Result<RemuneratedAccountModel> {
        val id = remuneratedAccountDto.id
        // All five async calls start before any await, so the requests overlap. They are launched
        // in the passed scope, so their lifetime is tied to that scope, not to this call.
        val lastProfit = scope.async { getLastProfitUseCase.getLastProfit(id) }
        val historyProfit = scope.async {
            getHistoryProfitUseCase.getYearProfitTotal(id, remuneratedAccountDto.createdAt)
        }
        val monthlyProfit = scope.async { getMonthlyProfitUseCase.getMonthlyProfit(id) }
        val weeklyProfits = scope.async { getMonthProfitsWeeklyUseCase.getWeeklyProfits(id) }
        val rate = scope.async { repository.getRate() }

        // Awaiting one after another still finishes when the slowest request does. A failure
        // returned as a Result does not cancel the other requests.
        val lastProfitResult = lastProfit.await()
        val historyProfitResult = historyProfit.await()
        val monthlyProfitResult = monthlyProfit.await()
        val weeklyProfitsResult = weeklyProfits.await()
        val rateResult = rate.await()

        // Precedence follows list order: for example, if both the monthly profit and the rate
        // fail, the monthly profit's error is returned and the rate's is dropped.
        listOf(lastProfitResult, historyProfitResult, monthlyProfitResult, weeklyProfitsResult, rateResult)
            .firstNotNullOfOrNull { it.asError() }
            ?.let { return it }

        // A successful but empty weekly result gives no bars and a current index of 0.
        val weeks = weeklyProfitsResult.data.orEmpty()
        // Inside a success, missing data for a profit or the rate becomes 0 rather than an error.
        return Result.Success(
            RemuneratedAccountModel(
                balance = remuneratedAccountDto.balance.amount,
                lastProfit = lastProfitResult.data ?: 0L,
                historyProfit = historyProfitResult.data ?: 0L,
                monthWeeklyProfit = toTimeRanges(weeks),
                lastMonthProfit = monthlyProfitResult.data ?: 0L,
                currentMonthIndex = currentRangeIndex(weeks, Date()),
                rate = rateResult.data ?: 0L
            )
        )
    }

    /**
     * Each range shows its first and last day of the month, and its share of the total in whole
     * percent.
     */
    private fun toTimeRanges(weeks: List<StatsRangeDto>): List<TimeRangeAndAmount> {
        // The total is computed once, so every bar's share uses the same denominator. A total of
        // zero or less gives progress 0 for every week instead of a division by zero.
        val total = weeks.sumOf { it.amount }
        // Worked example: amounts 30, 50 and 20 give total 100 and progress 30, 50 and 20. Amounts
        // 1, 1 and 1 give 100 / 3 = 33 each, so the bars sum to 99 because integer division
        // truncates.
        return weeks.map { week ->
            TimeRangeAndAmount(
                from = week.from.dayOfMonth().toString(),
                to = week.to.dayOfMonth().toString(),
                progress = if (total > 0) week.amount * 100 / total else 0L,
                amount = week.amount
            )
        }
    }

    /**
     * The range holding today, or the last one when none does.
     */
    private fun currentRangeIndex(weeks: List<StatsRangeDto>, today: Date): Int {
        // Both ends are inclusive, since the bounds are tested with negated before and after. They
        // are compared as full timestamps, so if to holds the start of its day, later hours of
        // that day fall outside the range.
        val index = weeks.indexOfFirst { !today.before(it.from) && !today.after(it.to) }
        // No match picks the last range: four weeks with today after all of them gives 3. An empty
        // list would give -1, which coerceAtLeast turns into 0.
        return if (index >= 0) index else (weeks.size - 1).coerceAtLeast(0)
    }

    /**
     * Uses a fresh Calendar in the default time zone for each date, so the printed day follows
     * that zone.
     */
    private fun Date.dayOfMonth(): Int =
        Calendar.getInstance().apply { time = this@dayOfMonth }.get(Calendar.DAY_OF_MONTH)
}
