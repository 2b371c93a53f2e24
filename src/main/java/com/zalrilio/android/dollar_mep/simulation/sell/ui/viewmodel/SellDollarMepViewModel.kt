/*
 * Holds the state of a sell-amount screen and sends it to the UI as one model. Each public method
 * launches a coroutine on the computation dispatcher, runs a use case or works out a value, and
 * then calls emitUiModel. emitUiModel switches to the main dispatcher and replaces the LiveData
 * value with a new SellDollarMepUiModel, in which only the arguments passed are non-null. init has
 * to succeed first, because it sets selectedAmount: calculateEstimatedDeposit dereferences it with
 * !!, and getPreviewOrder returns early while it is null.
 */
package com.zalrilio.android.dollar_mep.simulation.sell.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.common.domain.usecase.GetCustomErrorModelUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.simulation.sell.domain.model.SellSimulationModel
import com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase.CalculateEstimatedUSDUseCase
import com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase.GetSellPreviewOrderUseCase
import com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase.GetSellSimulationModelUseCase
import com.zalrilio.android.dollar_mep.simulation.sell.model.SellDollarMepUiModel
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.trackings.MepEvent
import com.zalrilio.android.dollar_mep.trackings.MepSender

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SellDollarMepViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getSellSimulationModelUseCase: GetSellSimulationModelUseCase,
    private val calculateEstimatedUSDUseCase: CalculateEstimatedUSDUseCase,
    private val getSellPreviewOrderUseCase: GetSellPreviewOrderUseCase,
    private val getCustomErrorModelUseCase: GetCustomErrorModelUseCase,
    private val getStringUtil: GetStringUtil,
    private val mepSender: MepSender
) : ViewModel() {

    /**
     * The pinpad sends these strings for its special keys. Any other item value is appended
     * exactly as it arrives.
     */
    companion object {
        const val BACKSPACE_KEY = "-1"
        const val COMMA_KEY = "-3"
        const val COMMA_VALUE = ","
        const val EMPTY_AMOUNT = 0L
    }

    /**
     * Each emission replaces the whole model, so a field that is not passed in one call becomes
     * null for observers. One-shot actions are wrapped in Event.
     */
    private val uiModelLiveData = MutableLiveData<SellDollarMepUiModel>()
    val uiModel: LiveData<SellDollarMepUiModel>
        get() = uiModelLiveData

    /**
     * Upper limit for the amount to sell. It is taken from the simulation data in init, not from
     * the argument passed to init.
     */
    private var selectedAmount: Long? = null
    /**
     * Set only while onCheckMedMax emits, so that calculateEstimatedDeposit can skip sending its
     * onCheckMaxAmount event during that time.
     */
    private var medMaxInProgress: Boolean = false
    /**
     * While this is true, onCheckMedMax does nothing.
     */
    private var depositPrompted: Boolean = false

    /**
     * On success it stores the amount, tracks screen entry in SELL mode and shows the model. On
     * error it emits the raw error list, without the custom-error extraction that emitErrors does.
     */
    fun init(selectedAmount: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        when (val simulationModelResult =getSellSimulationModelUseCase.buildSellSimulationModel(selectedAmount)) {
            is Result.Success -> {
                this@SellDollarMepViewModel.selectedAmount = simulationModelResult.data.amount
                mepSender.send(MepEvent.TrackEnterAmountScreenEntered(MepOperationMode.SELL))
                emitUiModel(showSimulationModel = simulationModelResult.data)
            }
            is Result.Error -> emitUiModel(showErrors = simulationModelResult.errors)
        }
    }

    fun onPinpadItemSelected(itemValue: String, amountLength: Int) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (itemValue) {
                // Nothing is emitted when amountLength is 0, so backspace on an empty amount is
                // ignored.
                BACKSPACE_KEY -> if (amountLength > 0) emitUiModel(
                    onBackspaceSelected = Event(
                        amountLength
                    )
                )
                COMMA_KEY -> emitUiModel(onAppendItemValue = Event(COMMA_VALUE))
                else -> emitUiModel(onAppendItemValue = Event(itemValue))
            }
        }

    fun calculateEstimatedDeposit(
        amount: Long,
        usedFunds: Long,
        dollarPrice: Long
    ) = viewModelScope.launch(dispatcherProvider.computation) {
         // The onCheckMaxAmount event goes out only when the amount changes outside onCheckMedMax.
         if (medMaxInProgress.not()) emitUiModel(onCheckMaxAmount = Event(NullModel()))
        val amountToSellUSDCents = calculateEstimatedUSDUseCase.convertToUsd(amount, usedFunds)
        // With dollarPrice 1000 and selectedAmount 5000, an amount of 3000 enables the button,
        // while 500 or 6000 disables it. This throws if init has not stored an amount.
        val enableButton = (amount >= dollarPrice && selectedAmount!! >= amount)
        emitUiModel(
            showEstimatedDeposit = Event(amountToSellUSDCents.formatCentsLong()),
            showEnabledButton = enableButton
        )
    }

    fun onCheckMedMax(isChecked: Boolean) =
        viewModelScope.launch(dispatcherProvider.computation) {
            if (depositPrompted.not()) {
                medMaxInProgress = true
                // When checked, the field is filled with the whole selectedAmount; when unchecked,
                // it is reset to 0. The button state follows the checkbox directly rather than the
                // amount check in calculateEstimatedDeposit.
                val amountForMax = if (isChecked) selectedAmount else EMPTY_AMOUNT
                emitUiModel(
                    showEnabledButton = isChecked,
                    handledAmountByEditText = amountForMax
                )
                // Cleared only after emitUiModel returns, which happens once the main-thread
                // assignment is done.
                medMaxInProgress = false
            }
        }

    fun getPreviewOrder(amountARS: Long) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Amounts above selectedAmount produce a local InsufficientFunds error without calling
            // the use case. For example, with 5000 selected, a request for 6000 fails here.
            if ((selectedAmount ?: return@launch) < amountARS) {
                emitUiModel(
                    showErrors = listOf(
                        ServerError(
                            ServerErrorCode.InsufficientFunds.value, getStringUtil.getStringWithOptionalParam(
                                R.string.stringIdInsufficientFunds
                            )
                        )
                    )
                )
            } else when (val result = getSellPreviewOrderUseCase.fetchPreviewOrder(amountARS)) {
                is Result.Success -> emitUiModel(showSummary = Event(result.data))
                is Result.Error -> emitErrors(result.errors)
            }
        }

    /**
     * If the use case finds error extras, the custom error is shown; otherwise the server errors
     * are shown as they are.
     */
    private suspend fun emitErrors(errors: List<ServerError>) {
        val errorModel = getCustomErrorModelUseCase.extractErrorExtras(
            errors
        )
        errorModel?.run {
            emitUiModel(showCustomError = this)
        } ?: run {
            emitUiModel(showErrors = errors)
        }
    }

    /**
     * Switches to main because the LiveData value setter must run on the main thread. The
     * arguments are passed to the constructor by position, so the parameter order here and in
     * SellDollarMepUiModel must match.
     */
    private suspend fun emitUiModel(
        showSimulationModel: SellSimulationModel? = null,
        showSummary: Event<PreviewOrderModel>? = null,
        showEstimatedDeposit: Event<String>? = null,
        showErrors: List<ServerError>? = null,
        showCustomError: ErrorExtrasModel? = null,
        showEnabledButton: Boolean? = null,
        onBackspaceSelected: Event<Int>? = null,
        onAppendItemValue: Event<String>? = null,
        handledAmountByEditText: Long? = null,
        onCheckMaxAmount: Event<NullModel>? = null
    ) = withContext(dispatcherProvider.main) {
        uiModelLiveData.value = SellDollarMepUiModel(
            showSimulationModel,
            showSummary,
            showEstimatedDeposit,
            showErrors,
            showCustomError,
            showEnabledButton,
            onBackspaceSelected,
            onAppendItemValue,
            handledAmountByEditText,
            onCheckMaxAmount
        )
    }
}
