/*
 * Builds the current-month stats card for the ARS account: it resolves the account id, fetches
 * that month's transaction aggregation and the avatar in parallel, and maps both into a
 * StatsInCurrentMonthUiModel. The first error wins, in this order: the account lookup, then the
 * aggregation, then the avatar. When hidden balance mode is on, getAmount replaces every amount
 * with one fixed resource string.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.domain

import com.zalrilio.android.core.R
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.models.TimeInterval
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.android.core.util.extensions.capitalize
import com.zalrilio.android.core.util.extensions.endOfMonth
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.android.core.util.extensions.formatMonthName
import com.zalrilio.android.core.util.extensions.startOfMonth
import com.zalrilio.android.pymespaymentslink.mybusiness.data.dto.MyBusinessStatsDto
import com.zalrilio.android.pymespaymentslink.mybusiness.data.params.TransactionsAggregationParams
import com.zalrilio.android.pymespaymentslink.mybusiness.data.repository.MyBusinessRepository
import com.zalrilio.android.pymespaymentslink.mybusiness.model.MyBusinessCurrency
import com.zalrilio.android.pymespaymentslink.mybusiness.model.StatsInCurrentMonthUiModel
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

internal class FetchStatsInCurrentMonthUseCase(
    private val myBusinessRepository: MyBusinessRepository,
    private val calendarProvider: CalendarProvider,
    private val getStringUtil: GetStringUtil,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase,
) {
    /**
     * Only the first element of the list is formatted, and an empty list gives an empty string.
     * The hidden-mode flag is checked on each call, so invoke checks it three times.
     */
    private suspend fun getAmount(total: List<MyBusinessStatsDto>): String {
        return if (isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()) {
            getStringUtil.getFormattedString(R.string.V1)
        } else {
            total.firstOrNull()?.total?.formatCurrencyWithSymbol().orEmpty()
        }
    }

    /**
     * In supervisorScope, an exception in one async child does not cancel its sibling, but await
     * still rethrows that exception.
     */
    suspend operator fun invoke(): Result<StatsInCurrentMonthUiModel> = supervisorScope {
        val accountIdResult =
            getAccountIdByCurrencyUseCase.getAccountIdByCurrency(MyBusinessCurrency.ARS)
        // A failed account lookup returns at once, before either repository request starts.
        when (accountIdResult) {
            is Result.Error -> return@supervisorScope accountIdResult

            is Result.Success -> {
                val calendar = calendarProvider.calendar
                // The date is read once, so the range bounds and the month label all come from the
                // same instant, even if the month changes during the requests.
                val currentDate = calendar.time
                val accountId = accountIdResult.data
                // Both requests are started before either is awaited, so they run at the same
                // time; the range runs from the start to the end of the current month.
                val totalDeferred = async {
                    myBusinessRepository.fetchTransactionsAggregation(
                        params = TransactionsAggregationParams(
                            accountId = accountId,
                            from = currentDate.startOfMonth().formatDate(true),
                            to = currentDate.endOfMonth().formatDate(true),
                            interval = TimeInterval.MONTH,
                        ),
                    )
                }
                val avatarDeferred = async { myBusinessRepository.fetchAvatar() }

                // The order of the awaits does not set which error is returned; the when block
                // below does that.
                val totalResult = totalDeferred.await()
                val avatarResult = avatarDeferred.await()

                // If both requests fail, only the aggregation error is returned.
                return@supervisorScope when {
                    totalResult is Result.Error -> totalResult
                    avatarResult is Result.Error -> avatarResult
                    else -> {
                        // This cast relies on the Error case having been handled by the branch
                        // above.
                        val statsDto =
                            (totalResult as Result.Success).data
                        // Total, incomes and expenses each go through getAmount, so they are all
                        // masked or all shown, together.
                        val total = getAmount(statsDto.total)
                        val incomes = getAmount(statsDto.incomes)
                        val expenses = getAmount(statsDto.expenses)
                        val avatar = avatarResult.data!!.avatar
                        // The month name of currentDate is capitalized and placed into a format
                        // string, for example as the header of the card.
                        val month = getStringUtil.getStringWithVarArgs(
                            com.zalrilio.android.pymespaymentslink.R.string.H_pymespaymentslink,
                            currentDate!!.formatMonthName().capitalize(),
                        )

                        Result.Success(
                            StatsInCurrentMonthUiModel(
                                total = total,
                                incomes = incomes,
                                outgoing = expenses,
                                imageUrl = avatar,
                                monthLabel = month,
                            ),
                        )
                    }
                }
            }
        }
    }
}
