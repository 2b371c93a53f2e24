/*
 * Checks that `LoanSimulationErrorHandler` turns a list of server errors into a single error type,
 * chosen by a fixed rank among the codes and not by their position in the list.
 */
package com.zalrilio.loan.simulation.error

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test

class LoanSimulationErrorHandlerTest {

    private val handler = LoanSimulationErrorHandler()

    /**
     * Each code is wrapped in a `ServerError` with its value and the same message, so only the
     * codes differ between cases.
     */
    private fun classify(vararg codes: ServerErrorCode) = handler.classifyErrors(codes.map { ServerError(it.value, "x") })

    @Test
    fun simulationErrorsAreClassifiedByPriorityNotByOrder() {
        // The unexpected code ranks above maxed out even though it comes second.
        assertEquals(LoanSimulationErrorType.UNEXPECTED, classify(ServerErrorCode.LoanCreditMaxedOut, ServerErrorCode.SimulationNotFound))
        assertEquals(LoanSimulationErrorType.MAXED_OUT, classify(ServerErrorCode.InvalidAmount, ServerErrorCode.InvalidInstallmentAmount))
        assertEquals(LoanSimulationErrorType.INVALID_AMOUNT, classify(ServerErrorCode.UserBlockedByBCRANationalEconomicCensus, ServerErrorCode.InvalidAmount))
        assertEquals(LoanSimulationErrorType.BLOCKED_BY_CENSUS, classify(ServerErrorCode.UserBlockedByBCRANationalEconomicCensus))
        // With no errors at all the result is `OTHER`.
        assertEquals(LoanSimulationErrorType.OTHER, classify())
    }
}
