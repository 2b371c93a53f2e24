/*
 * Produces the congratulations result for a review argument by passing a Simulation to the
 * simulation use case and returning its execute result unchanged.
 */
package com.zalrilio.time_deposit.review.domain.usecase

import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument

class GetTimeDepositCongratsUseCase(
    private val simulateTimeDepositUseCase: SimulateTimeDepositUseCase,
) {
    suspend fun getCongrats(argument: TimeDepositReviewArgument) =
        when (argument) {
            is TimeDepositReviewArgument.Simulation -> {
                simulateTimeDepositUseCase.execute(argument)
            }
        }
}
