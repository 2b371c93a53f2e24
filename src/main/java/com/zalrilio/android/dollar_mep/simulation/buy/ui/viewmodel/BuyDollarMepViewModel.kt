/*
 * A view model for a dollar-purchase simulation screen: it loads a simulation model, turns pinpad
 * presses into input events, computes an estimated deposit and the button state, and fetches an
 * order preview. Every result goes through emitUiModel, which switches to the main dispatcher and
 * posts a new BuyDollarMepUiModel where only that update's fields are set. setBuyParkingAndRate
 * has to run before loadInitialData and calculateEstimatedDeposit, or both use zero for parking
 * and rate. maxAmount is filled only by a successful load, and the preview and button logic depend
 * on it.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.common.domain.usecase.GetCustomErrorModelUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.domain.model.BuySimulationModel
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.CalculateEstimatedDepositUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.GetBuySimulationModelUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase.GetPreviewOrderUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.model.BuyDollarMepUiModel
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.trackings.MepEvent
import com.zalrilio.android.dollar_mep.trackings.MepSender

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyDollarMepViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val calculateEstimatedDepositUseCase: CalculateEstimatedDepositUseCase,
    private val getBuySimulationModelUseCase: GetBuySimulationModelUseCase,
    private val getPreviewOrderUseCase: GetPreviewOrderUseCase,
    private val getCustomErrorModelUseCase: GetCustomErrorModelUseCase,
    private val getStringUtil: GetStringUtil,
    private val mepSender: MepSender
) : ViewModel() {

    companion object {
        /**
         * Pinpad ids compared with itemValue; any other value is appended to the input unchanged.
         */
        private const val PINPAD_BUTTON_DELETE_ID = "-1"
        private const val PINPAD_BUTTON_COMMA_ID = "-3"
    }

    private val uiModelLiveData = MutableLiveData<BuyDollarMepUiModel>()
    /**
     * Stays null until loadInitialData succeeds; while null, fetchPreviewOrder returns early and
     * enableButton evaluates to false.
     */
    var maxAmount: Long? = null
        private set
    /**
     * Both stay zero, and are passed to the use cases as zero, unless setBuyParkingAndRate is
     * called first.
     */
    private var buyParking = 0
    private var exchangeRate = 0L

    val uiModel: LiveData<BuyDollarMepUiModel>
        get() = uiModelLiveData

    fun loadInitialData() = viewModelScope.launch(dispatcherProvider.computation) {
        when(val buyModel = getBuySimulationModelUseCase.buildSimulationModel(buyParking, exchangeRate)) {
            is Result.Success -> {
                // The loaded amount becomes the upper bound checked by calculateEstimatedDeposit
                // and fetchPreviewOrder.
                maxAmount = buyModel.data.amount
                // The screen-entered tracking event is sent only on a successful load, before the
                // model is emitted.
                mepSender.send(MepEvent.TrackEnterAmountScreenEntered(MepOperationMode.BUY))
                emitUiModel(simulationModel = buyModel.data)
            }
            is Result.Error -> emitError(buyModel.errors)
        }
    }

    fun setBuyParkingAndRate(buyParking: Int, exchangeRate: Long) {
        this.buyParking = buyParking
        this.exchangeRate = exchangeRate
    }

    fun onPinpadItemSelected(itemValue: String, textLength: Int) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (itemValue) {
                // The backspace event carries the current text length; with an empty text (length
                // 0) nothing is emitted.
                PINPAD_BUTTON_DELETE_ID -> if (textLength > 0) emitUiModel(
                    backspaceSelected = Event(
                        textLength
                    )
                )
                // The comma button id is mapped to a literal "," so the observer can append it
                // like a digit.
                PINPAD_BUTTON_COMMA_ID -> emitUiModel(appendItemValue = Event(","))
                else -> emitUiModel(appendItemValue = Event(itemValue))
            }
        }

    fun calculateEstimatedDeposit(
        amountToInvestInDollars: Long,
        isAmountReseted: Boolean,
        minAmountToInvest: Long
    ) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // When the reset did not come from the checkbox, a separate model carrying
            // handledAmountByEditText is emitted first, so the observer gets two updates in order.
            resetSimulation(isAmountReseted)
            val estimatedDeposit = calculateEstimatedDepositUseCase.calculateEstimatedDeposit(
                amountToInvestInDollars,
                exchangeRate
            )
            // The deposit is checked against the minimum while the dollar amount is checked
            // against maxAmount. Example: min 100, deposit 150, maxAmount 500, amount 200 gives
            // true. If maxAmount is null, the let yields null, and null == true is false, so the
            // button stays disabled.
            emitUiModel(
                estimatedDeposit = Event(
                    estimatedDeposit.formatCurrencyWithSymbol(
                        Currency.USD
                    )
                ),
                enableButton = estimatedDeposit >= minAmountToInvest && maxAmount?.let { it >= amountToInvestInDollars } == true
            )
        }

    private suspend fun resetSimulation(handledByCheckBox: Boolean) {
        if (!handledByCheckBox) {
            emitUiModel(handledAmountByEditText = Event(NullModel()))
        }
    }

    fun fetchPreviewOrder(amountToInvestInUSD: Long) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Nothing to preview until the simulation has loaded the available amount
            val availableAmount = maxAmount ?: return@launch
            amountToInvestInUSD.let {
                // When funds are insufficient, the error is built locally with a resource string,
                // and the preview use case is not called.
                if (availableAmount < it) {
                    emitError(
                        listOf(
                            ServerError(
                                code = ServerErrorCode.InsufficientFunds.value,
                                message = getStringUtil.getStringWithOptionalParam(
                                    R.string.insufficient_funds_title
                                )
                            )
                        )
                    )
                    return@launch
                }
                when (val previewOrderResult = getPreviewOrderUseCase(it)) {
                    is Result.Success -> emitUiModel(summary = Event(previewOrderResult.data))
                    is Result.Error -> emitError(previewOrderResult.errors)
                }
            }
        }

    private suspend fun emitError(errors: List<ServerError>) {
        // A custom error model is emitted when the extractor returns one; otherwise the raw server
        // errors are emitted.
        getCustomErrorModelUseCase.extractErrorExtras(errors)?.let {
            emitUiModel(customError = it)
        } ?: emitUiModel(errors = errors)
    }

    private suspend fun emitUiModel(
        simulationModel: BuySimulationModel? = null,
        estimatedDeposit: Event<String>? = null,
        summary: Event<PreviewOrderModel>? = null,
        errors: List<ServerError>? = null,
        customError: ErrorExtrasModel? = null,
        backspaceSelected: Event<Int>? = null,
        appendItemValue: Event<String>? = null,
        handledAmountByEditText: Event<NullModel>? = null,
        enableButton: Boolean? = null
    ) =
        withContext(
            dispatcherProvider.main
        ) {
            // Each emission replaces the whole model, and every field not passed is null, so
            // observers must read null as "nothing to show" for that field. LiveData.value must be
            // set on the main thread, which is why withContext is used.
            uiModelLiveData.value = BuyDollarMepUiModel(
                simulationModel,
                estimatedDeposit,
                summary,
                errors,
                customError,
                backspaceSelected,
                appendItemValue,
                handledAmountByEditText,
                enableButton
            )
        }


}
