/*
 * Copies a simulation date model field by field into the review screen's Simulation argument,
 * mapping tna to interestRate and finishedDate to dueDate.
 */
package com.zalrilio.time_deposit.simulation.mappers

import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.simulation.domain.model.TimeDepositSimulationDateModel

class TimeDepositSimulationToReviewMapper {

    fun toReviewArgument(
        toMap: TimeDepositSimulationDateModel,
    ): TimeDepositReviewArgument.Simulation {
        return TimeDepositReviewArgument.Simulation(
            originalAmount = toMap.amount,
            returnAmount = toMap.returnAmount,
            interestRate = toMap.tna,
            startDate = toMap.startDate!!,
            dueDate = toMap.finishedDate,
            currency = toMap.currency
        )
    }
}
