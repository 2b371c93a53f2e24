/*
 * Drives a screen for simulating a buy or sell order of a ticker. It keeps one
 * CedearsSimulationUiState in a MutableStateFlow and sends one-off events through a buffered
 * channel. The flow is: initSimulation stores the model, sets the starting input text, loads the
 * ARS balance and computes the sell total. Input callbacks and the max-button toggle then edit
 * that state. verifySimulation checks the input against a minimum and maximum before calling
 * capitalOperator.simulate. The result leads to review navigation, a failed-simulation sheet, a
 * restriction sheet or a generic error.
 */
package com.zalrilio.android.cedears.capital.simulation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewModel
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsFailedSimulationUseCase
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsMinAndMaxLabelUseCase
import com.zalrilio.android.cedears.capital.simulation.domain.usecase.GetCedearsRestrictionBottomsheetUseCase
import com.zalrilio.android.cedears.capital.simulation.model.CedearsBalanceState
import com.zalrilio.android.cedears.capital.simulation.model.CedearsMaxButtonColors
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationEventModel
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationUiState
import com.zalrilio.android.cedears.capital.strategy.CedearsCapitalOperator
import com.zalrilio.android.cedears.common.mapper.CedearsBalanceHiddenMapper
import com.zalrilio.android.cedears.common.model.CedearsCurrency
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsPullOrderStatusType
import com.zalrilio.android.cedears.common.usecase.GetCedearsErrorUseCase
import com.zalrilio.android.cedears.tracking.CedearsEvent
import com.zalrilio.android.cedears.tracking.CedearsSender
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class CedearsSimulationViewModel(
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val capitalOperator: CedearsCapitalOperator,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCedearsFailedSimulationUseCase: GetCedearsFailedSimulationUseCase,
    private val getCedearsMinAndMaxLabelUseCase: GetCedearsMinAndMaxLabelUseCase,
    private val getCedearsErrorUseCase: GetCedearsErrorUseCase,
    private val getCedearsRestrictionBottomsheetUseCase: GetCedearsRestrictionBottomsheetUseCase,
    private val cedearsSender: CedearsSender,
    private val balanceHiddenMapper: CedearsBalanceHiddenMapper,
) : ViewModel() {
    /**
     * Single source of screen state; every method changes it through update with copy, so fields
     * not named in a copy keep their value.
     */
    private val uiStateFlow = MutableStateFlow(CedearsSimulationUiState())
    public val uiState: StateFlow<CedearsSimulationUiState>
        get() = uiStateFlow.asStateFlow()

    /**
     * One-shot navigation and sheet events; trySend does not suspend, so private helpers can send
     * from non-suspending code.
     */
    private val eventChannel = Channel<CedearsSimulationEventModel>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to one collector only, so an event is consumed once rather
     * than replayed like uiState.
     */
    public val eventFlow: Flow<CedearsSimulationEventModel> = eventChannel.receiveAsFlow()

    /**
     * Runs on the computation dispatcher and returns the Job without waiting. Callers such as
     * initSimulation go on before balanceState changes from its initial value.
     */
    private fun fetchAccountBalance(): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(CedearsCurrency.ARS)) {
                is Result.Success -> {
                    val balance = result.data
                    // Stores the raw balance for range checks and max input, and a separate
                    // display string produced by balanceHiddenMapper.
                    uiStateFlow.update {
                        it.copy(
                            balanceState =
                                CedearsBalanceState.Success(
                                    balance = balance,
                                    formattedAmount = balanceHiddenMapper(balance),
                                ),
                        )
                    }
                }

                is Result.Error -> {
                    uiStateFlow.update { it.copy(balanceState = CedearsBalanceState.Error(result.errors)) }
                }
            }
        }

    private fun navigateToReview(cedearsReviewModel: CedearsReviewModel) {
        eventChannel.trySend(CedearsSimulationEventModel.NavigateToReview(cedearsReviewModel))
    }

    /**
     * Chooses which event to send from the first server error only; the other errors still travel
     * inside the generic error event.
     */
    private fun handleSimulationErrors(
        errors: List<ServerError>,
        type: CedearsOperationType,
    ) {
        val firstError = errors.firstOrNull()

        // Error code 1002 is answered with the restriction bottom sheet instead of the generic error
        if (firstError?.code == 1002L) {
            // The whole error list and the operation type are turned into the model that builds
            // the restriction sheet.
            val errorModel = getCedearsErrorUseCase.toErrorModel(errors, type)
            val restrictionSheet = getCedearsRestrictionBottomsheetUseCase.buildRestrictionSheet(errorModel)

            eventChannel.trySend(CedearsSimulationEventModel.ShowRestrictionBottomSheet(restrictionSheet))
        } else {
            eventChannel.trySend(CedearsSimulationEventModel.ShowError(errors))
        }
    }

    /**
     * Sends whatever simulationInput holds at call time, so it must run after the range check that
     * reads the same value.
     */
    private suspend fun simulateOrder(
        type: CedearsOperationType,
        ticker: String,
    ) {
        val currentSimulation = uiStateFlow.value.simulationInput
        when (val simulationResult = capitalOperator.simulate(type, ticker, currentSimulation) as Result<*>) {
            is Result.Error -> handleSimulationErrors(simulationResult.errors, type)
            is Result.Success -> handleReviewResult(simulationResult.data as CedearsReviewModel)
        }
    }

    private fun showSimulationFailedSheet(failedSimulation: CedearsBottomSheetModel) {
        eventChannel.trySend(CedearsSimulationEventModel.ShowSimulationFailedBottomSheet(failedSimulation))
    }

    /**
     * For a sell the input is a share count checked from 1 to stockCountAvailable. A non-null
     * label means the input was rejected and blocks the simulate call. A null label lets the order
     * go to simulateOrder.
     */
    private suspend fun updateSellSimulation(sellSimulationModel: CedearsSimulationModel.Sell) {
        val minAndMaxLabel =
            getCedearsMinAndMaxLabelUseCase.getMinAndMaxLabel(
                type = sellSimulationModel.type,
                input = uiStateFlow.value.simulationInput,
                min = 1L,
                max = sellSimulationModel.stockCountAvailable,
            )
        if (minAndMaxLabel != null) {
            uiStateFlow.update {
                it.copy(
                    isOutOfRangeInput = true,
                    minAndMaxLabel = minAndMaxLabel,
                )
            }
        } else {
            simulateOrder(sellSimulationModel.type, sellSimulationModel.ticker)
        }
    }

    /**
     * A review whose orderStatus is null, or whose code is anything other than REQUESTED_FAILED,
     * goes to review. Only a REQUESTED_FAILED status shows the failed sheet, built from its title
     * and description.
     */
    private fun handleReviewResult(cedearsReviewModel: CedearsReviewModel) {
        val orderStatusInfo =
            when (cedearsReviewModel) {
                is CedearsReviewModel.Buy -> cedearsReviewModel.orderStatus
                is CedearsReviewModel.Sell -> cedearsReviewModel.orderStatus
            }
        val code = orderStatusInfo?.code
        if (orderStatusInfo != null && code == CedearsPullOrderStatusType.REQUESTED_FAILED) {
            showSimulationFailedSheet(
                getCedearsFailedSimulationUseCase.buildSheet(
                    title = orderStatusInfo.title,
                    description = orderStatusInfo.description,
                ),
            )
        } else {
            navigateToReview(cedearsReviewModel)
        }
    }

    /**
     * For a buy the input is checked from the price amount up to the balance. If the balance has
     * not loaded or failed, nothing is checked or simulated, and verifySimulation just clears the
     * loading flag.
     */
    private suspend fun updateBuySimulation(buySimulationModel: CedearsSimulationModel.Buy) {
        val balance = uiStateFlow.value.balanceState
        if (balance is CedearsBalanceState.Success) {
            val minAndMaxLabel =
                getCedearsMinAndMaxLabelUseCase.getMinAndMaxLabel(
                    type = buySimulationModel.type,
                    input = uiStateFlow.value.simulationInput,
                    min = buySimulationModel.price.amount,
                    max = balance.balance,
                )
            if (minAndMaxLabel != null) {
                uiStateFlow.update {
                    it.copy(
                        isOutOfRangeInput = true,
                        minAndMaxLabel = minAndMaxLabel,
                    )
                }
            } else {
                simulateOrder(buySimulationModel.type, buySimulationModel.ticker)
            }
        }
    }

    /**
     * Sets the model and its starting input text together so the field and the model stay in step.
     */
    private fun applySimulationModel(simulationModel: CedearsSimulationModel) {
        uiStateFlow.update {
            it.copy(
                simulationModel = simulationModel,
                formattedSimulationInput = getSimulationInputText(simulationModel),
            )
        }
    }

    /**
     * Gives the initial text shown in the input. It is empty with no model, "1" for a sell and the
     * formatted price for a buy. Each non-null branch also sends the enter-amount tracking event,
     * so every call sends one, including the max-button resets.
     */
    private fun getSimulationInputText(simulationModel: CedearsSimulationModel?): String =
        when (simulationModel) {
            null -> {
                ""
            }

            is CedearsSimulationModel.Sell -> {
                cedearsSender.send(
                    CedearsEvent.TrackEnterAmountScreenEntered(
                        simulationModel.ticker,
                        simulationModel.type,
                    ),
                )
                "1"
            }

            is CedearsSimulationModel.Buy -> {
                cedearsSender.send(
                    CedearsEvent.TrackEnterAmountScreenEntered(
                        simulationModel.ticker,
                        simulationModel.type,
                    ),
                )
                formatAmount(simulationModel.price.amount)
            }
        }

    /**
     * Removes every "." from the formatCentsLong result, so the input field never receives that
     * character.
     */
    private fun formatAmount(amount: Long): String =
        amount.formatCentsLong().replace(".", "")

    /**
     * Toggles the sell max. When it is enabled, the text goes back to "1" and simulationInput is
     * reset to 0L by the default argument. When it is disabled, the full stock count is used as
     * both text and value. Other colour values do nothing.
     */
    private fun onSellMaxButtonClicked() {
        val simulationModel = uiStateFlow.value.simulationModel
        if (simulationModel is CedearsSimulationModel.Sell) {
            when (uiStateFlow.value.maxButtonColors) {
                CedearsMaxButtonColors.COLOR_ENABLED -> {
                    setInputWithMaxDisabled(getSimulationInputText(uiStateFlow.value.simulationModel))
                }

                CedearsMaxButtonColors.COLOR_DISABLED -> {
                    val stockCountAvailable = simulationModel.stockCountAvailable
                    setInputWithMaxEnabled(stockCountAvailable.toString(), stockCountAvailable)
                }
                else -> {}
            }
        }
    }

    /**
     * Defaults let callers reset the numeric input to 0L while setting only the text.
     */
    private fun setInputWithMaxDisabled(
        formattedSimulationInput: String = "",
        simulationInput: Long = 0L,
    ) {
        uiStateFlow.update {
            it.copy(
                maxButtonColors = CedearsMaxButtonColors.COLOR_DISABLED,
                formattedSimulationInput = formattedSimulationInput,
                simulationInput = simulationInput,
            )
        }
    }

    private fun setInputWithMaxEnabled(
        formattedSimulationInput: String,
        simulationInput: Long,
    ) {
        uiStateFlow.update {
            it.copy(
                maxButtonColors = CedearsMaxButtonColors.COLOR_ENABLED,
                formattedSimulationInput = formattedSimulationInput,
                simulationInput = simulationInput,
            )
        }
    }

    /**
     * Buy counterpart of the sell toggle, using the loaded balance as the maximum. It does nothing
     * until balanceState is Success. Disabling restores the price text with value 0L.
     */
    private fun applyBalanceMaxInput() {
        val balance = uiStateFlow.value.balanceState
        if (balance is CedearsBalanceState.Success) {
            when (uiStateFlow.value.maxButtonColors) {
                CedearsMaxButtonColors.COLOR_ENABLED -> {
                    setInputWithMaxDisabled(
                        getSimulationInputText(uiStateFlow.value.simulationModel),
                    )
                }

                CedearsMaxButtonColors.COLOR_DISABLED -> {
                    setInputWithMaxEnabled(
                        formatAmount(balance.balance),
                        balance.balance,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Total is share count times unit price. For example 3 shares at 15000 give 45000, which is
     * then formatted in the price currency. The same string is passed through
     * translateMovementLabels for the content description.
     */
    private fun updateSellTotal() {
        val sellModel = uiStateFlow.value.simulationModel
        if (sellModel is CedearsSimulationModel.Sell) {
            val totalPrice = uiStateFlow.value.simulationInput * sellModel.price.amount
            val formattedTotalPrice =
                totalPrice.formatCurrencyWithSymbol(
                    currency = sellModel.price.currency,
                )
            uiStateFlow.update {
                it.copy(
                    conversionStockCountToAmount = formattedTotalPrice,
                    conversionStockCountToAmountContentDescription = formattedTotalPrice.translateMovementLabels(),
                )
            }
        }
    }

    /**
     * Compares against the stored input before it is replaced, so it must be called before
     * simulationInput is updated. Any manual edit after pressing max turns max off, and
     * re-entering the same value keeps it on.
     */
    private fun updateMaxButtonColor(simulationInput: Long) {
        val hasInputChanged = uiStateFlow.value.simulationInput != simulationInput
        val isMaxEnabled = uiStateFlow.value.maxButtonColors == CedearsMaxButtonColors.COLOR_ENABLED
        if (hasInputChanged && isMaxEnabled) {
            uiStateFlow.update {
                it.copy(
                    maxButtonColors = CedearsMaxButtonColors.COLOR_DISABLED,
                )
            }
        }
    }

    /**
     * Only the first call takes effect; later calls with a model already set are ignored, so
     * repeated screen setup does not reset input or refetch the balance.
     */
    public fun initSimulation(simulationModel: CedearsSimulationModel) {
        if (uiStateFlow.value.simulationModel == null) {
            applySimulationModel(simulationModel)
            fetchAccountBalance()
            updateSellTotal()
        }
    }

    /**
     * The incoming value is scaled by model type. A buy keeps it as is, and a sell divides by 100
     * with integer truncation, so 250 becomes 2 shares. With no model set the call is ignored.
     */
    public fun onSimulationAmountChanged(simulationInput: Long) {
        uiStateFlow.value.simulationModel?.let { simulation ->
            val safeInput =
                when (simulation) {
                    is CedearsSimulationModel.Buy -> simulationInput
                    is CedearsSimulationModel.Sell -> simulationInput / 100
                }
            updateMaxButtonColor(safeInput)
            uiStateFlow.update { it.copy(simulationInput = safeInput) }
            // Recomputes the sell total right after the new count is stored; for a buy it does
            // nothing.
            updateSellTotal()
        }
    }

    /**
     * Clearing minAndMaxLabel hides the range message as soon as the text changes.
     * isOutOfRangeInput stays set until clearSimulationState is called.
     */
    public fun onFormattedInputChanged(formattedSimulationInput: String) {
        uiStateFlow.update {
            it.copy(
                formattedSimulationInput = formattedSimulationInput,
                minAndMaxLabel = null,
            )
        }
    }

    /**
     * Sends the max action to the balance-based or stock-based toggle by model type; with no model
     * nothing happens.
     */
    public fun onMaxButtonClicked() {
        val simulationModel = uiStateFlow.value.simulationModel
        if (simulationModel != null) {
            when (simulationModel) {
                is CedearsSimulationModel.Buy -> applyBalanceMaxInput()
                is CedearsSimulationModel.Sell -> onSellMaxButtonClicked()
            }
        }
    }

    public fun clearSimulationState() {
        uiStateFlow.update {
            it.copy(
                isOutOfRangeInput = false,
            )
        }
    }

    public fun hideSimulationFailedSheet() {
        eventChannel.trySend(CedearsSimulationEventModel.HideSimulationFailedBottomSheet)
    }

    /**
     * Loading is set first and cleared last in the same coroutine. Because the range check and
     * simulate call suspend inside, the button stays loading until the whole check and simulation
     * finish. Any event is sent before loading is cleared.
     */
    public fun verifySimulation(): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            uiStateFlow.update {
                it.copy(
                    loadingSimulationButton = true,
                )
            }
            val simulation = uiStateFlow.value.simulationModel
            if (simulation != null) {
                when (simulation) {
                    is CedearsSimulationModel.Buy -> updateBuySimulation(simulation)
                    is CedearsSimulationModel.Sell -> updateSellSimulation(simulation)
                }
            }
            uiStateFlow.update {
                it.copy(
                    loadingSimulationButton = false,
                )
            }
        }

    public companion object {
        public const val maxInputLength: Int = 8
    }
}
