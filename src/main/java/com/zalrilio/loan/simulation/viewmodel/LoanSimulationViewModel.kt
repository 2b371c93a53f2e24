/*
 * Drives a loan simulation screen. A typed amount is turned into cents, checked against a minimum
 * from the user repository, and, if it passes, sent to the simulation repository. Screen state
 * such as the amount, loading, error text, the maxed-out flag and the approved credit lives in a
 * StateFlow. Results, errors and navigation targets go out through a LiveData model whose fields
 * are wrapped in Event. Outcomes are tracked through loanTracker before the UI is updated. Work
 * runs on the computation dispatcher and hops to main only to write the LiveData.
 */
package com.zalrilio.loan.simulation.viewmodel

import com.zalrilio.android.core.analytics.CoreTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetLinkHostNameUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCentsInt
import com.zalrilio.android.security.R as SecurityR
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.repository.LoanUserRepository
import com.zalrilio.loan.commons.tracking.LoanEvent
import com.zalrilio.loan.commons.tracking.LoanSender
import com.zalrilio.loan.error.loandelinquent.hanlder.LoanDelinquentErrorHandler
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.simulation.LoanSimulationResultStatus
import com.zalrilio.loan.simulation.dto.SimulateLoanResponse
import com.zalrilio.loan.simulation.error.LoanSimulationErrorHandler
import com.zalrilio.loan.simulation.error.LoanSimulationErrorType
import com.zalrilio.loan.simulation.model.LoanAmountValidationResult
import com.zalrilio.loan.simulation.model.LoanSimulationResult
import com.zalrilio.loan.simulation.model.LoanSimulationUiModel
import com.zalrilio.loan.simulation.repository.LoanSimulationRepository
import com.zalrilio.loan.simulation.service.query.LoanSimulationParams
import com.zalrilio.loan.simulation.ui.SimulationStepOneUIState

import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LoanSimulationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loanSimulationRepository: LoanSimulationRepository,
    private val loanSimulationErrorHandler: LoanSimulationErrorHandler,
    private val loanDelinquentErrorHandler: LoanDelinquentErrorHandler,
    private val loanTracker: LoanSender,
    private val loanUserRepository: LoanUserRepository,
    private val getStringUtil: GetStringUtil,
    private val coreAnalyticsSender: CoreAnalyticsSender,
    private val getLinkHostNameUseCase: GetLinkHostNameUseCase,
) : ViewModel() {
    /**
     * Written only by updateUi, and each write replaces the whole model, so every field not passed
     * in becomes Event(null).
     */
    private val liveUiModel = MutableLiveData<LoanSimulationUiModel>()
    /**
     * Starts at amount 0, which onAmountChanged treats as a fresh field when deciding how to parse
     * the next input.
     */
    private val mutableUiState = MutableStateFlow(SimulationStepOneUIState.Success(amount = 0L))
    val uiState = mutableUiState.asStateFlow()

    val uiModel: LiveData<LoanSimulationUiModel> = liveUiModel

    /**
     * Converts whole units to cents, for example 1500 becomes 150000.
     */
    private fun Long.toCents(): Long = this * 100

    /**
     * Builds the target passed as closeSimulation, with the host coming from
     * getLinkHostNameUseCase.
     */
    private fun buildLoansUrl(linkHostname: String): String = "https://$linkHostname/app/loans"

    /**
     * Only the regular simulations' maxAmount decides the outcome, and an equal amount counts as
     * accepted. For example, a maxAmount of 100000 with an amount of 150000 gives "rejected". The
     * lowercase name serves both as the tracking result and as the result type.
     */
    private fun statusName(
        simulation: SimulateLoanResponse,
        amount: Long,
    ) = if (simulation.regularLoanSimulations.maxAmount < amount) {
        LoanSimulationResultStatus.REJECTED
    } else {
        LoanSimulationResultStatus.ACCEPTED
    }.name.lowercase(Locale.ROOT)

    /**
     * Always tracks an ERROR simulation event with empty installment lists first, then takes
     * either the delinquent path or the classified path.
     */
    private suspend fun handleSimulationError(
        simulationLoanResponse: Result.Error,
        amount: Long,
    ) {
        loanTracker.send(
            LoanEvent.TrackSimulationEvent(
                result = "ERROR",
                amount = amount,
                regularLoanInstallments = listOf(),
                advancementLoanInstallments = listOf(),
            ),
        )

        // check BE message is modeled or not?
        val delinquentError = loanDelinquentErrorHandler.buildErrorModel(simulationLoanResponse.errors)
        // The delinquent path clears loading before posting its model, and no classification or
        // maxed-out handling runs for it.
        if (delinquentError != null) {
            mutableUiState.update { loanSimulationUiState ->
                loanSimulationUiState.copy(loading = false)
            }
            updateUi(showLoanDelinquentError = delinquentError)
        } else {
            // if it's not modeled, handle it by error type
            val type = loanSimulationErrorHandler.classifyErrors(simulationLoanResponse.errors)
            val errorModel = type.errorModel

            // Only the OTHER type adds the SIMULATE_LOAN_ERROR tracking result.
            if (type == LoanSimulationErrorType.OTHER) {
                loanTracker.send(LoanEvent.TrackSimulationResult("SIMULATE_LOAN_ERROR"))
            }

            // The maxed-out flag stays set until closeMaxedOutError or clearMaxedOutFlag resets
            // it.
            if (type == LoanSimulationErrorType.MAXED_OUT) {
                mutableUiState.update { loanSimulationUiState ->
                    loanSimulationUiState.copy(shouldShowMaxedOut = true)
                }
            }
            // Errors are posted together with the flags from the classified error model, and
            // loading is cleared afterwards.
            updateUi(
                showUnexpectedError = errorModel.showUnexpectedError,
                showCensusError = errorModel.showCensusError,
                showSnackBarError = errorModel.showSnackBarError,
                errors = simulationLoanResponse.errors,
            )

            mutableUiState.update { loanSimulationUiState ->
                loanSimulationUiState.copy(loading = false)
            }
        }
    }

    /**
     * Tracks in this order: the OK result, the detailed event with installments, then the
     * Appsflyer event. Only after that are loading cleared and the result posted.
     */
    private suspend fun handleSimulationResult(
        simulation: SimulateLoanResponse,
        amount: Long,
    ) {
        val status = statusName(simulation, amount)
        // The advancement simulations are optional, so this list is null when the response has
        // none.
        val availableAmountsAdvancement =
            simulation
                .advancementSimulations
                ?.simulations
                ?.map { it.installments }
        val availableAmounts =
            simulation
                .regularLoanSimulations
                .simulations
                .map { it.installments }

        loanTracker.send(LoanEvent.TrackSimulationResult("SIMULATE_LOAN_OK"))
        loanTracker.send(
            LoanEvent.TrackSimulationEvent(
                result = status,
                amount = amount,
                regularLoanInstallments = availableAmounts,
                advancementLoanInstallments = availableAmountsAdvancement,
            ),
        )
        loanTracker.send(LoanEvent.TrackSimulationForAppsflyer(result = status, amount = amount))

        mutableUiState.update { loanSimulationUiState ->
            loanSimulationUiState.copy(loading = false)
        }

        updateUi(
            result =
                LoanSimulationResult(
                    simulation = simulation,
                    amount = amount,
                    type = status,
                ),
        )
    }

    /**
     * Every argument defaults to null, so callers name only the fields that apply to the current
     * outcome.
     */
    @Suppress("LongParameterList")
    private suspend fun updateUi(
        result: LoanSimulationResult? = null,
        showUnexpectedError: Int? = null,
        showCensusError: NullModel? = null,
        showSnackBarError: Boolean? = null,
        errors: List<ServerError>? = null,
        showLoanDelinquentError: LoanDelinquentErrorModel? = null,
        closeSimulation: String? = null,
    ) {
        // Callers run on the computation dispatcher, but LiveData.value must be set on the main
        // thread.
        withContext(dispatcherProvider.main) {
            liveUiModel.value =
                LoanSimulationUiModel(
                    errors = Event(errors),
                    showUnexpectedError = Event(showUnexpectedError),
                    showCensusError = Event(showCensusError),
                    showSnackBarError = Event(showSnackBarError),
                    result = Event(result),
                    showLoanDelinquentError = Event(showLoanDelinquentError),
                    closeSimulation = Event(closeSimulation),
                )
        }
    }

    /**
     * Takes the amount in cents. A failed minimum lookup still posts its errors to the UI. The
     * checks run in a fixed order: a missing minimum first, then a non-positive amount, then an
     * amount below the minimum. For example, with a minimum of 50000 and an amount of 30000, the
     * result is below_minimum, with the minimum formatted by formatCentsInt as its argument.
     */
    suspend fun validateAmount(amount: Long): LoanAmountValidationResult {
        val minimalAmount = loanUserRepository.getMinLoanAmount()
        minimalAmount.asError()?.let {
            updateUi(errors = it.errors)
        }
        val minAmountInCents = minimalAmount.data

        return when {
            // A missing minimum wins over every other check, so even a valid amount fails with the
            // generic error.
            minAmountInCents == null -> LoanAmountValidationResult(false, SecurityR.string.generic_error)
            amount <= 0 -> LoanAmountValidationResult(false, R.string.loan_amount_invalid)
            amount < minAmountInCents ->
                LoanAmountValidationResult(
                    false,
                    R.string.loan_amount_below_minimum,
                    minAmountInCents.formatCentsInt(),
                )
            else -> LoanAmountValidationResult(true)
        }
    }

    fun checkAmountAndSimulateLoan(amount: Long) {
        // The amount is converted to cents once here, and that cents value is used both for
        // validation and for the simulation.
        viewModelScope.launch(dispatcherProvider.computation) {
            val amountInCents = amount.toCents()
            val result = validateAmount(amountInCents)

            // Any result that carries a message resource sets the error text. With an argument it
            // is formatted through getStringWithVarArgs, and otherwise through
            // getStringWithOptionalParam.
            result.errorMessage?.let {
                mutableUiState.update { loanSimulationUiState ->
                    loanSimulationUiState.copy(
                        errorMessage =
                            result.errorMessageArg?.let { arg ->
                                getStringUtil.getStringWithVarArgs(it, arg.toString())
                            } ?: getStringUtil.getStringWithOptionalParam(it),
                    )
                }
            }

            // Only a valid result clears the previous error text and starts the simulation.
            // runSimulation launches its own coroutine, so this one ends right away.
            if (result.isValid) {
                mutableUiState.update { loanSimulationUiState ->
                    loanSimulationUiState.copy(errorMessage = null)
                }
                runSimulation(amountInCents)
            }
        }
    }

    /**
     * Hides the maxed-out state first, then posts the loans URL as closeSimulation for the screen
     * to act on.
     */
    fun closeMaxedOutError() =
        viewModelScope.launch(dispatcherProvider.computation) {
            mutableUiState.update { loanSimulationUiState ->
                loanSimulationUiState.copy(shouldShowMaxedOut = false)
            }
            val linkHost = getLinkHostNameUseCase.getLinkHostName()
            val loansUrl = buildLoansUrl(linkHost)
            updateUi(closeSimulation = loansUrl)
        }

    /**
     * Resets the flag without posting any navigation target.
     */
    fun clearMaxedOutFlag() {
        mutableUiState.update { loanSimulationUiState ->
            loanSimulationUiState.copy(shouldShowMaxedOut = false)
        }
    }

    /**
     * Sets loading before the request. Both handlers clear it again once the outcome has been
     * tracked.
     */
    fun runSimulation(amount: Long) =
        viewModelScope.launch(dispatcherProvider.computation) {
            mutableUiState.update { loanSimulationUiState ->
                loanSimulationUiState.copy(loading = true)
            }
            val result = loanSimulationRepository.fetchAllSimulations(LoanSimulationParams(amount, 3))
            if (result is Result.Success<*>) {
                // A successful result's data is cast to SimulateLoanResponse.
                val response = result.data as SimulateLoanResponse
                handleSimulationResult(response, amount)
            } else if (result is Result.Error) {
                handleSimulationError(result, amount)
            }
        }

    /**
     * Blank text maps to 0. If the stored amount is 0, the input is read from its first two
     * characters: "7" gives 7, "05" gives 5, and "50" gives 50 / 10 = 5. Otherwise the whole text
     * is parsed, so "1234" gives 1234. The text is expected to hold digits only, because toLong
     * throws otherwise.
     */
    fun onAmountChanged(amount: String) {
        val currentAmount = mutableUiState.value.amount
        val newAmount =
            when {
                amount.isBlank() -> 0L
                currentAmount == 0L -> {
                    if (amount.length == 1) amount.toLong() else if (amount[1] == '0') amount.toLong() / 10 else amount[1].toString().toLong()
                }

                else -> {
                    amount.toLong()
                }
            }
        mutableUiState.update { loanSimulationUiState ->
            loanSimulationUiState.copy(amount = newAmount)
        }
    }

    /**
     * Stores the given text unchanged in the UI state.
     */
    fun setPreApprovedCredit(preApprovedCredit: String) {
        mutableUiState.update { loanSimulationUiState ->
            loanSimulationUiState.copy(approvedCredit = preApprovedCredit)
        }
    }

    /**
     * Sends general screen events to the core analytics sender, while simulation outcomes go
     * through loanTracker.
     */
    fun trackEvent(event: Trackable<CoreTracker>) {
        coreAnalyticsSender.track(event)
    }

    companion object {
        const val MAX_INPUT_DIGITS = 8
    }
}
