/*
 * Builds the review argument for a simulated time deposit. It stamps the simulation with today's
 * bank date as its start date and passes the result through the mapper. buildReview is a suspend
 * function because it waits on GetBankDateUseCase first.
 */
package com.zalrilio.time_deposit.simulation.domain.usecase

import com.zalrilio.android.core.util.CalendarProvider
import com.zalrilio.time_deposit.common.domain.usecase.GetBankDateUseCase
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModel
import com.zalrilio.time_deposit.simulation.mappers.TimeDepositSimulationToReviewMapper

class GetTimeDepositReviewUseCase(
    private val getBankDateUseCase: GetBankDateUseCase,
    private val calendarProvider: CalendarProvider,
    private val mapper: TimeDepositSimulationToReviewMapper,
) {

    suspend fun buildReview(
        timeDepositSimulationDateModel: TimeDepositSimulationDateModel
    ) = run {
        // Only startDate is replaced. The mapper receives a copy, and every other field of the
        // simulation passes through unchanged.
        val currentDate = getBankDateUseCase.getBankDate().data
        // Falls back to the local calendar when the bank date is unavailable
        mapper.toReviewArgument(
            timeDepositSimulationDateModel.copy(
                startDate = currentDate ?: calendarProvider.bankCalendar.time
            )
        )
    }
}
