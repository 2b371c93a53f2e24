/*
 * Runs a feature's suspend loader and a user-status fetch concurrently in the caller's scope, then
 * pairs both results into a LoanGenericEvaluation. An error from the loader is returned unchanged.
 * The status result is awaited only after a success.
 */
package com.zalrilio.loan.evaluation.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.loan.evaluation.model.LoanGenericEvaluation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckEvaluationAndGetModelUseCase<T>(
    private val getUserStatusUseCase: GetUserStatusUseCase
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        suspendFunction: suspend () -> Result<T>,
    ): Result<LoanGenericEvaluation<T>> {
        val loanFunctionDeferred = coroutineScope.async {
            suspendFunction()
        }
        val evaluationDeferred = coroutineScope.async {
            getUserStatusUseCase.getUserStatus()
        }

        // On Error this returns at once without awaiting the status job. That job was started in
        // coroutineScope and is not cancelled here.
        val loanResult = when (val result = loanFunctionDeferred.await()) {
            is Result.Success -> result
            is Result.Error -> return result
        }

        // If the status fetch threw, await rethrows that exception here instead of producing a
        // Result.
        val evaluation = evaluationDeferred.await()

        return Result.Success(LoanGenericEvaluation(loanUserEvaluation = evaluation, featureResult = loanResult.data))
    }
}
