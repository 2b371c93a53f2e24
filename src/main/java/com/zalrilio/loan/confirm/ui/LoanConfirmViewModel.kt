/*
 * Drives the loan confirmation screen: a slide confirmation asks the repository to confirm the
 * loan and reports the outcome to the view. Output goes through two channels: a StateFlow holding
 * Loading or Success for progress, and LiveData carrying one-shot navigation and error events.
 * Work starts on the computation dispatcher, and every event is posted through updateUi on the
 * main dispatcher. Server errors pass through the delinquent handler first, so a recognized
 * delinquency is shown in its own form.
 */
package com.zalrilio.loan.confirm.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.confirm.model.LoanConfirmUiModel
import com.zalrilio.loan.confirm.repository.LoanConfirmRepository
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.review.model.LoanReviewCongratsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoanConfirmViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanDelinquentErrorHandler: LoanDelinquentErrorHandler,
    private val repository: LoanConfirmRepository,
) : ViewModel() {
    var congratsModel: LoanReviewCongratsModel? = null

    private val mutableUiEvents = MutableLiveData<LoanConfirmUiModel>()
    val uiEvents: LiveData<LoanConfirmUiModel> = mutableUiEvents

    /**
     * Starts as Success, so no progress is shown before the first confirmation.
     */
    private val mutableUiState = MutableStateFlow<ConfirmUiState>(ConfirmUiState.Success)
    val uiState: StateFlow<ConfirmUiState> = mutableUiState.asStateFlow()

    // Shows the delinquent-loan error if the handler recognizes one, otherwise the raw server errors.
    private suspend fun onError(serverErrors: List<ServerError>?) {
        // orEmpty passes an empty list to the handler when the server sent no error list.
        val loanDelinquentErrorModel = loanDelinquentErrorHandler.buildErrorModel(serverErrors.orEmpty())
        // Clears the Loading state set by onSlideConfirm before any error event is shown.
        mutableUiState.update { ConfirmUiState.Success }
        loanDelinquentErrorModel?.let {
            updateUi(showLoanDelinquentError = loanDelinquentErrorModel)
        } ?: run {
            updateUi(showError = serverErrors)
        }
    }

    /**
     * Runs on the main dispatcher because LiveData.value may only be set on the main thread.
     */
    private suspend fun updateUi(
        goHome: NullModel? = null,
        showAccreditedLoan: NullModel? = null,
        showError: List<ServerError>? = null,
        showLoanDelinquentError: LoanDelinquentErrorModel? = null,
    ) = withContext(dispatcherProvider.main) {
        // Each call replaces the whole model, so events not passed are wrapped nulls.
        mutableUiEvents.value = LoanConfirmUiModel(
            goHome = Event(goHome),
            showError = Event(showError),
            showAccreditedLoan = Event(showAccreditedLoan),
            showLoanDelinquentError = Event(showLoanDelinquentError)
        )
    }

    fun onAwaitToCredit(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(goHome = NullModel())
    }

    fun onSlideConfirm(loanId: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is set before the repository call, and each branch below sets it back to
        // Success.
        mutableUiState.update { ConfirmUiState.Loading }
        when (val response = repository.confirmLoan(loanId = loanId)) {
            is Result.Error -> {
                onError(response.errors)
            }
            is Result.Success -> {
                mutableUiState.update { ConfirmUiState.Success }
                updateUi(showAccreditedLoan = NullModel())
            }
        }
    }
}
