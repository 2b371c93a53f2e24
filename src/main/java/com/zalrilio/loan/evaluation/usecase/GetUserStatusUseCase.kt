/*
 * Turns the evaluation repository's result into a LoanUserEvaluation and records in the user
 * repository whether that evaluation lets the user apply for a loan. Data flows from
 * getUserEvaluation through toEvaluation, which maps known server error codes to specific status
 * codes, then to setCanApplyForLoan, and finally back to the caller.
 */
package com.zalrilio.loan.evaluation.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.evaluation.model.LoanUserEvaluation
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationCode
import com.zalrilio.loan.evaluation.repository.LoanUserEvaluationRepository

class GetUserStatusUseCase(
    private val userRepository: LoanUserRepository,
    private val evaluationRepository: LoanUserEvaluationRepository,
) {
    suspend fun getUserStatus(): LoanUserEvaluation {
        val evaluation = evaluationRepository.getUserEvaluation().toEvaluation()
        // The flag is stored before returning, so the user repository holds the latest readiness
        // when the caller acts on it.
        userRepository.setCanApplyForLoan(evaluation.isReadyWithoutRefresh())
        return evaluation
    }

    /**
     * A Success is assumed to carry a LoanUserEvaluation, and the cast relies on that.
     */
    private fun Result<*>.toEvaluation(): LoanUserEvaluation = when (this) {
        is Result.Success -> data as LoanUserEvaluation
        is Result.Error -> mapErrorToEvaluation()
    }

    /**
     * InvalidUserStatus is checked first, so an error list holding both codes yields
     * USER_INVALID_STATUS; any other error yields ERROR.
     */
    private fun Result.Error.mapErrorToEvaluation() = if (hasServerError(ServerErrorCode.InvalidUserStatus)) {
        LoanUserEvaluation(LoanUserEvaluationCode.USER_INVALID_STATUS, false)
    } else if (hasServerError(ServerErrorCode.UnderAge)) {
        LoanUserEvaluation(LoanUserEvaluationCode.USER_IS_UNDER_AGE, false)
    } else {
        LoanUserEvaluation(LoanUserEvaluationCode.ERROR, false)
    }

    /**
     * This compares each error's code with the enum's value; an empty error list gives false, so
     * the result falls through to ERROR.
     */
    private fun Result.Error.hasServerError(serverErrorCode: ServerErrorCode) =
        errors.any { it.code == serverErrorCode.value }
}
