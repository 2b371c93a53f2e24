/*
 * Drives the loan refinance review screen: start stores the chosen loan, simulation and refinance
 * options, then builds a review state from them. onSlideToConfirm turns the same stored values
 * into creation parameters and calls the repository. Three outputs carry results: a StateFlow with
 * the review content and its button-loading and checkbox flags, a LiveData of one-shot congrats or
 * error events, and a StateFlow of server error messages. Every path after start reads the fields
 * that setLoanParams writes, so creation only yields parameters once start has run with a non-null
 * loan and simulation.
 */
package com.zalrilio.loan.refinance.review.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.commons.usecacse.FormatDateToStringUseCase
import com.zalrilio.loan.commons.usecacse.FormatType
import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceReviewUiModel
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.review.mapper.LoanReviewMapper
import com.zalrilio.loan.review.model.LoanReviewCongratsModel
import com.zalrilio.loan.review.repository.LoanReviewRepository
import com.zalrilio.loan.review.type.ReviewType
import com.zalrilio.loan.review.ui.view.LoanReviewState
import com.zalrilio.loan.simulation.dto.TransactionData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoanRefinanceReviewViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanReviewMapper: LoanReviewMapper,
    private val loanReviewRepository: LoanReviewRepository,
    private val loanSender: LoanSender,
    private val formatDateToStringUseCase: FormatDateToStringUseCase,
) : ViewModel() {

    companion object {}

    /**
     * Only its id is read, as the transaction id sent with the creation request.
     */
    private var transactionData: TransactionData? = null

    private var loan: Loan? = null
    private var simulation: LoanSingleSimulation? = null
    private var refinanceAmount: Long? = null
    private var refinanceType: LoanRefinanceType? = null
    private var day: Int? = null
    /**
     * Amount to advance early; setLoanParams stores the -1 sentinel as null so that the fallbacks
     * below apply.
     */
    private var toAdvance: Long? = null

    /**
     * Both values are wrapped in Event, so each congrats or error result is delivered as a
     * one-shot event.
     */
    private val uiModel = MutableLiveData<LoanRefinanceReviewUiModel>()
    fun getUiModel(): LiveData<LoanRefinanceReviewUiModel> = uiModel

    /**
     * Stays Loading until makeUiModel emits a Success; setLoading and setChecked leave any other
     * state untouched.
     */
    private val mutableReviewState: MutableStateFlow<LoanReviewState> =
        MutableStateFlow(LoanReviewState.Loading)
    private val reviewState: StateFlow<LoanReviewState> = mutableReviewState.asStateFlow()
    fun getReviewState(): StateFlow<LoanReviewState> = reviewState

    /**
     * Null means no errors to show; onSlideToConfirm resets it to null before each creation
     * attempt.
     */
    private val mutableErrors: MutableStateFlow<List<String>?> = MutableStateFlow(null)
    private val errors: StateFlow<List<String>?> = mutableErrors.asStateFlow()
    fun getErrors(): StateFlow<List<String>?> = errors

    /**
     * Supplies the parameter builder used by buildLoanCreationParams.
     */
    private var reviewType: ReviewType = ReviewType.REFINANCE

    private suspend fun updateUi(congrats: LoanReviewCongratsModel?, @StringRes error: Int?) {
        // Callers run on the computation dispatcher, and LiveData.value must be set on the main
        // thread.
        withContext(dispatcherProvider.main) {
            uiModel.value = LoanRefinanceReviewUiModel(Event(congrats), Event(error))
        }
    }

    private fun setLoanParams(
        loan: Loan?,
        loanSingleSimulation: LoanSingleSimulation?,
        refinanceAmount: Long?,
        refinanceType: LoanRefinanceType?,
        transactionData: TransactionData?,
        day: Int?,
        toAdvance: Long?
    ) {
        this.loan = loan
        this.simulation = loanSingleSimulation
        this.refinanceAmount = refinanceAmount
        this.refinanceType = refinanceType
        this.transactionData = transactionData
        this.day = day
        // For example, a caller passing -1 gets null here, so the creation request uses the
        // simulation amount as its refinance amount.
        this.toAdvance = if (toAdvance == -1L) null else toAdvance
    }

    fun start(
        loan: Loan?,
        simulation: LoanSingleSimulation?,
        refinanceAmount: Long?,
        refinanceType: LoanRefinanceType?,
        transactionData: TransactionData?,
        day: Int?,
        toAdvance: Long?
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Parameters are stored before makeUiModel reads them, so the review always reflects this
        // call's arguments.
        setLoanParams(loan, simulation, refinanceAmount, refinanceType, transactionData, day, toAdvance)
        makeUiModel()
    }

    private suspend fun makeUiModel() = viewModelScope.launch(dispatcherProvider.computation) {
        val loan = loan
        val simulation = simulation
        // Local copies let the null checks smart-cast the mutable fields for the mapper calls
        // below.
        if (loan == null || simulation == null) {
            updateUi(null, R.string.generic_error)
            return@launch
        }


        // A null or unlisted refinance type produces no review content and falls through to the
        // generic error event.
        when (refinanceType) {
            LoanRefinanceType.PAY_LESS_EACH_MONTH,
            LoanRefinanceType.PAY_LESS_INSTALLMENTS -> mutableReviewState.update {
                LoanReviewState.Success(
                    content = loanReviewMapper.buildTabReview(loan, simulation, day),
                    loanInterestAndPreCancellationUiModel =
                    loanReviewMapper.buildInterestAndPreCancellation(
                        loan.interestBalance,
                        loan.preCancellationCosts
                    ),
                    buttonLoading = false
                )
            }

            // The advancement review receives the amount as a formatted currency string, or an
            // empty string when toAdvance is null.
            LoanRefinanceType.PAY_ADVANCEMENT -> mutableReviewState.update {
                LoanReviewState.Success(
                    content = loanReviewMapper.buildAdvancement(
                        loan,
                        simulation,
                        toAdvance?.let { it.formatCurrencyWithSymbol() } ?: ""
                    ),
                    loanInterestAndPreCancellationUiModel =
                    loanReviewMapper.buildInterestAndPreCancellation(
                        loan.interestBalance,
                        loan.preCancellationCosts
                    ),
                    buttonLoading = false
                )
            }

            else -> {
                updateUi(null, R.string.generic_error)
                return@launch
            }
        }
    }

    /**
     * Returns null unless both simulation and loan are set; currentRequestAmount falls back to the
     * loan amount and refinanceAmount falls back to the simulation amount.
     */
    private fun buildLoanCreationParams(): LoanCreationParams? {
        return simulation?.let { simulationParam ->
            loan?.let { loanParam ->
                reviewType.loanCreationParams.buildParams(
                    currentRequestAmount = refinanceAmount ?: loanParam.amount,
                    firstInstallmentAmount = simulationParam.firstInstallmentAmount,
                    installments = simulationParam.installments,
                    currentStartDay = day,
                    transactionId = transactionData?.id,
                    loansId = listOf(loanParam.id),
                    refinanceAmount = toAdvance ?: simulationParam.amount,
                    loanCreationType = "REPACT",
                    null,
                    null
                )
            }
        }
    }

    /**
     * The when has three outcomes: a success that carries the created loan, an error that carries
     * messages, and null, which means no parameters could be built.
     */
    private suspend fun createLoan() {
        when (val res = buildLoanCreationParams()?.let { params ->
            loanReviewRepository.createLoan(params)
        }) {

            is Result.Success -> onCreateLoanSuccess(res.data)
            is Result.Error -> onCreateLoanError(res.errors.map { it.message })
            // Clears the button spinner that onSlideToConfirm switched on, then shows the generic
            // error.
            null -> {
                setLoading(false)
                updateUi(null, R.string.generic_error)
                return
            }
        }
    }

    /**
     * Sends a tracking event, stops the spinner and emits a congrats model built from the created
     * loan's first installment date and amount.
     */
    private suspend fun onCreateLoanSuccess(newLoan: Loan) {
        loanSender.send(
            LoanEvent.TrackCreationResult(
                result = "CREATE_LOAN_OK",
            )
        )
        setLoading(false)
        updateUi(
            LoanReviewCongratsModel(
                shouldShow = true,
                type = refinanceType?.name ?: "",
                firstInstallmentDate = formatDateToStringUseCase(
                    newLoan.firstInstallmentDate,
                    formatType = FormatType.FullDate()
                ),
                firstInstallmentAmount = newLoan.firstInstallmentAmount.formatCurrencyWithSymbol()
            ), null
        )
    }

    /**
     * Publishes only the message text of each error to the errors flow, for the screen to display.
     */
    private fun onCreateLoanError(errors: List<String>) {
        loanSender.send(
            LoanEvent.TrackCreationResult(
                result = "CREATE_LOAN_ERROR",
            )
        )
        setLoading(false)
        // Replaces any previous list instead of appending to it.
        mutableErrors.update {
            errors
        }
    }

    /**
     * Only a Success state has a button, so in any other state the update returns the state
     * unchanged.
     */
    fun setLoading(shouldLoad: Boolean) {
        mutableReviewState.update {
            if (it is LoanReviewState.Success) {
                it.copy(
                    buttonLoading = shouldLoad
                )
            } else {
                it
            }

        }
    }

    /**
     * Records the interest checkbox in the Success state; before content exists the change is
     * dropped.
     */
    fun setChecked(isChecked: Boolean) {
        mutableReviewState.update {
            if (it is LoanReviewState.Success) {
                it.copy(
                    isInterestBoxChecked = isChecked
                )
            } else {
                it
            }
        }

    }

    /**
     * Spinner on, old errors cleared, then creation runs; the success, error and null branches
     * each turn the spinner off again.
     */
    fun onSlideToConfirm() = viewModelScope.launch(dispatcherProvider.computation) {
        setLoading(true)
        mutableErrors.update { null }
        createLoan()
    }
}
