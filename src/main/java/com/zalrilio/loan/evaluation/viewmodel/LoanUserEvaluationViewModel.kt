/*
 * Drives the loan evaluation screen: it gets the user's status, sends tracking events, and then
 * shows the loan UI, shows a status code, or starts a refresh. Work runs on the computation
 * dispatcher, and every UI change goes through updateUi, which writes the LiveData on the main
 * dispatcher. A USER_HAS_NO_CREDIT_ANALYSIS status, or an OK status that is not ready, calls
 * refreshUserEvaluation. That call fetches again when fetchWithRetry returns FINISHED, so fetch,
 * handle and refresh can follow one another several times.
 */
package com.zalrilio.loan.evaluation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.evaluation.model.LoanUserEvaluation
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationCode
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationState
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationUi
import com.zalrilio.loan.evaluation.repository.LoanUserEvaluationRepository
import com.zalrilio.loan.evaluation.usecase.GetUserStatusUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoanUserEvaluationViewModel(
    private val repository: LoanUserEvaluationRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val loanSender: LoanSender
) : ViewModel() {

    // status

    private val _uiState = MutableLiveData<LoanUserEvaluationUi>()
    /**
     * Observers get a read-only view, and only this class posts states.
     */
    val uiState: LiveData<LoanUserEvaluationUi> = _uiState

    // fetch Evaluation

    fun fetchUserEvaluation() = viewModelScope.launch(dispatcherProvider.computation) {
        // With the code left null, the first state shows only loading while the use case suspends.
        updateUi(showLoading = true)
        val loanUserStatus = getUserStatusUseCase.getUserStatus()
        handleEvaluation(loanUserStatus)
    }

    /**
     * This handles an evaluation obtained elsewhere, so it shows no loading state and does not
     * call the use case, which leaves the stored can-apply flag unchanged.
     */
    fun onEvaluationReady(loanUserStatus: LoanUserEvaluation) = viewModelScope.launch(dispatcherProvider.computation) {
        handleEvaluation(loanUserStatus)
    }

    fun refreshUserEvaluation() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        // Only FINISHED leads to a new fetch; any other state shows ERROR with refresh off.
        val status = repository.fetchWithRetry()
        if (status == LoanUserEvaluationState.FINISHED) {
            // This launches a separate coroutine, and the current one then ends.
            fetchUserEvaluation()
        } else {
            updateUi(LoanUserEvaluationCode.ERROR, showLoading = false, refresh = false)
        }
    }

    private suspend fun handleEvaluation(loanUserStatus: LoanUserEvaluation) {
        if (loanUserStatus.isReadyWithoutRefresh()) {
            loanSender.send(LoanEvent.TrackUserCanApplyLoan)
        } else {
            loanSender.send(LoanEvent.TrackUserCannotApplyLoan)
        }
        // The status is tracked by its enum name, for example "OK".
        loanSender.send(LoanEvent.TrackUserTappedLoanStatus(loanUserStatus.statusCode.name))
        // A line of 0 or below becomes null, so no line is shown; for example 0 gives null and
        // 5000 stays 5000.
        val line = if (loanUserStatus.line > 0L) {
            loanUserStatus.line
        } else {
            null
        }
        // OK shows the loan UI only when the evaluation is ready; other codes other than the
        // no-analysis case are shown together with their refresh flag and line.
        when (loanUserStatus.statusCode) {
            LoanUserEvaluationCode.USER_HAS_NO_CREDIT_ANALYSIS -> refreshUserEvaluation()
            LoanUserEvaluationCode.OK -> {
                if (loanUserStatus.isReadyWithoutRefresh()) {
                    updateUi(showLoanUi = true)
                } else {
                    refreshUserEvaluation()
                }
            }
            else -> updateUi(
                code = loanUserStatus.statusCode,
                showLoading = false,
                showLoanUi = loanUserStatus.isReadyWithoutRefresh(),
                refresh = loanUserStatus.shouldRefresh,
                line = line,
            )
        }
    }

    private suspend fun updateUi(
        code: LoanUserEvaluationCode? = null,
        showLoading: Boolean? = null,
        showLoanUi: Boolean = false,
        refresh: Boolean = false,
        line: Long? = null
    ) {
        // LiveData.value must be set on the main thread, so this switches from the computation
        // dispatcher first.
        withContext(dispatcherProvider.main) {
            _uiState.value = LoanUserEvaluationUi(code, showLoading, showLoanUi, refresh, line)
        }
    }
}
