/*
 * Drives a loan cancellation screen: loadLoan keeps the loan, fetches the ARS account balance and,
 * on success, publishes a Success state built by the mapper. cancelLoan then sends the kept loan's
 * id to the repository, turning the button spinner on and off around the call, and reports the
 * outcome through a one-shot UI model. Lasting screen content flows through the StateFlow, while
 * passing actions (congrats, server errors, generic error, deposit sheet) go through the LiveData,
 * always set on the main dispatcher. cancelLoan needs loadLoan to have stored a loan first;
 * otherwise it shows a generic error.
 */
package com.zalrilio.loan.cancellation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.formatAmount
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.R
import com.zalrilio.loan.cancellation.mapper.LoanCancelMapper
import com.zalrilio.loan.cancellation.model.CancelLoanCongratsModel
import com.zalrilio.loan.cancellation.model.LoanCancelUiModel
import com.zalrilio.loan.cancellation.repository.LoanCancelRepository
import com.zalrilio.loan.cancellation.ui.LoanCancellationState
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.model.LoanCurrency
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.commons.usecacse.FormatDateToStringUseCase
import com.zalrilio.loan.commons.usecacse.FormatType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoanCancelViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanCancelRepository: LoanCancelRepository,
    private val loanCancelMapper: LoanCancelMapper,
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val loanSender: LoanSender,
    private val aliasBottomSheetProvider: AliasBottomSheetProvider,
    private val formatDateToStringUseCase: FormatDateToStringUseCase
) : ViewModel() {

    /**
     * Written only by loadLoan and read by cancelLoan and showCancelSuccess; null makes both
     * cancelLoan and loadLoan emit the generic error.
     */
    private var loan: Loan? = null

    private val mutableState = MutableStateFlow<LoanCancellationState>(LoanCancellationState.Loading)
    /**
     * WhileSubscribed(5000) keeps the upstream shared for five seconds after the last collector
     * leaves, so a short gap between collectors does not stop it; Loading shows until loadLoan
     * publishes Success.
     */
    val state: StateFlow<LoanCancellationState> =
        mutableState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = LoanCancellationState.Loading
        )

    private val mutableUiLiveData = MutableLiveData<LoanCancelUiModel>()
    val uiLiveData: LiveData<LoanCancelUiModel>
        get() = mutableUiLiveData

    /**
     * The spinner is switched on before the null check so the early return must switch it off
     * again; otherwise the button would stay loading.
     */
    fun cancelLoan() =
        viewModelScope.launch(dispatcherProvider.computation) {
            applyLoading(true)
            val currentLoan = loan
            if (currentLoan == null) {
                applyLoading(false)
                updateUi(errorMessageResId = R.string.generic_error)
                return@launch
            }

            when (val result = loanCancelRepository.cancelLoan(currentLoan.id)) {
                is Result.Success -> showCancelSuccess()
                is Result.Error -> showCancelErrors(result.errors)
            }

            // Runs after both the success and the error branch, so the spinner is cleared whatever
            // the repository returns.
            applyLoading(false)
        }

    /**
     * A null argument still overwrites any earlier loan. The balance is always requested in ARS,
     * whatever the loan holds. On a balance error the state stays Loading and only the server
     * errors reach the UI.
     */
    fun loadLoan(loan: Loan?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            this@LoanCancelViewModel.loan = loan

            val currentLoan = this@LoanCancelViewModel.loan
            if (currentLoan == null) {
                updateUi(errorMessageResId = R.string.generic_error)
                return@launch
            }

            when (val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(LoanCurrency.ARS)) {
                is Result.Success -> {
                    val loanCancel = loanCancelMapper.buildCancelModel(currentLoan, result.data)

                    mutableState.update {
                        LoanCancellationState.Success(loanCancel)
                    }
                }
                is Result.Error -> updateUi(errors = result.errors)
            }
        }

    /**
     * Changes only a Success state, so a tick made before the data loads is dropped, not queued.
     */
    fun updateChecked(isChecked: Boolean) =
        mutableState.update { state ->
            if (state is LoanCancellationState.Success) {
                state.copy(isInterestBoxChecked = isChecked)
            } else {
                state
            }
        }

    fun showDeposit() =
        viewModelScope.launch(dispatcherProvider.computation) {
            updateUi(aliasProvider = aliasBottomSheetProvider)
        }

    /**
     * Same Success-only rule: while Loading, the flag has nothing to attach to and the call does
     * nothing.
     */
    private fun applyLoading(shouldLoad: Boolean) =
        mutableState.update { state ->
            if (state is LoanCancellationState.Success) {
                state.copy(buttonLoading = shouldLoad)
            } else {
                state
            }
        }

    /**
     * The tracking event is sent before the errors are shown.
     */
    private suspend fun showCancelErrors(errors: List<ServerError>) {
        loanSender.send(LoanEvent.TrackCancellationResult("CANCEL_LOAN_ERROR"))
        updateUi(errors = errors)
    }

    private suspend fun showCancelSuccess() {
        loanSender.send(LoanEvent.TrackCancellationResult("CANCEL_LOAN_OK"))

        // Null when there is no loan or no first installment date; the congrats model receives
        // that null unchanged.
        val formatFirstInstallmentDate =
            loan?.firstInstallmentDate?.let {
                formatDateToStringUseCase.format(it, FormatType.FullDate())
            }
        val formatFirstInstallmentAmount = "$" + loan?.firstInstallmentAmount?.let { formatAmount(it) }

        updateUi(
            congratsModel =
                CancelLoanCongratsModel(
                    type = "PAYMENT",
                    firstInstallmentDate = formatFirstInstallmentDate,
                    firstInstallmentAmount = formatFirstInstallmentAmount
                )
        )
    }

    /**
     * Each call builds a new model in which only the passed arguments are non-null, each wrapped
     * in a new Event, so every emission replaces all four fields at once.
     */
    private suspend fun updateUi(
        congratsModel: CancelLoanCongratsModel? = null,
        errors: List<ServerError>? = null,
        @StringRes errorMessageResId: Int? = null,
        aliasProvider: AliasBottomSheetProvider? = null
    ) {
        // Callers run on the computation dispatcher, but LiveData.value may only be set on the
        // main thread, hence the switch.
        withContext(dispatcherProvider.main) {
            mutableUiLiveData.value =
                LoanCancelUiModel(
                    showCongrats = Event(congratsModel),
                    showServerErrors = Event(errors),
                    showUnexpectedError = Event(errorMessageResId),
                    showDeposit = Event(aliasProvider)
                )
        }
    }

    companion object
}
