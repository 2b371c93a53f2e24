package com.zalrilio.loan.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetLinkHostNameUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.selfieverification.IdentityValidationStatus
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.formatAmount
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.commons.usecacse.AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase
import com.zalrilio.loan.commons.usecacse.FormatDateToStringUseCase
import com.zalrilio.loan.commons.usecacse.FormatType
import com.zalrilio.loan.commons.usecacse.GetCfteaPlusIvaCardModelUseCase
import com.zalrilio.loan.commons.usecacse.GetLoanTermsAndConditionUseCase
import com.zalrilio.loan.commons.usecacse.GetPayDetailDescriptionUseCase
import com.zalrilio.loan.commons.usecacse.GetTnaCardModelUseCase
import com.zalrilio.loan.confirm.model.LoanNeedConfirmationModel
import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.creation.service.query.LoanTermsParams
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.error.loanvalidationpending.LoanValidationPendingErrorModel
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.review.error.LoanReviewErrorHandler
import com.zalrilio.loan.review.mapper.LoanReviewMapper
import com.zalrilio.loan.review.model.ConfirmWithCongratsModel
import com.zalrilio.loan.review.model.LoanReviewCongratsModel
import com.zalrilio.loan.review.model.LoanReviewModel
import com.zalrilio.loan.review.model.LoanReviewUiModel
import com.zalrilio.loan.review.repository.LoanReviewRepository
import com.zalrilio.loan.review.type.ReviewType
import com.zalrilio.loan.review.ui.view.SimulationStepThreeUiState
import com.zalrilio.loan.review.usecase.GetRegularAndAdvancementDetailUseCase
import com.zalrilio.loan.review.usecase.GetReviewTypeUseCase
import com.zalrilio.loan.simulation.dto.TransactionData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the loan review step.
 *
 * Exposes the screen state as a [StateFlow] of [SimulationStepThreeUiState]
 * and one-off UI events through a [LiveData] of [LoanReviewUiModel].
 */
class LoanReviewViewModel(
    private val getReviewTypeUseCase: GetReviewTypeUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanReviewRepository: LoanReviewRepository,
    private val loanReviewErrorHandler: LoanReviewErrorHandler,
    private val mapper: LoanReviewMapper,
    private val loanSender: LoanSender,
    private val getLinkHostNameUseCase: GetLinkHostNameUseCase,
    private val amountWithCentsToString: AmountWithCentsToStringWithoutCentsAndThousandSeparatorUseCase,
    private val getRegularAndAdvancementDetail: GetRegularAndAdvancementDetailUseCase,
    private val getTnaCardModelUseCase: GetTnaCardModelUseCase,
    private val getRegularAndAdvancementCftaPlusIva: GetCfteaPlusIvaCardModelUseCase,
    private val formatDateToStringUseCase: FormatDateToStringUseCase,
    private val getPayDetailDescription: GetPayDetailDescriptionUseCase,
    private val getLoanTermsAndConditionUseCase: GetLoanTermsAndConditionUseCase
) : ViewModel() {

    companion object {}

    /**
     * Set only by storeSimulation in initView, so createLoan, onSlideToConfirm and the tracking
     * helpers throw UninitializedPropertyAccessException if they run before initView.
     */
    private lateinit var currentReviewType: ReviewType
    private var simulation: LoanSingleSimulation? = null
    /**
     * Amount in cents, as shown by the division by 100 when tracking.
     */
    private var requestAmount: Long = 0
    /**
     * Null unless a positive day was passed to initView.
     */
    private var startDate: Int? = null
    private var virtualLoan: TransactionData? = null
    private var customDate: Boolean = false
    private var refinanceLoan: Loan? = null
    private var refinanceAmount: Long? = null
    private var refinanceType: LoanRefinanceType? = null
    private var loanCreationType: String? = null
    private var validationId: String? = null
    private var pin: String? = null

    private val _liveData = MutableLiveData<LoanReviewUiModel>()
    val liveData: LiveData<LoanReviewUiModel> get() = _liveData

    private val _uiState = MutableStateFlow<SimulationStepThreeUiState>(
        SimulationStepThreeUiState.Loading
    )
    /**
     * Starts as Loading until initView builds the Success state for non-refinance reviews.
     */
    val uiState: StateFlow<SimulationStepThreeUiState> = _uiState.asStateFlow()

    fun startSimulation(
        type: String?,
        model: LoanSingleSimulation?,
        requestAmount: Long,
        startDay: Int,
        transactionData: TransactionData?,
        isCustomDate: Boolean,
        simulationRequestModel: Loan?,
        refinanceValue: Long?,
        refinanceLoanType: LoanRefinanceType?,
        loanCreationType: String?
    ) = initView(
        type,
        model,
        requestAmount,
        startDay,
        transactionData,
        isCustomDate,
        simulationRequestModel,
        refinanceValue,
        refinanceLoanType,
        loanCreationType
    )

    fun initView(
        reviewType: String?,
        simulation: LoanSingleSimulation?,
        requestAmount: Long,
        startDate: Int,
        virtualLoan: TransactionData?,
        customDate: Boolean,
        refinanceLoan: Loan?,
        refinanceAmount: Long?,
        refinanceType: LoanRefinanceType?,
        loanCreationType: String?
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Stored before the null check so later actions see the review type and inputs even when
        // the simulation is missing.
        storeSimulation(
            reviewType, simulation, requestAmount, startDate, virtualLoan,
            customDate, refinanceLoan, refinanceAmount, refinanceType, loanCreationType
        )

        // Without a simulation, uiState stays Loading and only the unexpected-error event is
        // shown.
        if (simulation == null) {
            updateUi(showUnexpectedError = R.string.t4)
            return@launch
        }

        // requestAmount is in cents. For example, 250000 is tracked as 2500.0.
        loanSender.send(
            LoanEvent.TrackUserTappedSimulateLoanSummary(
                requestAmount.toDouble() / 100,
                simulation.installments,
                customDate,
                simulation.firstInstallmentDate,
                reviewType,
                refinanceType?.name,
                loanCreationType
            )
        )

        // Refinance reviews don't show the summary cards
        if (currentReviewType != ReviewType.REFINANCE) {
            _uiState.update {
                SimulationStepThreeUiState.Success(
                    requestedAmount = amountWithCentsToString.format(requestAmount),
                    detail = getRegularAndAdvancementDetail.buildSimulationStepThreeDetail(
                        simulation,
                        requestAmount
                    ),
                    tna = getTnaCardModelUseCase.getTnaCardModel(simulation.interestRate),
                    cftaPlusIva = getRegularAndAdvancementCftaPlusIva.buildCard(
                        simulation.totalFinancialCost
                    ),
                    payDetailModel = getPayDetailDescription
                        .getPayDetailDescription(simulation, reviewType)
                )
            }
        }

        // Built for every review type, including REFINANCE, which skips the Success state above.
        val reviewModel = mapper.buildReviewModel(
            currentReviewType.properties,
            simulation,
            requestAmount,
            refinanceAmount,
            startDate
        )
        updateUi(showReview = reviewModel)
    }

    fun setValidationId(validationId: String) {
        this.validationId = validationId
    }

    fun onPinNotEntered() = viewModelScope.launch(dispatcherProvider.computation) {
        setLoading(shouldLoad = false)
        updateUi(showLoading = false)
    }

    fun onPinRetrieved(pin: String?) = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        // Kept so that an APPROVED selfie result can create the loan with the same PIN.
        this@LoanReviewViewModel.pin = pin
        createLoan(pin)
    }

    fun onSelfieValidationResult(validationResult: IdentityValidationStatus) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (validationResult) {
                IdentityValidationStatus.APPROVED -> {
                    updateUi(showLoading = true)
                    // Reuses the stored PIN, which is null if onPinRetrieved never ran.
                    createLoan(pin)
                }
                else -> {
                    // Any status other than APPROVED stops creation and sends the user to the
                    // loans page.
                    val loansUrl = buildLoansUrl(getLinkHostNameUseCase.getLinkHostName())
                    updateUi(showLoading = false, goToLoansAction = loansUrl)
                }
            }
        }

    fun onSlideToConfirm() = viewModelScope.launch(dispatcherProvider.computation) {
        setLoading(shouldLoad = true)
        updateUi(showLoading = true)
        // Non-refinance reviews ask for a PIN first, and creation continues in onPinRetrieved.
        // Refinance reviews create straight away without a PIN.
        if (currentReviewType != ReviewType.REFINANCE) {
            updateUi(showPin = NullModel())
        } else {
            createLoan(null)
        }
    }

    fun onTermsClicked() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        loanSender.send(LoanEvent.TrackTermsAndConditionsTap)

        val terms = buildTermsParams()
        if (terms == null) {
            updateUi(showLoading = false, showUnexpectedError = R.string.t4)
            return@launch
        }

        val response = getLoanTermsAndConditionUseCase.getLoanTermsAndConditions(terms)
        when (response) {
            is Result.Success ->
                updateUi(showLoading = false, showTermsAndConditions = response.data)
            is Result.Error -> updateUi(showLoading = false, showServerErrors = response.errors)
        }
    }

    /**
     * Only the Success state carries buttonLoading. Calls made while Loading, such as before
     * initView finishes, have no effect.
     */
    fun setLoading(shouldLoad: Boolean) {
        _uiState.update { state ->
            when (state) {
                is SimulationStepThreeUiState.Success ->
                    state.copy(buttonLoading = shouldLoad)
                else -> state
            }
        }
    }

    /**
     * The next creation request is sent without a validation id.
     */
    fun clearValidationId() = viewModelScope.launch(dispatcherProvider.computation) {
        validationId = null
        setLoading(false)
    }

    private fun buildLoansUrl(linkHostname: String) = "https://$linkHostname/app/loans"

    private suspend fun createLoan(pin: String?) {
        val loanCreationParams = buildCreationParams(pin)

        if (loanCreationParams == null) {
            updateUi(showLoading = false, showUnexpectedError = R.string.t4)
            return
        }

        when (val result = loanReviewRepository.createLoan(loanCreationParams)) {
            is Result.Success -> showSuccessCongrats()
            is Result.Error -> onError(result.errors)
        }
    }

    private fun buildCreationParams(pin: String?): LoanCreationParams? {
        // Creation is impossible without a simulation, and the caller shows an unexpected error.
        val sim = simulation ?: return null
        // At most one loan is refinanced per request.
        val refinancedIds = if (refinanceLoan != null) {
            listOf(refinanceLoan!!.id)
        } else {
            emptyList()
        }
        return currentReviewType.loanCreationParams.buildParams(
            requestAmount,
            sim.firstInstallmentAmount,
            sim.installments,
            startDate,
            virtualLoan?.id,
            refinancedIds,
            refinanceAmount ?: sim.amount,
            loanCreationType,
            pin,
            validationId
        )
    }

    private fun buildTermsParams(): LoanTermsParams? {
        val sim = simulation
        // The terms request needs both a simulation and a creation type.
        if (sim == null || loanCreationType == null) return null
        val refinancedIds = if (refinanceLoan != null) {
            listOf(refinanceLoan!!.id)
        } else {
            emptyList()
        }
        return LoanTermsParams(
            sim.amount,
            sim.installments,
            refinancedIds,
            startDate ?: 1,
            LoanCreationType.valueOf(loanCreationType!!)
        )
    }

    private suspend fun onError(errors: List<ServerError>) {
        // The second element is cast according to the first, so each branch relies on the handler
        // pairing the type with the matching model. A mismatch throws ClassCastException.
        val errorResult = loanReviewErrorHandler.classifyErrors(errors)

        when (errorResult.first) {
            LoanReviewErrorHandler.LoanReviewErrorType.DELINQUENT -> {
                updateUi(
                    showLoading = false,
                    showLoanDelinquentError = errorResult.second as LoanDelinquentErrorModel
                )
            }
            LoanReviewErrorHandler.LoanReviewErrorType.NEED_CONFIRMATION -> {
                handleNeedConfirmation(errorResult.second as LoanNeedConfirmationModel)
            }
            LoanReviewErrorHandler.LoanReviewErrorType.VALIDATION_PENDING -> {
                // The bottom sheet is attached only when the state is Success. In any other state
                // the error leaves the state unchanged.
                updateUi(showLoading = false)
                _uiState.update { state ->
                    if (state is SimulationStepThreeUiState.Success) {
                        setLoading(false)
                        state.copy(
                            showValidationPendingBottom = errorResult.second as LoanValidationPendingErrorModel
                        )
                    } else {
                        state
                    }
                }
            }
            else -> {
                // Only unclassified errors are tracked as a creation error. Delinquent,
                // confirmation and validation-pending results are not.
                loanSender.send(LoanEvent.TrackCreationResult("CREATE_LOAN_ERROR"))
                updateUi(showLoading = false, showServerErrors = errors)
            }
        }
    }

    private suspend fun handleNeedConfirmation(model: LoanNeedConfirmationModel) {
        // Needing confirmation still counts as a successful creation for tracking.
        trackCreateLoanOk()
        val shouldShowCongrats = currentReviewType.shouldShowCongrats()
        val type = currentReviewType.name
        val date = simulation?.firstInstallmentDate?.let {
            formatDateToStringUseCase
                .format(it.parseDate(true), formatType = FormatType.FullDate())
        }
        // The first "$" is a literal character, so the amount is shown prefixed with a dollar
        // sign.
        val installment = simulation?.let { "$${formatAmount(it.firstInstallmentAmount)}" }
        val loanReviewCongratsModel = LoanReviewCongratsModel(
            shouldShowCongrats,
            type,
            date,
            installment
        )
        updateUi(
            showLoading = false,
            showConfirm = ConfirmWithCongratsModel(model, loanReviewCongratsModel)
        )
    }

    /**
     * Unlike handleNeedConfirmation, this also resets the button loading state and shows the
     * review type's modal message.
     */
    private suspend fun showSuccessCongrats() {
        trackCreateLoanOk()
        val shouldShowCongrats = currentReviewType.shouldShowCongrats()
        val type = currentReviewType.name
        val date = simulation?.firstInstallmentDate?.let {
            formatDateToStringUseCase
                .format(it.parseDate(true), formatType = FormatType.FullDate())
        }
        val installment = simulation?.let { "$${formatAmount(it.firstInstallmentAmount)}" }
        val loanReviewCongratsModel = LoanReviewCongratsModel(
            shouldShowCongrats,
            type,
            date,
            installment
        )
        setLoading(false)
        updateUi(
            showModal = currentReviewType.modalMessage,
            showCongrats = loanReviewCongratsModel,
            showLoading = false
        )
    }

    /**
     * Sends the three success events in a fixed order. A missing first installment date is sent as
     * an empty string.
     */
    private fun trackCreateLoanOk() = loanSender.apply {
        send(LoanEvent.TrackCreationResult("CREATE_LOAN_OK"))
        send(
            LoanEvent.TrackUserTapRequestLoan(
                requestAmount.toDouble() / 100,
                simulation?.installments,
                customDate,
                simulation?.firstInstallmentDate ?: "",
                currentReviewType.name,
                refinanceType?.name,
                loanCreationType
            )
        )
        send(LoanEvent.TrackCreatedLoan)
    }

    /**
     * Every call posts a complete new LoanReviewUiModel, and each field not passed becomes
     * Event(null). Observers therefore see only the events of the latest call. This runs on the
     * main dispatcher because LiveData.value may only be set on the main thread.
     */
    private suspend fun updateUi(
        showReview: LoanReviewModel? = null,
        showModal: Int? = null,
        showCongrats: LoanReviewCongratsModel? = null,
        showLoading: Boolean? = null,
        showTermsAndConditions: String? = null,
        showServerErrors: List<ServerError>? = null,
        showUnexpectedError: Int? = null,
        showConfirm: ConfirmWithCongratsModel? = null,
        showLoanDelinquentError: LoanDelinquentErrorModel? = null,
        showPin: NullModel? = null,
        restoreButton: NullModel? = null,
        goToLoansAction: String? = null
    ) = withContext(dispatcherProvider.main) {
        _liveData.value = LoanReviewUiModel(
            showReview = Event(showReview),
            showModal = Event(showModal),
            showCongrats = Event(showCongrats),
            showLoading = Event(showLoading),
            showTermsAndConditions = Event(showTermsAndConditions),
            showServerErrors = Event(showServerErrors),
            showUnexpectedError = Event(showUnexpectedError),
            showConfirm = Event(showConfirm),
            showLoanDelinquentError = Event(showLoanDelinquentError),
            showPin = Event(showPin),
            restoreButton = Event(restoreButton),
            goToLoansAction = Event(goToLoansAction)
        )
    }

    private fun storeSimulation(
        reviewType: String?,
        loanSingleSimulation: LoanSingleSimulation?,
        requestAmount: Long,
        startDay: Int?,
        transactionData: TransactionData?,
        customDate: Boolean,
        refinanceLoan: Loan?,
        refinanceAmount: Long?,
        refinanceType: LoanRefinanceType?,
        loanCreationType: String?
    ) {
        this.currentReviewType = getReviewTypeUseCase.parseReviewType(reviewType)
        this.simulation = loanSingleSimulation
        this.requestAmount = requestAmount
        // Non-positive or missing days become null. For example, 0 gives null and 15 gives 15, so
        // later code treats "no start day" uniformly.
        this.startDate = if (startDay != null && startDay > 0) startDay else null
        this.virtualLoan = transactionData
        this.customDate = customDate
        this.refinanceLoan = refinanceLoan
        this.refinanceAmount = refinanceAmount
        this.loanCreationType = loanCreationType
        // refinanceType, like the other fields, is always overwritten.
        this.refinanceType = refinanceType
    }
}
