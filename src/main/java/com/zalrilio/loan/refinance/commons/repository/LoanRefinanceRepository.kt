/*
 * Gathers the loan calls the refinance flow needs behind one injected class: an eligibility check
 * from the user evaluation service, and simulation and cancellation calls passed straight to their
 * APIs, whose results are returned unchanged.
 */
package com.zalrilio.loan.refinance.commons.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.loan.cancellation.service.LoanCancelApi
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationCode
import com.zalrilio.loan.evaluation.service.api.LoanUserEvaluationApi
import com.zalrilio.loan.simulation.service.api.LoanSimulationApi
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import javax.inject.Inject

class LoanRefinanceRepository @Inject constructor(
    private val simulationApi: LoanSimulationApi,
    private val cancelApi: LoanCancelApi,
    private val evaluationApi: LoanUserEvaluationApi
) {

    suspend fun canApplyForLoan(): Boolean {
        // Eligibility holds only when the evaluation call succeeds and its status code equals OK.
        // Any other result, including a failed call, yields false rather than an error.
        return when (val result = evaluationApi.fetchUserEvaluation()) {
            is Result.Success -> result.data.statusCode == LoanUserEvaluationCode.OK
            else -> false
        }
    }

    suspend fun simulateLoan(simulationParams: LoanSimulationParams) =
        simulationApi.fetchRegularSimulations(simulationParams)

    suspend fun cancelLoan(loanId: String) = cancelApi.cancelLoan(loanId)
}
