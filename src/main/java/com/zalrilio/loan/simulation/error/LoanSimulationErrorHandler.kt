/*
 * Reduces a list of server errors to one loan simulation error category by testing each error's
 * numeric code against private per-category predicates in a fixed priority order. The unexpected
 * category matches any code in the shared companion list.
 */
package com.zalrilio.loan.simulation.error

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode

class LoanSimulationErrorHandler {

    /**
     * The first branch whose predicate matches any error wins, so branch order sets priority: a
     * list holding both InvalidAmount and LoanCreditMaxedOut codes yields MAXED_OUT. An empty list
     * matches nothing and yields OTHER.
     */
    fun classifyErrors(errors: List<ServerError>): LoanSimulationErrorType = when {
        errors.anyValid(unexpectedPredicate) -> LoanSimulationErrorType.UNEXPECTED

        errors.anyValid(maxedOutPredicate) -> LoanSimulationErrorType.MAXED_OUT

        errors.anyValid(invalidAmountPredicate) -> LoanSimulationErrorType.INVALID_AMOUNT

        errors.anyValid(userBlockedByCensusPredicate) -> LoanSimulationErrorType.BLOCKED_BY_CENSUS

        else -> LoanSimulationErrorType.OTHER
    }

    private fun List<ServerError>.anyValid(predicate: (code: Long) -> Boolean) = any { serverError ->
        predicate(serverError.code)
    }

    private val invalidAmountPredicate: (code: Long) -> Boolean = { code ->
        code == ServerErrorCode.InvalidAmount.value
    }

    /**
     * The credit maxed-out code and the invalid installment amount code both count as maxed out.
     */
    private val maxedOutPredicate = { code: Long ->
        code == ServerErrorCode.LoanCreditMaxedOut.value || code == ServerErrorCode.InvalidInstallmentAmount.value
    }

    private val unexpectedPredicate = { code: Long ->
        code in unexpectedErrorCodes
    }

    private val userBlockedByCensusPredicate: (code: Long) -> Boolean = { code ->
        code == ServerErrorCode.UserBlockedByBCRANationalEconomicCensus.value
    }

    companion object {

        @JvmStatic
        val unexpectedErrorCodes = listOf(
            ServerErrorCode.InvalidClientSegment.value,
            ServerErrorCode.InvalidSlate.value,
            ServerErrorCode.InvalidUserStatus.value,
            ServerErrorCode.LoanRequestRejected.value,
            ServerErrorCode.SimulationNotFound.value,
            ServerErrorCode.UnexpectedError.value,
        )
    }
}
