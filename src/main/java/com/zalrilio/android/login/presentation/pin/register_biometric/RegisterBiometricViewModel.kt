/*
 * Drives a six-digit PIN pad that, once the PIN is complete, validates and stores it before
 * reporting that biometrics are enabled. Pad actions build the PIN in Compose state on the main
 * dispatcher. At six digits the check runs on the computation dispatcher and posts a one-shot
 * event back on main through LiveData. The StateFlow carries the title, keypad, avatar and error
 * flags. A failed check flashes the error state and then clears the PIN.
 */
package com.zalrilio.android.login.presentation.pin.register_biometric

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import com.zalrilio.android.security.pin.usecase.IsAValidPinUseCase
import com.zalrilio.android.security.pin.usecase.StorePinUseCase
import com.zalrilio.android.user.domain.usecase.user.GetUserAvatarUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The check compares for an exact match, so only the tap that brings the PIN to six digits starts
 * a check.
 */
private const val LENGTH_OF_PIN = 6

class RegisterBiometricViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val storePinUseCase: StorePinUseCase,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
    private val isAValidPinUseCase: IsAValidPinUseCase,
    private val getString: GetStringUtil
) : ViewModel() {

    private val _uiState: MutableStateFlow<PinModel> = MutableStateFlow(createInitialPinModel())
    val uiState = _uiState.asStateFlow()

    /**
     * Backed by Compose MutableState, so composables that read it recompose on every append,
     * delete or reset.
     */
    val pin: String
        get() = _pin.value
    private val _pin: MutableState<String> = mutableStateOf("")

    /**
     * Each posted value wraps both fields in Event with one of them null, so observers act on
     * whichever is set.
     */
    private val _events = MutableLiveData<RegisterBiometricEvent>()
    val events: LiveData<RegisterBiometricEvent>
        get() = _events

    private fun createInitialPinModel() = PinModel(
        title = getString.getStringWithOptionalParam(R.string.register_biometric_pin_title),
        pinPad = PinPadFactory.createKeypad()
    )

    /**
     * Delete runs directly on the caller's thread, digits go through a coroutine, and other
     * actions are ignored; for example, "12" becomes "1" on delete.
     */
    fun onPinPadAction(pinPadAction: PinPadAction) =
        when (pinPadAction) {
            is PinPadAction.PinPadDigit -> onEnteredDigit(pinPadAction)
            is PinPadAction.PinPadDelete -> updatePin(pin.dropLastChar())
            else -> Unit
        }

    /**
     * Runs on the main thread, like delete, so digits are appended one at a time in tap order; only
     * the check moves to the computation dispatcher, with the six digits as entered.
     */
    private fun onEnteredDigit(pinPadDigit: PinPadAction.PinPadDigit) =
        viewModelScope.launch(dispatcherProvider.main) {
            updatePin(pin + pinPadDigit.number)
            if (LENGTH_OF_PIN == pin.length) {
                val enteredPin = pin
                withContext(dispatcherProvider.computation) { checkPinAndEnableBiometric(enteredPin) }
            }
        }

    private suspend fun checkPinAndEnableBiometric(enteredPin: String) {
        // A valid PIN is stored before the event is posted, so the PIN is saved by the time
        // observers see biometricEnabled.
        if (isAValidPinUseCase.isAValidPin(enteredPin)) {
            storePinUseCase.storePin(enteredPin)
            emitEvent(biometricEnabled = NullModel())
        } else {
            emitEvent(showPinError = NullModel())
            // Runs after the error event and suspends for 1400 + 1250 = 2650 ms before the PIN is
            // cleared.
            showAsError()
        }
    }

    private suspend fun emitEvent(
        biometricEnabled: NullModel? = null,
        showPinError: NullModel? = null
    ) {
        // LiveData.value may only be set on the main thread, so this switches away from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            _events.value = RegisterBiometricEvent(
                biometricEnabled = Event(biometricEnabled),
                showPinError = Event(showPinError)
            )
        }
    }

    private fun updatePin(pin: String) {
        _pin.value = pin
    }

    private suspend fun showAsError() {
        // update applies each copy atomically, so the concurrent changes from bind are not lost.
        _uiState.update {
            it.copy(
                showAsError = true
            )
        }
        delay(1400)
        _uiState.update {
            it.copy(
                showAsError = false
            )
        }
        delay(1250)
        _uiState.update {
            it.copy(
                pinSuccess = false,
            )
        }
        // Clearing the PIN lets the user start a new six-digit entry.
        updatePin("")
    }

    /**
     * Runs on the computation dispatcher; if the avatar data is null, orEmpty stores an empty
     * image and the PIN is reset either way.
     */
    fun bind() = viewModelScope.launch(dispatcherProvider.computation) {
        _uiState.update {
            it.copy(
                image = getUserAvatarUseCase().data.orEmpty(),
                pinSuccess = false
            )
        }
        updatePin("")
    }

}
