/*
 * Drives the step of a PIN change where the user re-enters the new PIN on a pin pad and the app
 * checks it against the one chosen before. setVerificationData must run first, because the
 * lateinit fields it fills are read once the sixth digit arrives. Digits build up in Compose
 * state, and the sixth one starts submitNewPin on the computation dispatcher. A mismatch shows a
 * local dialog without a network call, while a match calls the set-PIN use case. Outcomes reach
 * the UI through the uiState flow and as one-shot events on LiveData.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.verification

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
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.error_handler.LoginServerErrorHandler
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import com.zalrilio.android.login.domain.usecase.SetNewPinUseCase
import com.zalrilio.android.security.pin.usecase.HasPinStoredUseCase
import com.zalrilio.android.security.pin.usecase.StorePinUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChangePinVerificationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val setNewPinUseCase: SetNewPinUseCase,
    private val loginServerErrorHandler: LoginServerErrorHandler,
    private val hasPinStoredUseCase: HasPinStoredUseCase,
    private val storePinUseCase: StorePinUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager,
    private val getString: GetStringUtil,
) : ViewModel() {

    /**
     * Reading any of these before setVerificationData throws UninitializedPropertyAccessException.
     */
    private lateinit var userEmail: String
    private lateinit var pin: String
    private lateinit var newPin: String

    /**
     * These may stay null and are passed to setNewPin as they are.
     */
    private var token: String? = null
    private var otp: String? = null

    private val mutableUiStateFlow = MutableStateFlow(createInitialPinModel())
    val uiState = mutableUiStateFlow.asStateFlow()

    /**
     * This is Compose state, so the pin pad recomposes on each digit, apart from the uiState flow.
     */
    private val pinTextState = mutableStateOf("")
    val pinText: String get() = pinTextState.value

    private val mutableEvents = MutableLiveData<ChangePinVerificationEvent>()
    val events: LiveData<ChangePinVerificationEvent> get() = mutableEvents

    /**
     * Used only for the local mismatch case; server errors get their dialog from
     * loginServerErrorHandler instead.
     */
    private fun buildErrorDialog(): DialogErrorModel = DialogErrorModel(
        title = getString.getStringWithOptionalParam(R.string.enter_the_same_pin),
        subtitle = getString.getStringWithOptionalParam(R.string.new_pin_and_repeated_pin_do_not_match),
        primaryButton = getString.getStringWithOptionalParam(R.string.got_it),
        null,
        null,
        null
    )

    private fun createInitialPinModel(): PinModel {
        val text = getString.getStringWithOptionalParam(R.string.re_enter_the_new_pin)
        val btnText = getString.getStringWithOptionalParam(R.string.forgot_pin)

        return PinModel(
            title = text,
            toolbarActionTitle = btnText,
            pinPad = PinPadFactory.createKeypad()
        )
    }

    /**
     * Every slot is wrapped in an Event, nulls included, so each call replaces the whole event and
     * only the arguments passed are non-null. LiveData.value must be set on the main thread, hence
     * the switch.
     */
    private suspend fun emitEvent(
        showToManyRequest: NullModel? = null,
        showErrors: List<ServerError>? = null,
        showErrorDialog: DialogErrorModel? = null,
        showErrorAction: LoginDialogErrorAction? = null,
        changePinSuccess: NullModel? = null,
    ) {
        withContext(dispatcherProvider.main) {
            mutableEvents.value = ChangePinVerificationEvent(
                showToManyRequest = Event(showToManyRequest),
                showErrors = Event(showErrors),
                showErrorDialog = Event(showErrorDialog),
                showErrorAction = Event(showErrorAction),
                changePinSuccess = Event(changePinSuccess)
            )
        }
    }

    fun setVerificationData(
        userEmail: String,
        pin: String,
        newPin: String,
        token: String?,
        otp: String?
    ) {
        this.userEmail = userEmail
        this.pin = pin
        this.newPin = newPin
        this.token = token
        this.otp = otp
    }

    /**
     * For example, pinText "12345" plus digit 6 gives "123456", whose length of 6 starts the
     * submit in the background.
     */
    private fun onEnteredDigit(digit: PinPadAction.PinPadDigit) {
        setPinText(pinText + digit.number)
        if (pinText.length == 6) {
            viewModelScope.launch(dispatcherProvider.computation) { submitNewPin() }
        }
    }

    /**
     * The handler maps the errors into three optional event slots. showAsError then clears the
     * entry so the user can try again.
     */
    private suspend fun handleServerErrors(errors: List<ServerError>) {
        loginServerErrorHandler.resolveErrorModel(errors, newPin)
            .let {
                emitEvent(
                    showToManyRequest = it.showTooManyRequest,
                    showErrors = it.showServerErrors,
                    showErrorDialog = it.showDialog
                )
            }
        showAsError()
    }

    /**
     * The new PIN is stored locally only if a PIN was already stored. The success state is set
     * before the event is sent.
     */
    private suspend fun onPinChangeSuccess() {
        if (hasPinStoredUseCase.hasPinStored()) {
            storePinUseCase.storePin(newPin)
        }
        homeComponentUpdateManager.emitPrompts()
        mutableUiStateFlow.update { it.copy(pinSuccess = true) }
        emitEvent(changePinSuccess = NullModel())
    }

    private suspend fun submitNewPin() {
        // For example, newPin "111111" against the entry "111112" shows the mismatch dialog and
        // resets the entry, and setNewPin is never called.
        if (newPin != pinText) {
            emitEvent(showErrorDialog = buildErrorDialog())
            showAsError()
        } else {
            when (val result = setNewPinUseCase.setNewPin(userEmail, pin, newPin, otp, token)) {
                is Result.Success -> {
                    onPinChangeSuccess()
                }
                is Result.Error -> {
                    handleServerErrors(result.errors)
                }
            }
        }
    }

    private fun setPinText(s: String) {
        pinTextState.value = s
    }

    // Shows the error state for a while, then resets the pin entry.
    private suspend fun showAsError() {
        mutableUiStateFlow.update { it.copy(showAsError = true) }
        // The full cycle takes about 2.65 seconds: 1400 ms in the error state, then 1250 ms more
        // before the entry is cleared.
        delay(1400)
        mutableUiStateFlow.update { it.copy(showAsError = false) }
        delay(1250)
        // pinSuccess is reset here as well, so every path through this method leaves it false.
        mutableUiStateFlow.update { it.copy(pinSuccess = false) }
        setPinText("")
    }

    /**
     * Every branch yields Unit, and actions other than a digit or delete are ignored.
     */
    fun onPinPadAction(pinPadAction: PinPadAction) =
        when (pinPadAction) {
            is PinPadAction.PinPadDigit -> {
                onEnteredDigit(pinPadAction)
            }

            is PinPadAction.PinPadDelete -> {
                setPinText(pinText.dropLastChar())
            }
            else -> Unit
        }

    /**
     * Runs the caller's suspend function off the main thread and forwards its result, even null,
     * as the showErrorAction event. The launched Job is returned.
     */
    fun applyAction(func: suspend () -> LoginDialogErrorAction?) = viewModelScope.launch(dispatcherProvider.computation) {
        val errorAction = func.invoke()
        emitEvent(showErrorAction = errorAction)
    }
}
