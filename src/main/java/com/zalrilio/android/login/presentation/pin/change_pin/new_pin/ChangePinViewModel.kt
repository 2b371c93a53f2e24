package com.zalrilio.android.login.presentation.pin.change_pin.new_pin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Collects digits from the pin pad and hands on each completed six-digit PIN as an event.
 */
class ChangePinViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getString: GetStringUtil,
) : ViewModel() {

    // region UI state
    private val mutableUiState: MutableStateFlow<PinModel> =
        MutableStateFlow(buildInitialPinModel())
    val uiState: StateFlow<PinModel> = mutableUiState.asStateFlow()
    // endregion

    // region Pin state
    private val pinState = mutableStateOf("")

    /**
     * Backed by Compose state, so UI reading it recomposes on change; only this class can write
     * it.
     */
    var pin: String
        get() = pinState.value
        private set(value) {
            pinState.value = value
        }
    // endregion

    private fun buildInitialPinModel() = PinModel(
        title = getString.getStringWithOptionalParam(R.string.change_pin_title),
        message = getString.getStringWithOptionalParam(R.string.change_pin_message),
        recoverButtonTitle = getString.getStringWithOptionalParam(R.string.change_pin_recover_title),
        pinPad = PinPadFactory.createKeypad()
    )

    // region Events
    private val mutableEvents: MutableLiveData<ChangePinEvent> = MutableLiveData()
    val events: LiveData<ChangePinEvent>
        get() = mutableEvents

    private fun emitEvent(pin: String) {
        // LiveData.value may only be set on the main thread, where onEnteredDigit runs.
        mutableEvents.value = ChangePinEvent(
            newPin = Event(pin)
        )
    }
    // endregion

    // region User actions
    fun onPinPadAction(pinPadAction: PinPadAction) = when (pinPadAction) {
        is PinPadAction.PinPadDigit -> onEnteredDigit(pinPadAction)
        is PinPadAction.PinPadDelete -> {
            pin = pin.dropLastChar()
        }
        else -> Unit
    }

    /**
     * Each digit starts its own coroutine on the main thread, so the append and the length check
     * run on the same thread as delete.
     */
    private fun onEnteredDigit(digit: PinPadAction.PinPadDigit) = viewModelScope.launch(
        dispatcherProvider.main
    ) {
        pin += digit.number

        // A complete PIN has six digits: clear the input and hand the PIN on
        if (pin.length == 6) {
            // Keep a copy before clearing, so the event carries all six digits while the input
            // starts empty.
            val newPin = pin
            pin = ""
            emitEvent(newPin)
        }
    }
    // endregion
}
