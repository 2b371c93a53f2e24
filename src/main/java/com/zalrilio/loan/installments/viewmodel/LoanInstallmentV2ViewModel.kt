/*
 * Runs the second step of a loan simulation: `initView` builds a `SimulationStepTwoState` into a
 * StateFlow, and one-shot error and review events go out through LiveData. Choosing a payment day
 * marks the state as loading, cancels any running request and asks the repository for new
 * simulations. The response is then merged into the regular and advancement tabs. Choices that
 * `goToReview` reads (amount, start day, creation type, selected simulation) are kept in the
 * shared `LoanInstallmentViewModelState`. The flow starts as `Loading`, and every other handler
 * edits the state only through `ifSuccess`, so they have no effect until `initView` has replaced
 * the whole state.
 */
package com.zalrilio.loan.installments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatMonthName
import com.zalrilio.android.core.util.extensions.getDayOfMonth
import com.zalrilio.android.core.util.extensions.getCalendarMonth
import com.zalrilio.android.core.util.extensions.getCalendarYear
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.commons.usecacse.FormatDateToStringUseCase
import com.zalrilio.loan.commons.usecacse.FormatType
import com.zalrilio.loan.creation.service.query.LoanCreationType
import com.zalrilio.loan.creation.service.query.LoanCreationType.ADVANCEMENT
import com.zalrilio.loan.creation.service.query.LoanCreationType.REGULAR
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.installments.mapper.LoanInstallmentMapper
import com.zalrilio.loan.installments.model.LoanInstallmentV2UiModel
import com.zalrilio.loan.installments.ui.view.SimulationStepTwoState
import com.zalrilio.loan.installments.usecase.GetSimulationStepTwoInitialStateUseCase
import com.zalrilio.loan.installments.viewmodel.state.LoanInstallmentViewModelState
import com.zalrilio.loan.review.model.LoanInstallmentReviewModel
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.dto.TransactionData
import com.zalrilio.loan.simulation.repository.LoanSimulationRepository
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class LoanInstallmentV2ViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanInstallmentState: LoanInstallmentViewModelState,
    private val loanSimulationRepository: LoanSimulationRepository,
    private val loanSender: LoanSender,
    private val mapper: LoanInstallmentMapper,
    private val loanDelinquentErrorHandler: LoanDelinquentErrorHandler,
    private val getSimulationStepTwoInitialState: GetSimulationStepTwoInitialStateUseCase,
    private val formatDateToString: FormatDateToStringUseCase,
) : ViewModel() {

    companion object {}

    /**
     * Row last chosen in `onSimulationSelected`, or null if no row has been chosen yet. It is
     * passed to `selectCreationType` each time a new simulation arrives, so the choice carries
     * over to the new results.
     */
    private var selectedSimulationIndex: Int? = null

    /**
     * The simulation started by the most recent `selectDay`. It is cancelled before a new one
     * starts, so a slower response for an earlier day cannot overwrite the result for the later
     * day.
     */
    private var simulationJob: Job? = null

    // UI State
    private val mutableUiState =
        MutableStateFlow<SimulationStepTwoState>(SimulationStepTwoState.Loading)
    val uiState: StateFlow<SimulationStepTwoState> = mutableUiState.asStateFlow()

    // UI Events
    private val uiEvents = MutableLiveData<LoanInstallmentV2UiModel>()
    /**
     * Every emission sets all three `Event` fields; the ones that do not apply in that emission
     * are null.
     */
    val liveUiEvents: LiveData<LoanInstallmentV2UiModel> get() = uiEvents

    // Event Handlers
    fun selectDate(startDate: Date) {
        // Only the day of the month is kept; the month and year of `startDate` are dropped.
        selectDay(startDate.getDayOfMonth())
    }

    /**
     * Does nothing, and fetches nothing, unless the state is `Success`, because both values read
     * from `regularTab` are null in any other state.
     */
    fun selectDay(day: Int) {
        val shouldShowCalendar =
            (mutableUiState.value as? SimulationStepTwoState.Success)?.regularTab?.shouldShowCalendar
        val originalDaysOfMonth =
            (mutableUiState.value as? SimulationStepTwoState.Success)?.regularTab?.daysOfCharge?.daysOfMonthToCharge
        // With five options this is index 3. With one option it is -1 and with none it is -2, so
        // no item matches and the list stays unchanged.
        val indexOfDayToReplace = originalDaysOfMonth?.size?.minus(2)
        if (originalDaysOfMonth != null && shouldShowCalendar != null) {
            // Example: calendar open, options ["1","5","10","15","20"], day 23 gives
            // ["1","5","10","23","20"]. If the day is already listed, or the calendar was closed,
            // the list is kept as it is.
            val finalDaysOfMonth =
                if (shouldShowCalendar && !originalDaysOfMonth.contains(day.toString())) {
                    // The picked day takes the place of the second-to-last option
                    originalDaysOfMonth.mapIndexed { index, item ->
                        if (indexOfDayToReplace != null && index == indexOfDayToReplace) day.toString() else item
                    }
                } else originalDaysOfMonth

            // Before fetching, this sets loading on, clears `nextWorkingDate`, records the chosen
            // day and closes the calendar. Loading is turned off again by `updateTabs` on success
            // or by `onError` on failure.
            mutableUiState.update { current ->
                current.ifSuccess {
                    copy(
                        isLoading = true,
                        regularTab = regularTab.copy(
                            daysOfCharge = regularTab.daysOfCharge.copy(
                                daysOfMonthToCharge = finalDaysOfMonth,
                                nextWorkingDate = null,
                                selectedDay = day.toString(),
                            ),
                            shouldShowCalendar = false,
                        ),
                    )
                }
            }
            simulationJob?.cancel()
            // `shouldShowCalendar` was read before the calendar was closed above, so
            // `loadSimulation` still knows whether the pick came from the open calendar.
            simulationJob = loadSimulation(day, shouldShowCalendar)
        }
    }

    fun onSimulationSelected(position: Int) {
        // Stored even when the state is not `Success`, so later simulations still receive the
        // index.
        this.selectedSimulationIndex = position

        mutableUiState.update {
            it.ifSuccess { copy(selectedRow = position) }
        }

        // The shared state is updated whether or not the UI state accepted the row.
        loanInstallmentState.selectSimulation(position)
    }

    fun showCalendar() {
        mutableUiState.update { current ->
            current.ifSuccess { copy(regularTab = regularTab.copy(shouldShowCalendar = true)) }
        }
    }

    fun toggleCalendarView() {
        // Set inside the update lambda. `update` may run the lambda again when another write races
        // it, so the value left here comes from the last run. It stays false for any state other
        // than `Success`.
        var isZeroYearToShow = false
        mutableUiState.update { current ->
            isZeroYearToShow = (current as? SimulationStepTwoState.Success)?.regularTab?.yearToShow == 0
            current.ifSuccess {
                // When `yearToShow` is 0 the visibility is kept as it is rather than toggled, and
                // an `InvalidDate` error is emitted below instead.
                val shouldShowCalendar = if (!isZeroYearToShow) !regularTab.shouldShowCalendar else regularTab.shouldShowCalendar
                copy(regularTab = regularTab.copy(shouldShowCalendar = shouldShowCalendar))
            }
        }
        if (isZeroYearToShow) {
            viewModelScope.launch(dispatcherProvider.computation) {
                val error = ServerError(
                    code = ServerErrorCode.InvalidDate.value,
                    message = "No se han podido cargar las demás fecha a elegir"
                )
                // `updateUi` switches to the main dispatcher itself, so launching on the
                // computation dispatcher here is allowed.
                updateUi(errors = listOf(error))
            }
        }
    }

    /**
     * Builds the model from the shared state, not from `uiState`. `customDate` is true once any
     * day has been picked, because `loadSimulation` sets `bottomSheetShown`.
     */
    fun goToReview() = viewModelScope.launch(dispatcherProvider.computation) {
        val model = LoanInstallmentReviewModel(
            requestAmount = loanInstallmentState.requestAmount,
            startDay = loanInstallmentState.startDay,
            loanSingleSimulation = loanInstallmentState.selectedSimulation,
            customDate = loanInstallmentState.bottomSheetShown,
            creationType = loanInstallmentState.creationTypeName,
            transactionData = loanInstallmentState.transactionData,
        )
        updateUi(model)
    }

    fun initView(
        amount: Long,
        simulationResponse: SimulateLoanResponse?,
        transactionData: TransactionData?,
        creationType: LoanCreationType?
    ) = viewModelScope.launch(dispatcherProvider.computation) {

        // The response is stored in the shared state before the UI state is built from it.
        loanInstallmentState.updateSimulation(amount, simulationResponse, transactionData)

        val cropLoanSimulations = mapper.filterMultiInstallmentOptions(
            simulationResponse = simulationResponse?.regularLoanSimulations,
        )
        val advancementSimulations = mapper.toSelectableOptions(
            simulationResponse = simulationResponse?.advancementSimulations,
        )
        // A null or empty advancement list counts as none, and `REGULAR` is then forced. When
        // advancements exist, the current creation type is left alone.
        val hasAdvancementSimulations = !advancementSimulations.isNullOrEmpty()
        updateCreationType(hasAdvancementSimulations)

        // Without a simulation date, `nextWorkingDate` becomes an empty string and the month and
        // year become 0.
        val regularSimulationDate = simulationResponse?.regularSimulationDate
        // Replaces the state outright, whatever it was before; this is the only place that can
        // move it out of `Loading`. A null `creationType` falls back to `REGULAR`.
        mutableUiState.update {
            getSimulationStepTwoInitialState(
                showAdvancementTabs = hasAdvancementSimulations,
                amount = amount,
                minimumPaymentDay = simulationResponse?.regularLoanSimulations?.startDay,
                nextWorkingDate = regularSimulationDate?.formatMonthName() ?: "",
                regularLoanSimulations = cropLoanSimulations,
                advancementSimulations = advancementSimulations,
                regularSimulationMonth = regularSimulationDate?.getCalendarMonth() ?: 0,
                regularSimulationYear = regularSimulationDate?.getCalendarYear() ?: 0,
                loanCreationType = creationType ?: REGULAR
            )
        }
        // Runs after the state has been replaced, so the `ifSuccess` edit inside applies to the
        // new state.
        simulationResponse?.let {
            updateDateFromResponse(it, it.regularLoanSimulations.startDay)
        }
    }

    fun hideBottomSheet() {
        mutableUiState.update { current ->
            current.ifSuccess { copy(shouldShowBottomSheet = false) }
        }
    }

    /**
     * Any index other than 0 or 1 is ignored.
     */
    fun onTabSelected(tabIndex: Int) {
        when (tabIndex) {
            0 -> changeToRegularTab()
            1 -> changeToAdvancementTab()
        }
    }

    // Private UI State Handlers
    private fun changeToAdvancementTab() = viewModelScope.launch(dispatcherProvider.computation) {
        // Switches the shared creation type and moves the selection back to the first row.
        loanInstallmentState.selectCreationType(ADVANCEMENT)
        mutableUiState.update { current ->
            current.ifSuccess {
                copy(
                    selectedTab = 1,
                    selectedRow = 0
                )
            }
        }
    }

    private fun changeToRegularTab() = viewModelScope.launch(dispatcherProvider.computation) {
        loanInstallmentState.selectCreationType(REGULAR)
        mutableUiState.update { current ->
            current.ifSuccess {
                copy(
                    selectedTab = 0,
                    selectedRow = 0,
                )
            }
        }
    }

    // Private Helpers

    private fun updateCreationType(showAdvancements: Boolean) {
        // Only forces `REGULAR`; when `showAdvancements` is true the existing type is kept.
        if (!showAdvancements) {
            loanInstallmentState.selectCreationType(REGULAR)
        }
    }

    private fun updateDateFromResponse(
        response: SimulateLoanResponse,
        startDay: Int,
    ) {
        // A response without a date clears the shown next date.
        response.regularSimulationDate
            ?.let { updatePaymentDate(it, startDay) }
            ?: updateSelectedDate(null)
    }

    private fun updatePaymentDate(originalFirstInstallmentDate: Date, startDay: Int) {
        // The formatted date is shown only when the first installment falls on a later day of the
        // month than the requested day. Example: start day 5 with a date on the 7th shows the
        // date; a date on the 5th, or the 3rd with start day 28, shows nothing.
        if (originalFirstInstallmentDate.getDayOfMonth() > startDay) {
            updateSelectedDate(
                formatDateToString(date = originalFirstInstallmentDate, formatType = FormatType.MediumDate())
            )
        } else {
            updateSelectedDate(null)
        }
    }

    private fun updateSelectedDate(date: String?) {
        mutableUiState.update { current ->
            current.ifSuccess {
                copy(
                    regularTab = regularTab.copy(
                        daysOfCharge = regularTab.daysOfCharge.copy(
                            nextWorkingDate = date
                        )
                    ),
                )
            }
        }
    }

    private fun updateCalendarVisibility(
        response: SimulateLoanResponse,
        shouldShowCalendar: Boolean
    ) {
        val regularSimulationDate =
            response.regularSimulationDate
        val previousMonth =
            (mutableUiState.value as? SimulationStepTwoState.Success)?.regularTab?.monthToShow

        // The bottom sheet opens only when the pick came from the open calendar and the response's
        // month differs from `monthToShow`.
        if (shouldShowCalendar && regularSimulationDate?.getCalendarMonth() != previousMonth) {
            mutableUiState.update { current ->
                current.ifSuccess {
                    copy(
                        shouldShowBottomSheet = true
                    )
                }
            }
        }
    }

    private fun updateTabs(
        response: SimulateLoanResponse,
    ) {
        // Rebuilds both tabs' option lists from the response, with null mapper results becoming
        // empty lists. Setting `isLoading` to false here ends the loading started by `selectDay`.
        mutableUiState.update { current ->
            current.ifSuccess { val currentTab = this
                val regularSimulationDate = response.regularSimulationDate
                copy(
                    regularTab = currentTab.regularTab.copy(
                        loanSimulationModels = mapper.filterMultiInstallmentOptions(
                            simulationResponse = response.regularLoanSimulations,
                        ) ?: emptyList(),
                        daysOfCharge = currentTab.regularTab.daysOfCharge.copy(
                            selectedMonth = regularSimulationDate?.formatMonthName().orEmpty(),
                        )
                    ),
                    advancementTab = currentTab.advancementTab.copy(
                        loanSimulationModels = mapper.toSelectableOptions(
                            simulationResponse = response.advancementSimulations,
                        ) ?: emptyList(),
                    ),
                    isLoading = false,
                )
            }
        }
    }

    private fun loadSimulation(day: Int, shouldShowCalendar: Boolean) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Marked before the request is made, so it stays true even if the request fails.
            loanInstallmentState.bottomSheetShown = true
            loanSender.send(LoanEvent.TrackChangeLoanPaymentDay)
            val result = fetchSimulation(day)

            when (result) {
                is Result.Success -> applySimulation(result.data, day, shouldShowCalendar)
                is Result.Error -> onError(result)
            }
        }

    private suspend fun fetchSimulation(day: Int): Result<SimulateLoanResponse> {
        val transactionData = loanInstallmentState.transactionData
        // The amount comes from the shared state. The transaction id is null when no transaction
        // data was stored.
        val simulationParams = LoanSimulationParams(
            amount = loanInstallmentState.requestAmount,
            startDay = day,
            transactionId = transactionData?.id,
        )
        return loanSimulationRepository.fetchAllSimulations(simulationParams)
    }

    private suspend fun onError(simulationResponse: Result.Error) {
        // A null model means the errors are not of the delinquent kind, so they are shown as
        // general server errors. Otherwise the delinquent error screen is used. In both cases
        // loading is cleared first.
        val errorModel = loanDelinquentErrorHandler.buildErrorModel(simulationResponse.errors)
        setLoading(false)
        if (errorModel == null) {
            updateUi(errors = simulationResponse.errors)
        } else {
            updateUi(errorModel = errorModel)
        }
    }

    private fun applySimulation(
        simulateLoanResponse: SimulateLoanResponse,
        day: Int,
        shouldShowCalendar: Boolean
    ) {
        // The response, creation type (with the kept row index) and start day are saved before the
        // UI is updated. This means `goToReview` reads values that match what is on screen.
        loanInstallmentState.simulateLoanResponse = simulateLoanResponse
        loanInstallmentState.selectCreationType(REGULAR, selectedSimulationIndex)
        loanInstallmentState.setStartDay(day)

        updateDateFromResponse(simulateLoanResponse, day)

        updateCalendarVisibility(simulateLoanResponse, shouldShowCalendar)
        updateTabs(simulateLoanResponse)
    }

    private fun setLoading(isLoading: Boolean) {
        mutableUiState.update { current ->
            current.ifSuccess {
                copy(
                    isLoading = isLoading
                )
            }
        }
    }

    private suspend fun updateUi(
        review: LoanInstallmentReviewModel? = null,
        errors: List<ServerError>? = null,
        errorModel: LoanDelinquentErrorModel? = null
    ) {
        // LiveData's `value` may only be set on the main thread, which is why the switch is made
        // here rather than relying on each caller.
        withContext(dispatcherProvider.main) {
            val state = LoanInstallmentV2UiModel(
                showError = Event(errors),
                showReviewView = Event(review),
                showLoanDelinquentError = Event(errorModel)
            )
            uiEvents.value = state
        }
    }
}

/**
 * Runs `block` only on `Success` and returns every other state unchanged. Each UI update passed
 * through it is therefore skipped while the state is `Loading`.
 */
private inline fun SimulationStepTwoState.ifSuccess(
    block: SimulationStepTwoState.Success.() -> SimulationStepTwoState
): SimulationStepTwoState = if (this is SimulationStepTwoState.Success) block() else this
