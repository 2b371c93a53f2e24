/*
 * Drives a PIN screen that confirms the user's identity either by typed PIN or by biometrics. The
 * pad model lives in a StateFlow exposed as uiState, and the typed digits live in a separate
 * Compose state read through pin. Outcomes go out as LiveData events. bind loads the avatar and,
 * when asked, reads the biometric state. Digits build up until six are present, then the PIN is
 * validated, and a failure runs a timed error animation before clearing the input.
 * checkBiometricState must run before the biometric button is handled, since that handler reads
 * the state it stores.
 */
package com.zalrilio.android.login.presentation.pin.identity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.BiometricPinState
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.coreui.view.compose.pinpad.replaceActionInCopy
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.error_handler.BiometricErrorHandler
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import com.zalrilio.android.security.biometric.state.BiometricState
import com.zalrilio.android.security.biometric.usecase.GetBiometricStateUseCase
import com.zalrilio.android.security.pin.usecase.GetPinUseCase
import com.zalrilio.android.security.pin.usecase.IsAValidPinUseCase
import com.zalrilio.android.security.pin.usecase.RemovePinUseCase
import com.zalrilio.android.user.domain.usecase.user.GetUserAvatarUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValidateIdentityViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
    private val getBiometricStateUseCase: GetBiometricStateUseCase,
    private val biometricErrorHandler: BiometricErrorHandler,
    private val isAValidPinUseCase: IsAValidPinUseCase,
    private val getPinUseCase: GetPinUseCase,
    private val removePinUseCase: RemovePinUseCase,
    private val getString: GetStringUtil
) : ViewModel() {
    /**
     * Every change goes through update with copy, so observers always receive a whole new
     * PinModel.
     */
    private val pinState = MutableStateFlow(createInitialPinModel())
    val uiState = pinState.asStateFlow()

    /**
     * Kept apart from uiState so typing only touches this state; it is cleared on bind, after the
     * error animation and on keychain reset.
     */
    private val pinText = mutableStateOf("")
    val pin get() = pinText.value

    /**
     * Each emission carries one field set and the rest wrapped as Event(null), so observers check
     * which field holds a value.
     */
    private val events = MutableLiveData<ValidateIdentityEvent>()

    fun getEvents(): LiveData<ValidateIdentityEvent> = events

    /**
     * Assigned only in checkBiometricState; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentBiometricState: BiometricState

    private fun setPin(pin: String) {
        pinText.value = pin
    }

    /**
     * The error highlight shows for 1400 ms, then 1250 ms later pinSuccess is reset and the input
     * cleared, 2650 ms in all. The caller suspends for that whole time.
     */
    private suspend fun showAsError() {
        pinState.update { it.copy(showAsError = true) }

        delay(1400L)

        pinState.update { it.copy(showAsError = false) }

        delay(1250L)

        pinState.update { it.copy(pinSuccess = false) }

        setPin("")
    }


    private fun createInitialPinModel() = PinModel(
        title = getString.getStringWithOptionalParam(R.string.validate_identity_pin_title),
        pinPad = PinPadFactory.createKeypad()
    )


    /**
     * States not listed leave the pad unchanged, but an event is still emitted, holding all nulls
     * unless a prompt is due.
     */
    private suspend fun checkBiometricState(shouldShow: Boolean) {
        currentBiometricState = getBiometricStateUseCase.getBiometricState()
        when (currentBiometricState) {
            BiometricState.UNSUPPORTED -> pinState.update {
                it.copy(
                    pinPad = it.pinPad.replaceActionInCopy(
                        BiometricPinState.NOT_SUPPORTED
                    )
                )
            }
            BiometricState.ENROLLED -> pinState.update {
                it.copy(pinPad = it.pinPad.replaceActionInCopy(BiometricPinState.ENABLED))
            }
            BiometricState.ENROLLED_WITH_CHANGES, BiometricState.NO_ENROLLED -> pinState.update {
                it.copy(
                    pinPad = it.pinPad.replaceActionInCopy(BiometricPinState.DISABLED)
                )
            }
            else -> Unit
        }
        // For example, bind(true) on an ENROLLED device passes shouldShow = true and the prompt
        // opens; resetBiometricKeychain passes false, so it never opens.
        emitEvent(
            showBiometricPrompt = if (currentBiometricState == BiometricState.ENROLLED && shouldShow) {
                NullModel()
            } else {
                null
            }
        )
    }

    /**
     * Clears the input and the stored PIN first, so the re-read of the biometric state updates the
     * pad for the new condition.
     */
    private suspend fun resetBiometricKeychain() {
        pinState.update { it.copy(pinSuccess = false) }
        setPin("")
        removePinUseCase.removePin()
        checkBiometricState(false)
    }

    private suspend fun checkPin(userPin: String) {

        // On success the typed PIN itself is sent as identifiedUser.
        if (isAValidPinUseCase.isAValidPin(userPin)) {
            emitEvent(identifiedUser = userPin)
        } else {
            emitEvent(showInvalidPinError = NullModel())
            showAsError()
        }
    }

    /**
     * LiveData.value must be set on the main thread, hence the switch to the main dispatcher.
     */
    private suspend fun emitEvent(
        identifiedUser: String? = null,
        showInvalidPinError: NullModel? = null,
        showBiometricPrompt: NullModel? = null,
        showBiometricChangeModal: NullModel? = null,
        showBiometricRegistrationModal: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        events.value = (
            ValidateIdentityEvent(
                identifiedUser = Event(identifiedUser),
                showInvalidPinError = Event(showInvalidPinError),
                showBiometricRegistrationModal = Event(showBiometricRegistrationModal),
                showBiometricPrompt = Event(showBiometricPrompt),
                showBiometricChangeModal = Event(showBiometricChangeModal)
            )
            )
    }

    /**
     * The avatar use case runs inside the update lambda, which MutableStateFlow.update may re-run
     * if the state changes concurrently. Null avatar data is stored as an empty string.
     */
    fun bind(bypassPermission: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        setPin("")
        pinState.update { currentState ->
            val userAvatar = getUserAvatarUseCase()
            currentState.copy(
                image = userAvatar.data ?: "",
                pinPad = if (bypassPermission) {
                    // LOADING stays until checkBiometricState replaces it with the real button
                    // state.
                    currentState.pinPad.replaceActionInCopy(BiometricPinState.LOADING)
                } else {
                    currentState.pinPad
                },
                pinSuccess = false
            )
        }
        if (bypassPermission) {
            updateBiometricIfShould(bypassPermission = true)
        }
    }

    /**
     * bypassPermission is passed on as shouldShow, so it also decides whether the prompt opens.
     */
    fun updateBiometricIfShould(bypassPermission: Boolean) =
        viewModelScope.launch(dispatcherProvider.computation) {
            checkBiometricState(bypassPermission)
        }

    fun unsupportedBiometric() = viewModelScope.launch(dispatcherProvider.computation) {
        resetBiometricKeychain()
    }

    private fun onBiometricButtonClick(isEnabled: Boolean) =
        viewModelScope.launch(dispatcherProvider.main) {
            // A changed enrollment takes priority over isEnabled, so the change modal opens even
            // when the button is on.
            if (currentBiometricState == BiometricState.ENROLLED_WITH_CHANGES) {
                emitEvent(showBiometricChangeModal = NullModel())
            } else if (isEnabled) {
                emitEvent(showBiometricPrompt = NullModel())
            } else {
                emitEvent(showBiometricRegistrationModal = NullModel())
            }
        }

    private fun onEnteredDigit(padPin: PinPadAction.PinPadDigit) =
        viewModelScope.launch(dispatcherProvider.main) {
            // For example, pin "12345" plus digit 6 gives "123456", length 6, which triggers the
            // check. The check only fires at exactly six digits.
            setPin(pin + padPin.number)
            if (6 == pin.length) {
                // The PIN is copied before leaving the main thread, so later taps cannot change
                // what gets checked.
                val enteredPin = pin
                withContext(dispatcherProvider.computation) { checkPin(enteredPin) }
            }
        }

    fun onAuthWithBiometric() = viewModelScope.launch(dispatcherProvider.computation) {
        // The stored PIN goes out as identifiedUser, the same event a correct typed PIN produces.
        val realPin = getPinUseCase.getPin()
        emitEvent(identifiedUser = realPin)
    }

    fun onBiometricAuthenticationError(errorCode: Int) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (biometricErrorHandler.classifyError(errorCode)) {
                // invalidated biometric key
                0 -> {
                    resetBiometricKeychain()
                }
                // locked out
                1 ->
                    pinState.update {
                        it.copy(pinPad = it.pinPad.replaceActionInCopy(BiometricPinState.NOT_SUPPORTED))
                    }
                else -> {
                    // do not take into account
                }
            }
        }

    /**
     * Delete runs synchronously on the caller's thread, while digit and biometric actions launch
     * coroutines. Other actions are ignored.
     */
    fun onPinPadAction(pinPadAction: PinPadAction) =
        when (pinPadAction) {
            is PinPadAction.PinPadDelete -> setPin(pin.dropLastChar())
            is PinPadAction.PinPadDigit -> onEnteredDigit(pinPadAction)
            is PinPadAction.PinPadBiometric -> onBiometricButtonClick(pinPadAction.turnedOn)
            else -> { // do not take in care
            }
        }
}
