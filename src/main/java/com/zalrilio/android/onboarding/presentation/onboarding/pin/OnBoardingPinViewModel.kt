/*
 * Runs a six-digit PIN entry in two passes: pad digits build a Compose-backed text, and at six
 * digits it is validated on the computation dispatcher. With no earlier PIN, the entry is cleared
 * and emitted as showVerification. Once setPin stores one, a matching entry is saved locally or
 * sent through CreateUserPinUseCase, chosen by a remote flag. Events go out through LiveData on
 * the main dispatcher, and error visuals go through the StateFlow model.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.pin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.login.domain.model.dropLastChar
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.data.repository.PersonInputHolder
import com.zalrilio.android.onboarding.domain.factory.PinFactory
import com.zalrilio.android.onboarding.domain.usecase.onboarding.pin.CreateUserPinUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.pin.OnBoardingPinValidatorUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OnBoardingPinViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val onBoardingPinFactory: PinFactory,
    private val getStringUtil: GetStringUtil,
    private val createUserPinUseCase: CreateUserPinUseCase,
    private val validatePinUseCase: OnBoardingPinValidatorUseCase,
    private val sender: OnBoardingSender,
    private val isNewOnBoardingOnUseCase: IsNewOnBoardingOnUseCase,
    private val personInputHolder: PersonInputHolder,
) : ViewModel() {

    /**
     * Holds the PIN from the first pass and stays null until setPin is called; a later entry is
     * compared against it.
     */
    private var pin: String? = null

    /**
     * Starts from the factory's confirm model; setPin replaces it with the factory's pin model and
     * drops any flags set so far.
     */
    private val mutableState = MutableStateFlow(onBoardingPinFactory.createConfirmPinModel())
    val state = mutableState.asStateFlow()

    /**
     * Backed by Compose mutable state, so composables reading pinText recompose when digits are
     * added or removed.
     */
    private val pinTextState = mutableStateOf("")
    val pinText: String
        get() = pinTextState.value

    private val mutableEvents = MutableLiveData<OnBoardingPinEvent?>()
    val events: LiveData<OnBoardingPinEvent?>
        get() = mutableEvents

    /**
     * True only when an earlier PIN exists and the current entry differs, e.g. pin "123456" with
     * entry "123457"; it stays false while pin is null.
     */
    private val isPinChanged get() = pin != null && pin != pinText

    private fun createCustomMobileError(): ServerError {
        val message = getStringUtil(R.string.v1)
        return ServerError(ServerErrorCode.CustomMobileError.value, message)
    }

    private fun onPinDigit(pinPadAction: PinPadAction.PinPadDigit) {
        setPinText(pinText + pinPadAction.number)
        if (pinText.length == 6) {
            onPinCompleted()
        }
    }

    private suspend fun onError(errors: List<ServerError>?) {
        // Comparing against false makes a null list count like InvalidPIN, so both lead to
        // seeRules, while any other list is shown as errors.
        if (errors?.containsAnyCode(ServerErrorCode.InvalidPIN) != false)
            updateEvent(seeRules = NullModel())
        else
            updateEvent(showErrors = errors)
        showAsError()
    }

    // The PIN is validated first, but a mismatch with the PIN set earlier takes precedence.
    private fun onPinCompleted() = viewModelScope.launch(dispatcherProvider.computation) {
        val errors = validatePinUseCase(pinText)
        when {
            isPinChanged -> onError(listOf(createCustomMobileError()))
            // The validator's errors are not passed along; null routes onError to the seeRules
            // event.
            errors != null -> onError(null)
            else -> onPinCompletedSuccess()
        }
    }

    private suspend fun onPinCompletedSuccess() {
        if (pin == pinText) {
            // With the flag off, the PIN is only kept in PersonInputHolder; with it on, it goes
            // through CreateUserPinUseCase, and a failure reuses onError.
            if (!isNewOnBoardingOnUseCase.isNewOnBoardingOn()) {
                personInputHolder.setPin(pinText)
                finishWithSuccess()
            } else {
                when (val result = createUserPinUseCase.createUserPin(pinText)) {
                    is Result.Success -> finishWithSuccess()
                    is Result.Error -> onError(result.errors)
                }
            }
        } else {
            // Copied before clearing, since setPinText empties pinText and the event must still
            // carry the entered digits.
            val pinTextCopy = pinText
            setPinText("")
            updateEvent(showVerification = pinTextCopy)
        }
    }

    private suspend fun finishWithSuccess() {
        sender.send(OnBoardingEvent.UserTappedSetPin)
        updateEvent(finishSuccess = NullModel())
    }

    private fun setPinText(pinText: String) {
        pinTextState.value = pinText
    }

    // Shows the error state for a while, then clears the entered PIN.
    private suspend fun showAsError() {
        mutableState.update { it.copy(showAsError = true) }
        // The error flag stays on for 1400 ms, then 1250 ms more pass before pinSuccess is reset
        // and the text cleared, 2650 ms in total.
        delay(1400L)
        mutableState.update { it.copy(showAsError = false) }
        delay(1250L)
        mutableState.update { it.copy(pinSuccess = false) }
        setPinText("")
    }

    private suspend fun updateEvent(
        seeRules: NullModel? = null,
        goBack: NullModel? = null,
        showErrors: List<ServerError>? = null,
        finishSuccess: NullModel? = null,
        showVerification: String? = null,
    ) = withContext(dispatcherProvider.main) {
        // LiveData.value must be set on the main thread, hence the main dispatcher; each call
        // replaces the whole event, so every field not passed becomes an Event of null.
        mutableEvents.value =
            OnBoardingPinEvent(
                Event(seeRules),
                Event(goBack),
                Event(showErrors),
                Event(finishSuccess),
                Event(showVerification),
            )
    }

    fun setPin(pin: String) {
        this.pin = pin
        mutableState.update { onBoardingPinFactory.createPinModel() }
    }

    fun onPinPadAction(pinPadAction: PinPadAction) {
        when (pinPadAction) {
            is PinPadAction.PinPadDigit -> onPinDigit(pinPadAction)
            is PinPadAction.PinPadDelete -> setPinText(pinText.dropLastChar())
            else -> {}
        }
    }
}
