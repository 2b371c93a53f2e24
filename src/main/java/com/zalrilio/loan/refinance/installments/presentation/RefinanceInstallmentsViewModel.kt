/*
 * Drives the screen where a user picks a new installment plan and payment day for refinancing a
 * loan. initialize validates the inputs, stores the refinance type, loan, amount and simulations,
 * and builds the first Success state with recommended charge days, a calendar, rate cards and the
 * list of options. Picking a day through onDayChanged or onDateSelected marks the state as
 * loading. It then fetches new simulations on the computation dispatcher and lands in either
 * refreshed options or one of the error states. selectSimulation and goToReview share the
 * selectedSimulation field, and the review screen is reached through navigationLiveData on the
 * main dispatcher. initialize must succeed before any day change, because simulateLoan reads the
 * lateinit refinanceType.
 */
package com.zalrilio.loan.refinance.installments.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatMonthName
import com.zalrilio.android.core.util.extensions.formatWeekdayAndDay
import com.zalrilio.android.core.util.extensions.getDayOfMonth
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.android.coreui.view.compose.calendar.CalendarUiModelMapper
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.commons.ui.detailcard.DetailCardItemUiModel
import com.zalrilio.loan.commons.usecacse.GetCfteaPlusIvaCardModelUseCase
import com.zalrilio.loan.commons.usecacse.GetTnaCardModelUseCase
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.installments.mapper.LoanInstallmentMapper
import com.zalrilio.loan.installments.ui.model.DaysOfChargeModel
import com.zalrilio.loan.installments.ui.model.LoanSimulationSelectableOptionModel
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.installments.domain.usecase.GetLoanFirstPaymentDateRangeUseCase
import com.zalrilio.loan.refinance.installments.domain.usecase.GetRecommendedDaysOfPaymentUseCase
import com.zalrilio.loan.refinance.review.domain.NavigateToRefinanceReviewModel
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.error.LoanSimulationErrorHandler
import com.zalrilio.loan.simulation.model.LoanSimulationErrorModel
import com.zalrilio.loan.simulation.repository.LoanSimulationRepository
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import java.util.Date
import kotlin.math.min
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RefinanceInstallmentsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanSender: LoanSender,
    private val loanSimulationRepository: LoanSimulationRepository,
    private val loanDelinquentErrorHandler: LoanDelinquentErrorHandler,
    private val loanSimulationErrorHandler: LoanSimulationErrorHandler,
    private val mapper: LoanInstallmentMapper,
    private val getRecommendedDaysOfPaymentUseCase: GetRecommendedDaysOfPaymentUseCase,
    private val getTnaCardModelUseCase: GetTnaCardModelUseCase,
    private val getCfteaPlusIvaCardModelUseCase: GetCfteaPlusIvaCardModelUseCase,
    private val getLoanFirstPaymentDateRangeUseCase: GetLoanFirstPaymentDateRangeUseCase,
) : ViewModel() {

    /**
     * Set only by initialize after validation passes. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refinanceType: LoanRefinanceType
    private var loan: Loan? = null
    private var refinanceAmount: Long? = null
    /**
     * Latest simulations list, replaced after each successful fetch. Row indexes from
     * selectSimulation point into this list.
     */
    private var simulations: List<LoanSingleSimulation>? = null
    /**
     * The simulation goToReview sends to the review screen. It starts at the first entry and
     * follows the selected row after each fetch.
     */
    private var selectedSimulation: LoanSingleSimulation? = null

    /**
     * Starts as Loading and stays there until initialize writes Success or an error state.
     */
    private val mutableUiState = MutableStateFlow<RefinanceInstallmentsState>(RefinanceInstallmentsState.Loading)
    val uiState: StateFlow<RefinanceInstallmentsState> = mutableUiState.asStateFlow()

    /**
     * Written only from navigateToReview on the main dispatcher, because setting a LiveData value
     * off the main thread throws.
     */
    private val _navigationLiveData = MutableLiveData<NavigateToRefinanceReviewModel>()
    val navigationLiveData: LiveData<NavigateToRefinanceReviewModel> = _navigationLiveData

    /**
     * Turns the simulation's first installment date string into a month label, or returns an empty
     * string when there is no date.
     */
    private fun getDate(firstPaymentDate: String?): String {
        return firstPaymentDate?.let { it.parseDate(true).formatMonthName() } ?: ""
    }

    /**
     * Marks a new day as chosen before the fetch: sets loading, hides the calendar and clears
     * nextWorkingDate until the new simulation fills it in again.
     */
    private fun updateSelectedDay(day: Int, date: Date? = null) {
        val currentState = mutableUiState.value as? RefinanceInstallmentsState.Success
        // The list is read from the state value before update runs. Inside the lambda it is
        // compared against current.
        val displayedDays = currentState?.daysOfCharge?.daysOfMonthToCharge

        mutableUiState.update { current ->
            if (current is RefinanceInstallmentsState.Success) {
                // Without a calendar date, the shown list of days stays as it is. With a date, a
                // day already in the list keeps the list unchanged. A day not in the list replaces
                // the entry at index 3, so ["1","5","10","15"] with the 20th becomes
                // ["1","5","10","20"]. A list shorter than four entries comes back unchanged.
                val displayedDaysUpdated = if (date != null) {
                    when {
                        displayedDays?.contains(date.getDayOfMonth().toString()) ?: false ->
                            current.daysOfCharge.daysOfMonthToCharge
                        // The chosen day is not listed: it takes the fourth slot
                        displayedDays != null -> displayedDays.mapIndexed { index, value ->
                            if (index == 3) date.getDayOfMonth().toString() else value
                        }
                        else -> null
                    } ?: current.daysOfCharge.daysOfMonthToCharge
                } else {
                    current.daysOfCharge.daysOfMonthToCharge
                }

                current.copy(
                    daysOfCharge = current.daysOfCharge.copy(
                        selectedDay = day.toString(),
                        nextWorkingDate = null,
                        daysOfMonthToCharge = displayedDaysUpdated
                    ),
                    selectedDate = date ?: current.selectedDate,
                    isLoading = true,
                    shouldShowCalendar = false
                )
            } else {
                current
            }
        }
    }

    /**
     * Applies a fresh simulation response. It keeps the row index from the current state, falling
     * back to 0, so the same position stays selected across fetches.
     */
    private fun updateSimulations(loanSimulationsResponse: LoanSimulationsResponse) {
        mutableUiState.update { current ->
            val currentSuccess = current as? RefinanceInstallmentsState.Success
            simulations = loanSimulationsResponse.simulations
            selectedSimulation = simulations?.getOrNull(currentSuccess?.selectedRow ?: 0)
            // When the mapper returns null, a known type gets an empty option list. A state that
            // is not Success has no type, so it falls to else and becomes UnexpectedError.
            val modelOptions = when (currentSuccess?.refinanceType) {
                LoanRefinanceType.PAY_ADVANCEMENT ->
                    mapper.toInstallmentOptions(loanSimulationsResponse) ?: emptyList()
                LoanRefinanceType.PAY_LESS_INSTALLMENTS ->
                    mapper.filterOptionsBelowLoanCount(loanSimulationsResponse, loan) ?: emptyList()
                else -> null
            }

            if (modelOptions != null) {
                currentSuccess?.copy(
                    loanSimulationModels = modelOptions,
                    daysOfCharge = currentSuccess.daysOfCharge.copy(
                        selectedMonth = getDate(selectedSimulation?.firstInstallmentDate)
                    ),
                    isLoading = false
                ) ?: current
            } else {
                RefinanceInstallmentsState.UnexpectedError(R.string.t4)
            }
        }
    }

    /**
     * Shows the real first installment day only when it falls after the requested day. Asking for
     * the 28th with a first installment on the 30th shows "30", while a first installment on the
     * 28th or earlier clears the label.
     */
    private fun setFirstInstallmentDay(firstInstallmentDate: Date, startDay: Int) {
        if (firstInstallmentDate.getDayOfMonth() > startDay) {
            updateSelectedDate(firstInstallmentDate.getDayOfMonth().toString())
        } else {
            updateSelectedDate(null)
        }
    }

    /**
     * Changes only nextWorkingDate, and only in a Success state. In any other state nothing
     * happens.
     */
    private fun updateSelectedDate(date: String?) {
        mutableUiState.update { current ->
            if (current is RefinanceInstallmentsState.Success) {
                current.copy(daysOfCharge = current.daysOfCharge.copy(nextWorkingDate = date))
            } else {
                current
            }
        }
    }

    private suspend fun navigateToReview(selectedSimulation: LoanSingleSimulation, selectedDay: Int) {
        withContext(dispatcherProvider.main) {
            _navigationLiveData.value = NavigateToRefinanceReviewModel(
                showReview = Event(NullModel()),
                loanSingleSimulation = selectedSimulation,
                startDay = selectedDay
            )
        }
    }

    /**
     * A response with no parsable first simulation clears the label instead of keeping an old one.
     */
    private fun setFirstPaymentDate(simulateLoanResponse: LoanSimulationsResponse?, startDay: Int) {
        val firstSimulationDate = getFirstSimulationDate(simulateLoanResponse)
        if (firstSimulationDate != null) {
            setFirstInstallmentDay(firstSimulationDate, startDay)
        } else {
            updateSelectedDate(null)
        }
    }

    private fun getFirstSimulationDate(loanSimulationsResponse: LoanSimulationsResponse?): Date? {
        val simulations = loanSimulationsResponse?.simulations
        return if (!simulations.isNullOrEmpty()) {
            // Only the first simulation's date is used, whichever row is selected.
            simulations[0].firstInstallmentDate.parseDate(true)
        } else {
            null
        }
    }

    /**
     * The updates run in sequence, so the last one that applies wins. MaxedOutError beats
     * UnexpectedError, which beats the ServerErrors list.
     */
    private fun applyServerErrors(
        updateUiState: MutableStateFlow<RefinanceInstallmentsState>,
        errors: List<Any>?,
        errorModel: LoanSimulationErrorModel
    ) {
        updateUiState.update {
            RefinanceInstallmentsState.ServerErrors(
                serverErrors = errors.orEmpty().filterIsInstance<com.zalrilio.android.core.models.ServerError>(),
                shouldShowSnackbar = errorModel.showSnackBarError
            )
        }

        errorModel.showUnexpectedError?.toInt()?.let { errorTitle ->
            updateUiState.update {
                RefinanceInstallmentsState.UnexpectedError(errorTitle)
            }
        }

        if (errorModel.showMaxedOutError != null) {
            updateUiState.update {
                RefinanceInstallmentsState.MaxedOutError
            }
        }
    }

    /**
     * Runs on the computation dispatcher. State changes go through MutableStateFlow.update, and
     * navigation switches to main on its own.
     */
    private fun simulateLoan(day: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        // Refinancing by fewer installments always sends an amount of 0. Other types send the
        // stored refinanceAmount, or 0 when it is null.
        val amount = if (refinanceType != LoanRefinanceType.PAY_LESS_INSTALLMENTS) refinanceAmount ?: 0L else 0L

        loanSender.send(LoanEvent.TrackChangeLoanPaymentDay)

        val loanSimulationsUpdated = loanSimulationRepository.fetchRegularSimulations(
            LoanSimulationParams(
                amount = amount,
                startDay = day,
                loanIds = loan?.let { listOf(it.id) }
            )
        )

        when (loanSimulationsUpdated) {
            is Result.Success -> handleSimulationSuccess(loanSimulationsUpdated.data, day)
            is Result.Error -> handleSimulationError(loanSimulationsUpdated)
        }
    }

    /**
     * Records the failure, then checks the errors for a delinquent loan before falling back to the
     * general classifier.
     */
    private fun handleSimulationError(simulationResponse: Result.Error) {
        loanSender.send(
            LoanEvent.TrackSimulationResult("LOAN_INSTALLMENTS_TRANSACTIONS_SIMULATE_ERROR")
        )

        val delinquentModel = loanDelinquentErrorHandler.buildErrorModel(simulationResponse.errors)
        if (delinquentModel != null) {
            mutableUiState.update {
                RefinanceInstallmentsState.LoanDelinquentError(delinquentModel)
            }
            // A delinquent loan ends here so the general error handling cannot overwrite that
            // state.
            return
        }

        val errorModel = loanSimulationErrorHandler.classifyErrors(simulationResponse.errors).errorModel
        applyServerErrors(mutableUiState, simulationResponse.errors, errorModel)
    }

    /**
     * The label is set before the options are replaced. If updateSimulations turns the state into
     * UnexpectedError, the label step has nothing to change.
     */
    private suspend fun handleSimulationSuccess(
        simulateLoanResponse: LoanSimulationsResponse,
        day: Int
    ) {
        setFirstPaymentDate(simulateLoanResponse, day)
        updateSimulations(simulateLoanResponse)
    }

    /**
     * Updating the state first shows loading right away, and the fetch for that day follows.
     */
    fun onDayChanged(day: Int) {
        updateSelectedDay(day)
        simulateLoan(day)
    }

    /**
     * Sets the row in the state and the simulation that will be sent to review.
     */
    fun selectSimulation(row: Int) {
        mutableUiState.update { current ->
            val currentSuccess = current as? RefinanceInstallmentsState.Success
            selectedSimulation = simulations?.get(row)
            currentSuccess?.copy(selectedRow = row) ?: current
        }
    }

    fun goToReview(state: RefinanceInstallmentsState.Success) = viewModelScope.launch(dispatcherProvider.computation) {
        // Copied into a local so the null check smart-casts the mutable field.
        val selectedSimulation = selectedSimulation
        if (selectedSimulation != null) {
            navigateToReview(
                selectedSimulation = selectedSimulation,
                selectedDay = state.daysOfCharge.selectedDay?.toInt() ?: 28,
            )
        } else {
            mutableUiState.update { RefinanceInstallmentsState.UnexpectedError(R.string.t4) }
        }
    }

    /**
     * Sets up the screen from arguments passed in. Every failed check puts the state into
     * UnexpectedError and stops, so nothing after it runs.
     */
    fun initialize(
        refinanceType: LoanRefinanceType,
        loan: Loan?,
        refinanceAmount: Long?,
        requestAmount: Long?,
        loanSimulationsResponse: LoanSimulationsResponse?
    ) {
        if (!isValidRefinanceInput(refinanceType, loan, refinanceAmount, loanSimulationsResponse)) {
            mutableUiState.update { RefinanceInstallmentsState.UnexpectedError(R.string.t4) }
            return
        }

        this.refinanceType = refinanceType
        this.loan = loan
        this.refinanceAmount = refinanceAmount

        simulations = loanSimulationsResponse?.simulations

        // An empty list is an error. A null list leaves selectedSimulation as it was.
        if (simulations != null) {
            if (simulations!!.isNotEmpty()) {
                selectedSimulation = simulations!![0]
            } else {
                mutableUiState.update { RefinanceInstallmentsState.UnexpectedError(R.string.t4) }
                return
            }
        }

        // The loan's first installment day, capped at 28. The 31st gives 28, the 15th gives 15,
        // and no loan gives 28.
        val startDay = clampStartDay(loan?.firstInstallmentDate?.getDayOfMonth())
        val dynamicText = startDay.toString()

        val loanSimulationSelectableOptionModel: LoanSimulationSelectableOptionModel?
        val tnaCardModel: DetailCardItemUiModel?
        val cfteaCardModel: DetailCardItemUiModel?

        when (refinanceType) {
            // Only this type shows a card for the current loan with its installments, first
            // payment day, amount and TNA and CFTEA rate cards. The other valid type gets null for
            // all three.
            LoanRefinanceType.PAY_LESS_INSTALLMENTS -> {
                val installments = loan?.installments.toString()
                val monthDay = loan?.firstInstallmentDate?.formatWeekdayAndDay()
                val monthFormatted = loan?.amount?.formatCurrencyWithSymbol() ?: ""

                loanSimulationSelectableOptionModel = LoanSimulationSelectableOptionModel(
                    installmentsOrDays = installments,
                    dateOfPayment = monthDay,
                    amount = monthFormatted,
                    amountDescription = R.string.Z4
                )
                tnaCardModel = loan?.let { getTnaCardModelUseCase.getTnaCardModel(it.interestRate) }
                cfteaCardModel = loan?.let { getCfteaPlusIvaCardModelUseCase.buildCard(it.totalFinancialCost) }
            }

            else -> {
                loanSimulationSelectableOptionModel = null
                tnaCardModel = null
                cfteaCardModel = null
            }
        }

        // For fewer installments, the options are trimmed by comparison with the loan. A null
        // mapper result here, unlike in updateSimulations, leads to UnexpectedError.
        val modelOptions = if (refinanceType == LoanRefinanceType.PAY_LESS_INSTALLMENTS) {
            loanSimulationsResponse?.let { mapper.filterOptionsBelowLoanCount(it, loan) }
        } else {
            mapper.toInstallmentOptions(loanSimulationsResponse)
        }

        if (modelOptions != null) {
            // With no allowed date range, no calendar can be built, so the screen shows an error.
            val firstPaymentDateRange = getLoanFirstPaymentDateRangeUseCase.getFirstPaymentDateRange()

            if (firstPaymentDateRange != null) {
                mutableUiState.update {
                    val daysOfChargeModel = DaysOfChargeModel(
                        daysOfMonthToCharge = getRecommendedDaysOfPaymentUseCase.getRecommendedDays(dynamicText),
                        selectedDay = dynamicText,
                        selectedMonth = getDate(selectedSimulation?.firstInstallmentDate)
                    )

                    // The calendar runs from the first to the last date of the range, with days 29
                    // to 31 disabled. This matches the cap of 28 on start days.
                    val months = CalendarUiModelMapper().buildCalendar(
                        firstPaymentDateRange.first(),
                        firstPaymentDateRange.last(),
                        disabledDays = LAST_DAYS_OF_MONTH
                    )

                    RefinanceInstallmentsState.Success(
                        refinanceType = refinanceType,
                        refinanceAmount = refinanceAmount?.formatCurrencyWithSymbol().orEmpty(),
                        loanSimulationModels = modelOptions,
                        daysOfCharge = daysOfChargeModel,
                        months = months,
                        selectedDate = loan?.firstInstallmentDate,
                        isLoading = false,
                        tna = tnaCardModel,
                        cftea = cfteaCardModel,
                        actualLoan = loanSimulationSelectableOptionModel
                    )
                }
            } else {
                mutableUiState.update { RefinanceInstallmentsState.UnexpectedError(R.string.t4) }
            }
            // Runs even after the range check fails, but then does nothing, because it only
            // changes a Success state.
            setFirstPaymentDate(loanSimulationsResponse, startDay)
        } else {
            mutableUiState.update { RefinanceInstallmentsState.UnexpectedError(R.string.t4) }
        }
    }

    private fun clampStartDay(newStartDay: Int?): Int {
        return min(newStartDay ?: 28, 28)
    }

    /**
     * Only two refinance types pass. Paying ahead needs an amount, paying fewer installments needs
     * a loan, and both need a simulation response.
     */
    private fun isValidRefinanceInput(
        loanRefinanceType: LoanRefinanceType,
        loan: Loan?,
        refinanceAmount: Long?,
        loanSimulationsResponse: LoanSimulationsResponse?
    ): Boolean {
        val validAdvanceData = loanRefinanceType == LoanRefinanceType.PAY_ADVANCEMENT
            && refinanceAmount != null
            && loanSimulationsResponse != null

        val validLessInstallmentsData = loanRefinanceType == LoanRefinanceType.PAY_LESS_INSTALLMENTS
            && loan != null
            && loanSimulationsResponse != null

        return validAdvanceData || validLessInstallmentsData
    }

    /**
     * Shows the calendar again after updateSelectedDay hid it.
     */
    fun markDaysConfirmed() {
        mutableUiState.update { state ->
            if (state is RefinanceInstallmentsState.Success) {
                state.copy(shouldShowCalendar = true)
            } else state
        }
    }

    /**
     * A calendar date passes both its day and the date itself, so the shown list of days can take
     * a day that was not in it.
     */
    fun onDateSelected(date: Date) {
        updateSelectedDay(date.getDayOfMonth(), date)
        simulateLoan(date.getDayOfMonth())
    }

    companion object {
        /**
         * Disabled in the calendar so that a chosen day never goes past 28.
         */
        private val LAST_DAYS_OF_MONTH = listOf(29, 30, 31)
    }
}
