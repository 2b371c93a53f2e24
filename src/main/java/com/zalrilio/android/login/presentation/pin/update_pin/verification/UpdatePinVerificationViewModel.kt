/*
 * Runs the confirmation step of a PIN change: the user types the new PIN again on a keypad, and
 * when six digits are in, the entry is compared with the new PIN passed to setPins. A mismatch
 * emits an error dialog and briefly flags the pad. A match sends the current and new PINs to the
 * update use case. On success, the new PIN is stored locally only if a PIN was already stored, and
 * success is signalled. Keypad state goes out through uiState, typed digits through pinInput, and
 * one-off outcomes through events, so setPins must be called before the sixth digit.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.verification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import com.zalrilio.android.login.domain.usecase.UpdatePinUseCase
import com.zalrilio.android.security.pin.usecase.HasPinStoredUseCase
import com.zalrilio.android.security.pin.usecase.StorePinUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdatePinVerificationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val updatePinUseCase: UpdatePinUseCase,
    private val hasPinStoredUseCase: HasPinStoredUseCase,
    private val storePinUseCase: StorePinUseCase,
    private val getString: GetStringUtil
) : ViewModel() {
    /**
     * Both PINs are lateinit, so reading either before setPins throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPin: String
    private lateinit var newPin: String
    private val pinState = MutableStateFlow(buildInitialState())
    val uiState: StateFlow<PinModel> = pinState.asStateFlow()
    /**
     * Compose state, so reading pinInput in a composable recomposes it as digits are added or
     * removed.
     */
    private val _pinInput: MutableState<String> = mutableStateOf("")
    val pinInput: String get() = _pinInput.value
    private val _events = MutableLiveData<UpdatePinVerificationEvent>()
    val events: LiveData<UpdatePinVerificationEvent> get() = _events

    private fun buildInitialState(): PinModel = PinModel(
        pinPad = PinPadFactory.createKeypad(),
        title = getString.getStringWithOptionalParam(R.string.update_pin_verification_title),
        toolbarActionTitle = getString.getStringWithOptionalParam(R.string.update_pin_verification_toolbar_action)
    )

    private fun buildErrorDialog(): DialogErrorModel = DialogErrorModel(
        title = getString.getStringWithOptionalParam(R.string.update_pin_mismatch_title),
        subtitle = getString.getStringWithOptionalParam(R.string.update_pin_mismatch_subtitle),
        primaryButton = getString.getStringWithOptionalParam(R.string.update_pin_mismatch_button),
        null,
        null,
        null
    )

    /**
     * Each emission wraps all three fields in new Events, with the unused ones holding null, and
     * switches to the main dispatcher because LiveData.value may only be set on the main thread.
     */
    private suspend fun emitEvent(
        errors: List<ServerError>? = null,
        dialog: DialogErrorModel? = null,
        endFlow: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        _events.value = UpdatePinVerificationEvent(
            showErrors = Event(errors),
            showErrorDialog = Event(dialog),
            updatePinSuccess = Event(endFlow)
        )
    }

    private suspend fun handleError(errors: List<ServerError>) {
        emitEvent(errors = errors)
        showAsError()
    }

    private fun onEnteredDigit(digit: PinPadAction.PinPadDigit) {
        setPinInput(pinInput + digit.number)
        // Launches only when the length is exactly 6, so "12345" plus "6" triggers the check once.
        if (pinInput.length == 6) {
            // The check runs off the main thread because the use cases are suspending calls.
            viewModelScope.launch(dispatcherProvider.computation) { onPinCompleted() }
        }
    }

    private suspend fun onPinCompleted() {
        // Compares against pinInput as it is when the coroutine runs, not at launch.
        if (newPin != pinInput) {
            emitEvent(dialog = buildErrorDialog())
            showAsError()
            return
        }

        // Result variants other than Success and Error are ignored, leaving the pad as it is.
        when (val result = updatePinUseCase.updatePin(currentPin, newPin)) {
            is Result.Success -> onUpdateSuccess()
            is Result.Error -> handleError(result.errors)
            else -> Unit
        }
    }

    private suspend fun onUpdateSuccess() {
        // The new PIN only replaces a locally stored one and is not saved if none existed.
        if (hasPinStoredUseCase.hasPinStored()) {
            storePinUseCase.storePin(newPin)
        }

        // pinSuccess is set before the end-of-flow event, so the UI state already shows success
        // when the event arrives.
        pinState.update { it.copy(pinSuccess = true) }
        emitEvent(endFlow = NullModel())
    }

    private fun setPinInput(input: String) {
        _pinInput.value = input
    }

    // Flags the pad as erroneous for a while, then resets it and clears the entered PIN.
    private suspend fun showAsError() {
        pinState.update { it.copy(showAsError = true) }
        // 1400 ms of error display, then a further 1250 ms, so the input is cleared about 2.65 s
        // after the failure.
        delay(1400L)
        pinState.update { it.copy(showAsError = false) }
        delay(1250L)
        pinState.update { it.copy(pinSuccess = false) }
        setPinInput("")
    }

    fun setPins(currentPin: String, newPin: String) {
        // Clears any earlier success flag so a new pair of PINs starts from a neutral pad.
        pinState.update { it.copy(pinSuccess = false) }
        this.currentPin = currentPin
        this.newPin = newPin
    }

    /**
     * Digits append, delete removes the last character through dropLastChar, and any other action
     * does nothing.
     */
    fun onPinPadAction(pinPadAction: PinPadAction) = when (pinPadAction) {
        is PinPadAction.PinPadDigit -> onEnteredDigit(pinPadAction)
        is PinPadAction.PinPadDelete -> setPinInput(pinInput.dropLastChar())
        else -> {}
    }
}
