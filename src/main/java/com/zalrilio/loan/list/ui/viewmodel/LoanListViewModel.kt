/*
 * Runs the loan list screen. Each load goes through the evaluation use case, keeps loans with a
 * positive balance, maps them to sorted items, and then shows either a first-time view, a Be Smart
 * view or the list. Only the list branch goes on to load credit info, which fills the header.
 * Content and header live in two StateFlows; one-shot actions go out on a single LiveData as Event
 * slots. Confirming or cancelling a pending loan reloads the list afterwards, and a TO_VALIDATE
 * loan is kept so it can be confirmed again once a selfie comes back approved.
 */
package com.zalrilio.loan.list.ui.viewmodel

import com.zalrilio.loan.list.model.item.LoanListItem
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.selfieverification.IdentityValidationStatus
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.formatAmount
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.loan.LoanValidationType
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.commons.usecacse.AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase
import com.zalrilio.loan.commons.usecacse.FormatDateToStringUseCase
import com.zalrilio.loan.commons.usecacse.FormatType
import com.zalrilio.loan.confirm.repository.LoanConfirmRepository
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.evaluation.model.LoanGenericEvaluation
import com.zalrilio.loan.evaluation.model.LoanUserEvaluation
import com.zalrilio.loan.evaluation.usecase.CheckEvaluationAndGetModelUseCase
import com.zalrilio.loan.ftu.repository.LoanFtuRepository
import com.zalrilio.loan.list.mapper.LoanListMapper
import com.zalrilio.loan.list.model.LoanCreditInfoCode
import com.zalrilio.loan.list.model.LoanCreditInfoModel
import com.zalrilio.loan.list.model.LoanListBeSmartModel
import com.zalrilio.loan.list.model.LoanListCongratsModel
import com.zalrilio.loan.list.model.LoanListUiModel
import com.zalrilio.loan.list.repository.LoanListRepository
import com.zalrilio.loan.list.ui.uistate.LoanHomeContentUiState
import com.zalrilio.loan.list.ui.uistate.LoanHomeHeaderUiState
import com.zalrilio.loan.list.usecase.GetEmptyStateButtonTextUseCase
import com.zalrilio.loan.list.usecase.GetHeaderButtonTextUseCase
import com.zalrilio.loan.list.usecase.GetHeaderDescriptionTextUseCase
import com.zalrilio.loan.list.usecase.GetWarningModalByLoanStatusUseCase
import com.zalrilio.loan.list.usecase.ShouldDisableLoanWheelUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class LoanListViewModel(
    private val checkEvaluationAndGetLoansUseCase: CheckEvaluationAndGetModelUseCase<List<Loan>>,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanListRepository: LoanListRepository,
    private val loanFtuRepository: LoanFtuRepository,
    private val loanListMapper: LoanListMapper,
    private val loanSender: LoanSender,
    private val confirmRepository: LoanConfirmRepository,
    private val getHeaderButtonTextUseCase: GetHeaderButtonTextUseCase,
    private val getEmptyStateButtonTextUseCase: GetEmptyStateButtonTextUseCase,
    private val getHeaderDescriptionTextUseCase: GetHeaderDescriptionTextUseCase,
    private val shouldDisableLoanWheelUseCase: ShouldDisableLoanWheelUseCase,
    private val parseWithCentsToWithoutCentsAndThousandSeparator: AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase,
    private val formatDateToStringUseCase: FormatDateToStringUseCase,
    private val getWarningModalByLoanStatusUseCase: GetWarningModalByLoanStatusUseCase
) : ViewModel() {

    private val _contentState =
        MutableStateFlow<LoanHomeContentUiState>(LoanHomeContentUiState.Loading)

    /**
     * Starts as Loading. With WhileSubscribed(5000), upstream collection stops five seconds after
     * the last collector leaves, while _contentState keeps its latest value for the next
     * subscriber.
     */
    val contentStateFlow: StateFlow<LoanHomeContentUiState> = _contentState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LoanHomeContentUiState.Loading
    )

    private val _headerState =
        MutableStateFlow<LoanHomeHeaderUiState>(LoanHomeHeaderUiState.Loading)

    val headerStateFlow: StateFlow<LoanHomeHeaderUiState> = _headerState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LoanHomeHeaderUiState.Loading
    )

    /**
     * Set only in onSuccess and read by most helpers below. Reading it before the first successful
     * load throws, which is why showSimulationIfShould checks isInitialized first.
     */
    private lateinit var loanUserEvaluation: LoanUserEvaluation

    /**
     * Assigned only in getLoanCreditInfo, which runs only when the list branch is taken. After a
     * first-time or Be Smart outcome it can stay unset, and the simulation button then does
     * nothing.
     */
    private lateinit var loanCreditInfo: LoanCreditInfoModel

    // Loan kept until the identity validation result arrives
    private var pendingLoan: Loan? = null

    /**
     * Holds loanCreditInfo.available without cents and thousand separators. It stays empty until
     * credit info has loaded successfully at least once.
     */
    var formattedAmount = ""
        private set

    /**
     * Every emission carries all nine event slots. Slots the caller did not name hold Event(null),
     * so observers must skip null contents.
     */
    private val _liveData = MutableLiveData<LoanListUiModel>()
    val liveData: LiveData<LoanListUiModel> get() = _liveData

    /**
     * The launched coroutine passes its own scope to getLoans, which hands it on to the evaluation
     * use case.
     */
    fun fetchLoans() = viewModelScope.launch(dispatcherProvider.computation) { getLoans(this) }

    fun onPendingButtonPrimaryPressed(pendingLoan: Loan) =
        viewModelScope.launch(dispatcherProvider.computation) {
            if (pendingLoan.validationStatus in setOf(LoanValidationType.TO_CREDIT, LoanValidationType.TO_VALIDATE)) {
                // Only a TO_VALIDATE loan is stored, replacing any earlier one, so the latest
                // such loan is the one confirmed after an approved selfie. TO_CREDIT
                // loans are confirmed without being stored.
                if (pendingLoan.validationStatus == LoanValidationType.TO_VALIDATE) {
                    this@LoanListViewModel.pendingLoan = pendingLoan
                }
                onPendingCredit(pendingLoan)
            }
        }

    fun onPendingButtonSecondaryPressed(pendingLoan: Loan) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // TO_REVIEW loans can be cancelled here, but the primary button does not confirm them.
            if (pendingLoan.validationStatus in setOf(
                    LoanValidationType.TO_CREDIT,
                    LoanValidationType.TO_VALIDATE,
                    LoanValidationType.TO_REVIEW
                )
            ) {
                onPendingCancel(pendingLoan)
            }
        }

    /**
     * Suspends because updateUi switches to the main dispatcher, so callers need a coroutine.
     */
    suspend fun showWarningModal(loan: Loan) {
        updateUi(showPendingModal = getWarningModalByLoanStatusUseCase.getWarningModalIntent(loan))
    }

    fun onSelfieValidationResult(validationResult: IdentityValidationStatus) =
        viewModelScope.launch(dispatcherProvider.computation) {
            if (IdentityValidationStatus.APPROVED == validationResult) {
                // Any status other than APPROVED leaves the stored loan untouched and sends
                // nothing. pendingLoan is cleared once it is confirmed.
                pendingLoan?.let {
                    pendingLoan = null
                    onPendingCredit(it)
                }
            }
        }

    fun showSimulationIfShould(creationType: LoanCreationType?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            loanSender.send(LoanEvent.TrackUserTappedSimulationButton(creationType))
            // Does nothing until both the evaluation and the credit info are loaded.
            if (!::loanUserEvaluation.isInitialized || !::loanCreditInfo.isInitialized) return@launch
            // Be Smart is chosen when the evaluation is not ready without a refresh or the credit
            // status is not OK. The number passed differs from the 8943 used in onSuccess.
            if (!loanUserEvaluation.isReadyWithoutRefresh() || loanCreditInfo.status != LoanCreditInfoCode.OK) {
                updateUi(showBeSmart = LoanListBeSmartModel(loanUserEvaluation, 6543))
            } else {
                // A null creation type falls back to REGULAR.
                updateUi(showSimulation = creationType ?: LoanCreationType.REGULAR)
            }
        }

    /**
     * On success it tracks the cancellation, shows the success event and reloads. On error only
     * the errors are shown, with no reload, so the content and header states stay as they were.
     */
    private fun onPendingCancel(loan: Loan) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val result = confirmRepository.cancelLoan(loan.id)) {
                is Result.Success -> onPendingCancelSuccess(this, loan)
                is Result.Error -> showErrors(result.errors)
            }
        }

    /**
     * Takes the cancel coroutine's scope so the reload runs inside that same coroutine.
     */
    private suspend fun onPendingCancelSuccess(scope: CoroutineScope, loan: Loan) {
        loanSender.send(LoanEvent.TrackPendingLoanCanceled(loan.loanType, loan.amount))
        updateUi(showCancelSuccess = NullModel())
        getLoans(scope)
    }

    /**
     * Each call launches its own coroutine, so two quick presses send two confirm requests.
     */
    private fun onPendingCredit(loan: Loan) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Both states drop to Loading before the confirm call and are refreshed by reloading
            // the list afterwards, on success or error.
            _contentState.value = LoanHomeContentUiState.Loading
            _headerState.value = LoanHomeHeaderUiState.Loading

            when (val result = confirmRepository.confirmLoan(loan.id)) {
                is Result.Success -> {
                    // The amount is the literal "$" followed by formatAmount's output. The date
                    // uses the full-date format.
                    val congratsModel = LoanListCongratsModel(
                        type = loan.loanType.name,
                        firstInstallmentDate = formatDateToStringUseCase.format(
                            date = loan.firstInstallmentDate,
                            formatType = FormatType.FullDate()
                        ),
                        firstInstallmentAmount = "$${formatAmount(loan.firstInstallmentAmount)}"
                    )
                    updateUi(showCongrats = congratsModel)
                }

                is Result.Error -> showErrors(result.errors)
            }
            // Runs after both branches, so the content and header states leave Loading whenever
            // the list branch is reached again.
            getLoans(this)
        }

    /**
     * Records the evaluation before filtering, because shouldShowFtu, shouldShowBeSmart and the
     * text use cases all read it.
     */
    private suspend fun onSuccess(loanEvaluation: LoanGenericEvaluation<List<Loan>>) {
        loanSender.send(LoanEvent.TrackHomeLoan)
        loanUserEvaluation = loanEvaluation.loanUserEvaluation

        loanEvaluation.featureResult
            .filter {
                // Loans with zero or negative balance are dropped. For example, balances 0 and
                // 1500 leave one loan to map.
                it.balance > 0L
            }
            .let { loanListMapper.toSortedListItems(it) }
            .also {
                // The empty check runs on the filtered list, so a user whose loans all have zero
                // balance counts as empty.
                trackEmptyList(it)

                // The first-time view is checked before Be Smart. Both need an empty list and
                // differ on isUsable, so they never overlap. An empty, usable list whose
                // first-time view is not due falls through to an empty list. In the first two
                // branches the content and header states are not updated and keep their previous
                // value, which is Loading on a first load.
                when {
                    it.shouldShowFtu() -> showFtu()

                    it.shouldShowBeSmart() -> updateUi(
                        showBeSmart = LoanListBeSmartModel(
                            loanUserEvaluation,
                            8943
                        )
                    )

                    else -> {
                        updateLoansContent(it)
                        getLoanCreditInfo()
                    }
                }
            }
    }

    /**
     * Empty list with an evaluation that is not usable.
     */
    private fun List<Any>.shouldShowBeSmart() =
        isEmpty() && !loanUserEvaluation.isUsable()

    /**
     * The && chain short-circuits, so the repository is asked only for empty lists with a usable
     * evaluation.
     */
    private suspend fun List<Any>.shouldShowFtu() =
        isEmpty() && loanUserEvaluation.isUsable() && loanFtuRepository.shouldShowFtu()

    private suspend fun showErrors(errors: List<ServerError>) {
        updateUi(showError = errors)
    }

    private suspend fun showFtu() {
        // The first-time view is marked seen before its event is emitted.
        loanFtuRepository.markFtuSeen()
        updateUi(showFtu = NullModel())
    }

    private fun updateLoansContent(items: List<LoanListItem>) {
        _contentState.value = LoanHomeContentUiState.Success(
            loans = items,
            emptyStateButton =
            getEmptyStateButtonTextUseCase.getButtonText(loanUserEvaluation)
        )
    }

    /**
     * Reads both loanCreditInfo and loanUserEvaluation, so it must run only after both are set. It
     * is called only at the end of getLoanCreditInfo.
     */
    private fun updateHeader() {
        _headerState.value = LoanHomeHeaderUiState.Success(
            limit = loanCreditInfo.limit,
            available = loanCreditInfo.available,
            shouldDisableLoanWheel = shouldDisableLoanWheelUseCase.shouldDisable(loanCreditInfo.status),
            headerButton =
            getHeaderButtonTextUseCase.getButtonTextRes(loanUserEvaluation),
            showDescription =
            getHeaderDescriptionTextUseCase.getDescriptionTextRes(loanUserEvaluation)
        )
    }

    private fun trackEmptyList(items: List<Any>) {
        if (items.isEmpty()) {
            // The same label is sent for every empty list, including ones that go on to Be Smart
            // or the plain empty list.
            loanSender.send(LoanEvent.TrackListShowEmptyView("LOANS_FTU"))
        }
    }

    /**
     * Callers name only the slots they need; every other slot defaults to null.
     */
    @Suppress("LongParameterList")
    private suspend fun updateUi(
        showFtu: NullModel? = null,
        showLoading: NullModel? = null,
        showError: List<ServerError>? = null,
        showBeSmart: LoanListBeSmartModel? = null,
        showSimulation: LoanCreationType? = null,
        showCancelSuccess: NullModel? = null,
        showCongrats: LoanListCongratsModel? = null,
        showIdentityValidation: Intent? = null,
        showPendingModal: Intent? = null
    ) = withContext(dispatcherProvider.main) {
        // LiveData.value may only be set on the main thread, hence the withContext above. Each
        // call replaces the whole model.
        _liveData.value = LoanListUiModel(
            showFTU = Event(showFtu),
            showLoading = Event(showLoading),
            showError = Event(showError),
            showBeSmart = Event(showBeSmart),
            showSimulation = Event(showSimulation),
            showCancelSuccess = Event(showCancelSuccess),
            showCongrats = Event(showCongrats),
            showIdentityValidation = Event(showIdentityValidation),
            showPendingModal = Event(showPendingModal)
        )
    }

    /**
     * On success the untyped result data is passed to onSuccess as the loan evaluation. On error
     * only the errors are shown.
     */
    private suspend fun getLoans(scope: CoroutineScope) =
        when (val result = checkEvaluationAndGetLoansUseCase(scope) {
            loanListRepository.loadLoanListSummary()
        }) {
            is Result.Success<*> -> onSuccess(loanEvaluation = result.data)
            is Result.Error -> showErrors(result.errors)
        }

    private suspend fun getLoanCreditInfo() =
        when (val result = loanListRepository.loadLoanListPage()) {
            is Result.Success<*> -> {
                // The field must be assigned before updateHeader, which reads it. The same cast
                // value also feeds formattedAmount.
                loanCreditInfo = (result.data as LoanCreditInfoModel)
                formattedAmount = parseWithCentsToWithoutCentsAndThousandSeparator.format(
                    (result.data as LoanCreditInfoModel).available
                )
                updateHeader()
            }

            is Result.Error -> showErrors(result.errors)
        }

    companion object
}
