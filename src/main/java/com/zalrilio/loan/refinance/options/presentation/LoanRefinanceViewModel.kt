/*
 * Drives the loan refinance options screen. fetchRefinanceOptions compares the ARS balance with
 * the loan's minimum refinance balance, and only when the balance is high enough does it launch a
 * simulation. The simulation's success or error is then mapped into refinance options and UI
 * models. Results reach the view two ways: uiState, a StateFlow that starts as Loading and moves
 * to Success with the mapped options, and uiEvents, a LiveData that each updateUi call replaces
 * with a whole new model. currentLoan, set by fetchRefinanceOptions, and the values given to
 * setRefinanceSection are shared state that fetchRefinanceNextStep later combines to emit the next
 * refinance step.
 */
package com.zalrilio.loan.refinance.options.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.getDayOfMonth
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.model.LoanCurrency
import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.refinance.commons.mapper.LoanRefinanceMapper
import com.zalrilio.loan.refinance.commons.model.InsufficientInterestBalanceModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceSectionModel
import com.zalrilio.loan.refinance.commons.model.LoanRefinanceUiModel
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinanceTypeModel
import com.zalrilio.loan.refinance.commons.repository.LoanRefinanceRepository
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.refinance.commons.usecase.CachedBalanceProvider
import com.zalrilio.loan.refinance.commons.usecase.GetMinBalanceToRefinanceUseCase
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import com.zalrilio.loan.simulation.error.LoanSimulationErrorHandler
import com.zalrilio.loan.simulation.error.LoanSimulationErrorType
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import kotlin.math.roundToLong
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * All work runs in viewModelScope on the computation dispatcher, and only the LiveData write is
 * switched to the main dispatcher.
 */
class LoanRefinanceViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanRefinanceRepository: LoanRefinanceRepository,
    private val loanRefinanceMapper: LoanRefinanceMapper,
    private val balanceProvider: CachedBalanceProvider,
    private val loanSimulationErrorHandler: LoanSimulationErrorHandler,
    private val loanDelinquentErrorHandler: LoanDelinquentErrorHandler,
    private val loanUserRepository: LoanUserRepository,
    private val getMinBalanceToRefinance: GetMinBalanceToRefinanceUseCase,
    private val loanSender: LoanSender
) : ViewModel() {

    /**
     * Set only by fetchRefinanceOptions for a non-null loan; onError, onSuccess and
     * fetchRefinanceNextStep read it, and onSuccess dereferences it with !!.
     */
    private var currentLoan: Loan? = null
    /**
     * lateinit, so setRefinanceSection must run before fetchRefinanceNextStep, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentRefinanceType: LoanRefinanceType
    /**
     * Holds the section's simulation entries as given and is passed unchanged to getRefinanceStep.
     */
    private var loanIds: List<com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation>? = null
    private var refinanceAmount: Long? = null

    /**
     * Starts as Loading and changes only through postSuccessState; error paths leave it untouched.
     */
    private val uiStateFlow = MutableStateFlow<LoanRefinanceUiState>(LoanRefinanceUiState.Loading)
    val uiState: StateFlow<LoanRefinanceUiState> = uiStateFlow.asStateFlow()

    private val uiLiveData: MutableLiveData<LoanRefinanceUiModel> = MutableLiveData()

    val uiEvents: LiveData<LoanRefinanceUiModel>
        get() = uiLiveData

    companion object {
        /**
         * Tracking name sent by trackSimulationError for OTHER and UNEXPECTED errors only.
         */
        private const val REFINANCE_LOAN_SIMULATE_LOAN_ERROR_TRACK = "REFINANCE_LOAN_SIMULATE_LOAN_ERROR"
    }

    /**
     * Each call builds a complete model, so every argument not passed is wrapped as Event(null);
     * one call never keeps the previous call's values. Setting LiveData.value requires the main
     * thread, hence the withContext switch.
     */
    @VisibleForTesting
    internal suspend fun updateUi(
        refinanceStep: LoanRefinanceTypeModel? = null,
        serverErrors: List<ServerError>? = null,
        unexpectedError: Int? = null,
        insufficientInterestBalance: InsufficientInterestBalanceModel? = null,
        maxedOutError: NullModel? = null,
        snackBarError: Boolean? = null,
        loanDelinquentError: LoanDelinquentErrorModel? = null
    ) {
        withContext(dispatcherProvider.main) {
            uiLiveData.value = LoanRefinanceUiModel(
                Event(insufficientInterestBalance),
                Event(refinanceStep),
                Event(serverErrors),
                Event(unexpectedError),
                Event(maxedOutError),
                Event(snackBarError),
                Event(loanDelinquentError)
            )
        }
    }

    /**
     * A null deferred means no recheck was started, so the stored flag stays as it is; otherwise
     * this suspends until the recheck finishes and stores its result.
     */
    private suspend fun updateUserStatusIfShould(canApplyForLoan: Deferred<Boolean>?) {
        canApplyForLoan?.let {
            loanUserRepository.setCanApplyForLoan(canApplyForLoan.await())
        }
    }

    /**
     * Null refinanceSimulateResponse or maxAmount leave the earlier loanIds and refinanceAmount in
     * place rather than clearing them.
     */
    fun setRefinanceSection(loanRefinanceSectionModel: LoanRefinanceSectionModel) {
        currentRefinanceType = loanRefinanceSectionModel.refinanceType
        loanRefinanceSectionModel.refinanceSimulateResponse?.let {
            loanIds = it
        }
        loanRefinanceSectionModel.maxAmount?.let {
            refinanceAmount = it.toLong()
        }
    }

    @VisibleForTesting
    internal fun fetchSimulation(
        loan: Loan,
        amount: Long = 0L
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // we never want to start an installment on the 29,30,31 (hence minOf(28)).
        val firstInstallmentDay = minOf(loan.firstInstallmentDate.getDayOfMonth(), 28)

        /* We check if canApplyForLoan is false to recheck it.
         */
        val canApplyForLoan = if (loanUserRepository.canApplyForLoan().data?.not() == true) {
            // Runs only when the stored flag is exactly false; a null or true value gives null and
            // skips the recheck. async starts it alongside the simulation below.
            async { loanRefinanceRepository.canApplyForLoan() }
        } else null

        val simulationResultDiffered = async {
            requestSimulations(amount, firstInstallmentDay, listOf(loan.id))
        }
        // Only the simulation is awaited here; the recheck's result is read in onSuccess, so on
        // the error path it is never used.
        val simulationResult = simulationResultDiffered.await()

        // A Result that is neither Success nor Error emits nothing.
        if (simulationResult is Result.Success) {
            onSuccess(loan, simulationResult.data, canApplyForLoan)
        } else if (simulationResult is Result.Error) {
            onError(simulationResult)
        }
    }

    /**
     * Wraps a single-loan simulation request; amount defaults to 0 from fetchSimulation.
     */
    private suspend fun requestSimulations(
        amount: Long,
        firstInstallmentDay: Int,
        loanIds: List<String>
    ): Result<LoanSimulationsResponse> =
        loanRefinanceRepository.simulateLoan(
            LoanSimulationParams(
                amount,
                firstInstallmentDay,
                loanIds = loanIds
            )
        )

    private suspend fun onError(simulationResult: Result.Error) {
        val errorType: LoanSimulationErrorType =
            loanSimulationErrorHandler.classifyErrors(simulationResult.errors)
        val errorModel = errorType.errorModel
        // Tracking happens before the delinquent check, so it fires whichever branch follows.
        trackSimulationError(errorType)

        val delinquentError =
            loanDelinquentErrorHandler.buildErrorModel(simulationResult.errors)
        // A delinquent model takes priority over every other error handling.
        if (delinquentError != null) {
            updateUi(
                loanDelinquentError = delinquentError
            )
        } else {
            val availableForLoan = balanceProvider.getBalance(LoanCurrency.ARS).data
            // Without a balance, neither the insufficient-balance flag nor options can be built.
            if (availableForLoan == null) {
                updateUi(
                    unexpectedError = R.string.unexpected_error
                )
            } else if (currentLoan != null &&
                simulationResult.errors.any {
                    // Only reached when currentLoan was set, and triggers if any one of the errors
                    // carries the invalid-user-status code.
                    it.code == ServerErrorCode.InvalidUserStatus.value
                }
            ) {
                // Null simulation data, so the options come from the loan and balance alone.
                val refinanceOptions = loanRefinanceMapper.mapToRefinanceModel(
                    null,
                    currentLoan!!,
                    availableForLoan
                )
                // The flag is true when the balance is below the minimum, e.g. available 900 with
                // a minimum of 1000 gives true.
                updateUi(
                    insufficientInterestBalance = InsufficientInterestBalanceModel(
                        getMinBalanceToRefinance.calculateMinBalance(currentLoan!!),
                        availableForLoan < getMinBalanceToRefinance.calculateMinBalance(
                            currentLoan!!
                        )
                    )
                )
                // Posting Success here lets the options screen show even though the simulation
                // failed.
                uiStateFlow.postSuccessState(refinanceOptions)
            } else {
                // Generic path: the raw errors plus the flags from the classified error model are
                // emitted together.
                updateUi(
                    serverErrors = simulationResult.errors,
                    unexpectedError = errorModel.showUnexpectedError,
                    maxedOutError = errorModel.showMaxedOutError,
                    snackBarError = errorModel.showSnackBarError
                )
            }
        }
    }

    private suspend fun onSuccess(
        loan: Loan,
        simulationResponse: LoanSimulationsResponse,
        canApplyForLoan: Deferred<Boolean>?
    ) {
        // Awaited first, so the user status is stored before any UI update.
        updateUserStatusIfShould(canApplyForLoan)
        val availableForLoan = balanceProvider.getBalance(LoanCurrency.ARS).data
        if (availableForLoan == null) {
            updateUi(
                unexpectedError = R.string.unexpected_error
            )
        } else {
            val refinanceOptions =
                loanRefinanceMapper.mapToRefinanceModel(
                    simulationResponse,
                    loan,
                    availableForLoan
                )
            val minInterestBalance = getMinBalanceToRefinance.calculateMinBalance(loan)
            // The minimum comes from loan, but the flag compares against currentLoan!!, so
            // currentLoan must already be set, as fetchRefinanceOptions does before calling
            // fetchSimulation.
            val balanceFlagModel = InsufficientInterestBalanceModel(
                minInterestBalance,
                availableForLoan < getMinBalanceToRefinance.calculateMinBalance(
                    currentLoan!!
                )
            )
            // The state is posted before the balance event is emitted.
            uiStateFlow.postSuccessState(refinanceOptions)
            updateUi(insufficientInterestBalance = balanceFlagModel)
        }
    }

    private fun MutableStateFlow<LoanRefinanceUiState>.postSuccessState(
        refinanceModel: LoanRefinanceModel
    ) {
        // Retries compareAndSet until it wins; since the new state does not depend on the old one,
        // the end result is value = Success(refinanceModel).
        while (true) {
            val oldState = value
            val newState = LoanRefinanceUiState.Success(refinanceModel)
            if (compareAndSet(oldState, newState)) {
                return
            }
        }
    }

    private fun trackSimulationError(errorType: LoanSimulationErrorType) {
        // Other error types are not tracked.
        if (errorType == LoanSimulationErrorType.OTHER ||
            errorType == LoanSimulationErrorType.UNEXPECTED
        ) {
            loanSender.send(
                LoanEvent.TrackSimulationResult(
                    REFINANCE_LOAN_SIMULATE_LOAN_ERROR_TRACK
                )
            )
        }
    }

    fun fetchRefinanceNextStep() = viewModelScope.launch(dispatcherProvider.computation) {
        // The smaller of spare balance and refinanceable loan balance. Example: available 10000
        // and minimum 1500.4 (rounded to 1500) give 8500; loan balance 7000 and min remaining 1000
        // give 6000; the result is 6000. It stays null without currentLoan or min amount.
        val maxAmount = currentLoan?.let {
            val minRemainingAmount = loanUserRepository.getMinLoanAmount().data
            if (minRemainingAmount != null) {
                val availableForLoan = balanceProvider.getBalance(LoanCurrency.ARS).data

                if (availableForLoan != null) {
                    minOf(
                        availableForLoan -
                            getMinBalanceToRefinance.calculateMinBalance(it).roundToLong(),
                        it.balance - minRemainingAmount
                    )
                } else {
                    // The error is emitted, but execution continues and still emits a step with a
                    // null maxAmount.
                    updateUi(
                        unexpectedError = R.string.unexpected_error
                    )
                    null
                }
            } else null
        }
        // Uses refinanceAmount and loanIds from setRefinanceSection along with the computed
        // maxAmount.
        val refinanceStep = currentRefinanceType.getRefinanceStep(
            maxAmount,
            currentLoan,
            loanIds,
            refinanceAmount
        )
        // Only the step is set, so this replaces any earlier error events in uiEvents.
        updateUi(refinanceStep = refinanceStep)
    }

    fun fetchRefinanceOptions(
        loan: Loan?,
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        if (loan == null) {
            updateUi(unexpectedError = R.string.unexpected_error)
        } else {
            // Stored before the balance check, so currentLoan is set even when no simulation runs.
            currentLoan = loan
            val availableForLoan = balanceProvider.getBalance(LoanCurrency.ARS).data
            if (availableForLoan == null) {
                updateUi(unexpectedError = R.string.unexpected_error)
            } else if (availableForLoan >=
                getMinBalanceToRefinance.calculateMinBalance(loan)
            ) {
                // Launches a separate coroutine; this one finishes without waiting for the
                // simulation.
                fetchSimulation(loan)
            } else {
                // Flag fixed to true with no simulation, so uiState stays as it was, Loading on a
                // first call.
                updateUi(
                    insufficientInterestBalance = InsufficientInterestBalanceModel(
                        getMinBalanceToRefinance.calculateMinBalance(loan),
                        true
                    )
                )
            }
        }
    }
}
