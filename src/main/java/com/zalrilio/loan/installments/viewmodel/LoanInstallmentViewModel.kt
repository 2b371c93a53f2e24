/*
 * Drives the loan-installment screen by turning simulation responses and user input into
 * LoanInstallmentUiModel values published through uiLiveData. fetchInstallment seeds the shared
 * state (response, transaction data, amount, start day). The slider, accessibility and
 * simulateLoan calls then read and change that state on the computation dispatcher. Every path
 * ends in updateUi, which switches to the main dispatcher and replaces the whole UI model.
 * goToReview packages the current state, so it reflects whichever simulation was last selected or
 * fetched.
 */
package com.zalrilio.loan.installments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatDateSlashes
import com.zalrilio.android.core.util.extensions.getDayOfMonth
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.installments.mapper.LoanInstallmentMapper
import com.zalrilio.loan.installments.model.LoanInstallmentDateWarningModel
import com.zalrilio.loan.installments.model.LoanInstallmentModel
import com.zalrilio.loan.installments.model.LoanInstallmentSimulationModel
import com.zalrilio.loan.installments.model.LoanInstallmentUiModel
import com.zalrilio.loan.review.model.LoanInstallmentReviewModel
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.dto.TransactionData
import com.zalrilio.loan.simulation.error.LoanSimulationErrorHandler
import com.zalrilio.loan.simulation.repository.LoanSimulationRepository
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.math.ceil
import kotlin.math.min

class LoanInstallmentViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mapper: LoanInstallmentMapper,
    private val loanSender: LoanSender,
    private val loanSimulationRepository: LoanSimulationRepository,
    private val loanSimulationErrorHandler: LoanSimulationErrorHandler,
    private val loanDelinquentErrorHandler: LoanDelinquentErrorHandler,
) : ViewModel() {

    private val uiModelLiveData = MutableLiveData<LoanInstallmentUiModel>()
    val uiLiveData: LiveData<LoanInstallmentUiModel>
        get() = uiModelLiveData

    /**
     * Last simulation list received; null until fetchInstallment or a successful simulateLoan
     * stores one, and the move handlers report an unexpected error while it is null.
     */
    private var simulationResponse: LoanSimulationsResponse? = null
    private var selectedSimulation: LoanSingleSimulation? = null
    /**
     * Index into simulationResponse.simulations that the slider and accessibility actions move and
     * showSimulation reads.
     */
    private var selectedIndex = 0
    private var transactionData: TransactionData? = null
    private var requestAmount = 0L
    /**
     * Start day sent to review; set from the response in fetchInstallment or clamped by
     * setStartDay, so it may be null.
     */
    private var startDay: Int? = null
    /**
     * Becomes true once simulateLoan runs, even if that simulation later fails, and is passed to
     * the review model.
     */
    private var simulated = false

    fun onSliderMove(position: Double): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            if (simulationResponse == null) {
                updateUi(errorCode = R.string.loan_unexpected_error)
            } else {
                simulationResponse?.let { response ->
                    // The slider spans a half circle (PI radians) split evenly among the simulations
                    val numberOfIntervals = response.simulations.size
                    val sliceAngle = Math.PI / numberOfIntervals
                    // Larger angles give lower indices. With 4 simulations the slice is PI/4;
                    // position 0 gives 4 - 0 = 4, clamped to 3; position 0.3*PI gives ceil(1.2) =
                    // 2, so index 2; position PI gives 4 - 4 = 0. Negative or oversized positions
                    // are pulled back into 0..size-1 by the two coerce calls.
                    val newIndex = (response.simulations.size - ceil(position / sliceAngle).toInt())
                        .coerceAtMost(response.simulations.size - 1).coerceAtLeast(0)
                    selectedIndex = newIndex
                    showSimulation(response)
                }
            }
        }
    }

    fun onAccessibilityIncrease(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            if (simulationResponse == null) {
                updateUi(errorCode = R.string.loan_unexpected_error)
            } else {
                simulationResponse?.let {
                    // Steps one simulation up and emits it; at the last index nothing changes and
                    // no UI update is sent.
                    if (selectedIndex < (it.simulations.lastIndex)) {
                        selectedIndex += 1
                        showSimulation(it)
                    }
                }
            }
        }
    }

    fun onAccessibilityDecrease(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            if (simulationResponse == null) {
                updateUi(errorCode = R.string.loan_unexpected_error)
            } else {
                simulationResponse?.let {
                    // Mirror of the increase step: at index 0 nothing changes and no UI update is
                    // sent.
                    if (selectedIndex > 0) {
                        selectedIndex -= 1
                        showSimulation(it)
                    }
                }
            }
        }
    }

    fun setStartDay(newStartDay: Int) {
        // Zero or negative days fall back to MAX_START_DAY, and larger days are capped at it: 0
        // becomes 28, 31 becomes 28, 15 stays 15.
        startDay = min(if (newStartDay <= 0) MAX_START_DAY else newStartDay, MAX_START_DAY)
    }

    fun simulateLoan(
        day: Int,
        tags: List<String>? = null,
        amount: Long? = null,
        isCustom: Boolean = false
    ): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // The loading state is emitted before the request, and the next updateUi call from
            // handleSuccess or handleError clears it, because every call rebuilds the model with
            // loading defaulting to false.
            updateUi(loading = true)
            simulated = true
            loanSender.send(LoanEvent.TrackChangeLoanPaymentDay)
            // A regular simulation reuses the stored amount and transaction id. A custom one sends
            // the given amount (0 when null) with the tags and no transaction id. Both go through
            // fetchRegularSimulations.
            val result = if (!isCustom) {
                loanSimulationRepository.fetchRegularSimulations(
                    LoanSimulationParams(requestAmount, day, transactionData?.id)
                )
            } else {
                loanSimulationRepository.fetchRegularSimulations(
                    LoanSimulationParams(amount ?: 0L, day, null, tags)
                )
            }

            when (result) {
                is Result.Success -> handleSuccess(result.data, day)
                is Result.Error -> handleError(result)
            }
        }
    }

    fun fetchInstallment(response: SimulateLoanResponse?, data: TransactionData?, amount: Long): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // State is stored before the model is built, so later slider moves and goToReview see
            // this response even when the mapper returns null and an error is shown.
            applySimulationResponse(response?.regularLoanSimulations, data, amount)

            val model = mapper.buildInstallmentModel(response, data, amount)
            if (model != null) {
                updateUi(installmentModel = model)
            } else {
                updateUi(errorCode = R.string.loan_unexpected_error)
            }
        }
    }

    /**
     * Offers days 1 through 28, the same range setStartDay enforces.
     */
    fun getDayOptions(): List<String> =
        (1..MAX_START_DAY).map { it.toString() }

    /**
     * Snapshots the current fields into a review model; a null creation type is sent as "REGULAR".
     */
    fun goToReview(creationType: String?) = viewModelScope.launch(dispatcherProvider.computation) {
        val reviewModel = LoanInstallmentReviewModel(
            requestAmount,
            selectedSimulation,
            simulated,
            creationType ?: "REGULAR",
            transactionData,
            startDay
        )
        updateUi(reviewModel = reviewModel)
    }

    private suspend fun showSimulation(simulateLoanResponse: LoanSimulationsResponse) {
        // Assumes selectedIndex is a valid position in this list; callers clamp or bound-check it
        // before calling.
        selectedSimulation = simulateLoanResponse.simulations[selectedIndex]
        updateUi(simulationModel = mapper.toSimulationModel(simulateLoanResponse.simulations[selectedIndex]))
    }

    private suspend fun handleSuccess(simulateLoanResponse: LoanSimulationsResponse, day: Int) {
        // The response is stored before the simulation is shown, so later slider and accessibility
        // moves index into this list. The selected index is kept, clamped to the new list's bounds.
        simulationResponse = simulateLoanResponse
        selectedIndex = selectedIndex.coerceAtMost(simulateLoanResponse.simulations.lastIndex).coerceAtLeast(0)
        // Stores the clamped day as the start day, so review uses the day that was simulated.
        setStartDay(day)
        checkFirstInstallmentDate(simulateLoanResponse, day)
        showSimulation(simulateLoanResponse)
    }

    private suspend fun showDateWarning(firstInstallmentDate: Date, day: Int) {
        // Warns only when the first installment falls later in the month than the requested day.
        // For example, requesting day 10 with a first installment on the 12th emits a warning with
        // the formatted date and "10"; an earlier or equal day emits nothing.
        val selectedPaymentDay = firstInstallmentDate.getDayOfMonth()
        if (selectedPaymentDay > day) {
            val dateWarning = LoanInstallmentDateWarningModel(
                firstInstallmentDate.formatDateSlashes().orEmpty(),
                day.toString()
            )
            updateUi(dateWarning = dateWarning)
        }
    }

    private suspend fun handleError(response: Result.Error) {
        // The tracking event depends only on whether transaction data was stored, not on the kind
        // of error.
        val event =
            if (transactionData != null) SIMULATION_RESULT_ERROR_REGULAR else SIMULATION_RESULT_ERROR_ADVANCE_PAYMENT
        loanSender.send(LoanEvent.TrackSimulationResult(event))

        val delinquentErrorModel = loanDelinquentErrorHandler.buildErrorModel(response.errors)
        // A delinquency error takes precedence and returns early, so the general classifier never
        // runs for it.
        if (delinquentErrorModel != null) {
            updateUi(delinquentError = delinquentErrorModel)
            return
        }
        val errorHandlerResult = loanSimulationErrorHandler.classifyErrors(response.errors)
        // The classifier's flags decide which error UI is raised; the raw server errors are passed
        // along as well.
        updateUi(
            serverErrors = response.errors,
            errorCode = errorHandlerResult.errorModel.showUnexpectedError,
            maxedOutError = errorHandlerResult.errorModel.showMaxedOutError,
            snackBarError = errorHandlerResult.errorModel.showSnackBarError
        )
    }

    private suspend fun updateUi(
        installmentModel: LoanInstallmentModel? = null,
        simulationModel: LoanInstallmentSimulationModel? = null,
        reviewModel: LoanInstallmentReviewModel? = null,
        loading: Boolean = false,
        serverErrors: List<ServerError>? = null,
        errorCode: Int? = null,
        maxedOutError: NullModel? = null,
        snackBarError: Boolean? = null,
        dateWarning: LoanInstallmentDateWarningModel? = null,
        delinquentError: LoanDelinquentErrorModel? = null
    ) {
        // LiveData.value may only be set on the main thread, while callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            // Each call replaces the whole model, so any argument not passed resets to null or
            // false. One-shot outcomes are wrapped in Event, while installment, simulation and
            // loading are plain values.
            uiModelLiveData.value = LoanInstallmentUiModel(
                showInstallment = installmentModel,
                showNewSimulation = simulationModel,
                showLoading = loading,
                showLoanReview = Event(reviewModel),
                serverErrors = Event(serverErrors),
                showUnexpectedError = Event(errorCode),
                showMaxedOutError = Event(maxedOutError),
                showSnackBarError = Event(snackBarError),
                showNotWorkingDayModal = Event(dateWarning),
                showLoanDelinquentError = Event(delinquentError)
            )
        }
    }

    private fun applySimulationResponse(
        simulateLoanResponse: LoanSimulationsResponse?,
        transactionData: TransactionData?,
        requestAmount: Long
    ) {
        simulationResponse = simulateLoanResponse
        // The selection is reset to the first simulation (null for an empty list), but
        // selectedIndex is left unchanged here.
        selectedSimulation = simulateLoanResponse?.simulations?.firstOrNull()
        this.transactionData = transactionData
        this.requestAmount = requestAmount
        // Takes the start day from the response, which is null when there is no response.
        startDay = simulateLoanResponse?.startDay
    }

    private suspend fun checkFirstInstallmentDate(
        simulateLoanResponse: LoanSimulationsResponse,
        day: Int
    ) {
        getFirstInstallmentDate(simulateLoanResponse)?.let {
            showDateWarning(it, day)
        }
    }

    private fun getFirstInstallmentDate(loanSimulationsResponse: LoanSimulationsResponse) =
        loanSimulationsResponse.simulations.firstOrNull()?.firstInstallmentDate?.parseDate()

    companion object {
        private const val MAX_START_DAY = 28
        // SIMULATION_RESULT_ERROR_REGULAR is reported when transaction data is present, and the
        // advance-payment name is reported otherwise.
        private const val SIMULATION_RESULT_ERROR_REGULAR = "LOAN_INSTALLMENTS_SIMULATE_ERROR"
        private const val SIMULATION_RESULT_ERROR_ADVANCE_PAYMENT = "LOAN_INSTALLMENTS_TRANSACTIONS_SIMULATE_ERROR"
    }
}
