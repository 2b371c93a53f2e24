/*
 * Reads a loan user evaluation once, or triggers a refresh and polls until it settles.
 * fetchWithRetry resets the counter, then attemptWithRetry and getUserEvaluationState call each
 * other, with a 2-second wait before every retry, until FINISHED, ERROR or the count limit.
 * Overlapping calls on one instance change the same counter.
 */
package com.zalrilio.loan.evaluation.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationState
import com.zalrilio.loan.evaluation.service.api.LoanUserEvaluationApi
import kotlinx.coroutines.delay

class LoanUserEvaluationRepository(private val api: LoanUserEvaluationApi) {

    /**
     * This count is shared by every fetchWithRetry call on this instance and is reset when a refresh starts.
     */
    private var retryCount: Int = 0

    companion object {
        private const val REQUEST_DELAY_MILLIS = 2000L
    }

    /**
     * Makes a single request with no polling and leaves retryCount untouched.
     */
    suspend fun getUserEvaluation() = api.fetchUserEvaluation()

    private suspend fun getUserEvaluationState() =
        when (val evaluation = api.fetchRefreshEvaluation()) {
            is Result.Success -> resolveState(evaluation.data)
            else -> {
                // Any non-success result is retried the same way as IN_PROGRESS.
                retryRefreshUserEvaluation()
            }
        }

    private suspend fun resolveState(evaluation: LoanUserEvaluationState) =
        when (evaluation) {
            LoanUserEvaluationState.IN_PROGRESS -> retryRefreshUserEvaluation()
            LoanUserEvaluationState.FINISHED, LoanUserEvaluationState.ERROR -> evaluation
        }

    private suspend fun retryRefreshUserEvaluation(): LoanUserEvaluationState {
        delay(timeMillis = REQUEST_DELAY_MILLIS)
        return attemptWithRetry()
    }

    // Gives up with ERROR once 20 attempts have been made.
    suspend fun fetchWithRetry(): LoanUserEvaluationState {
        retryCount = 0
        return attemptWithRetry()
    }

    private suspend fun attemptWithRetry(): LoanUserEvaluationState {
        retryCount += 1
        // Trace: counts 1 to 19 each send a refresh request, and the 20th increment returns ERROR
        // without one, so there are at most 19 requests and 19 two-second waits.
        return if (retryCount < 20) getUserEvaluationState()
        else LoanUserEvaluationState.ERROR
    }
}
