/*
 * Runs a PIN-pad screen that collects a four-digit verification code, submits it, and then updates
 * the user. Key presses come in through onPinPadAction and build up the Editing state on the
 * StateFlow. The fourth digit switches the state to Loading and confirms the code on the
 * computation dispatcher. On success the user update follows in the same coroutine; an error from
 * either step posts the errors through LiveData, shows Error for 1.5 s and resets the entry. Full
 * success tracks an event, shows Success, and after 1.5 s posts a verified event.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.onboarding.domain.usecase.onboarding.phone.ConfirmPhoneNumberUseCase
import com.zalrilio.android.onboarding.domain.usecase.user.UpdateUserUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnBoardingVerifyPhoneNumberViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val confirmPhoneNumberUseCase: ConfirmPhoneNumberUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val sender: OnBoardingSender,
) : ViewModel() {

    /**
     * Carries one-off outcomes (errors or PIN verified) apart from the ongoing uiState, and is
     * written only through updateUi.
     */
    private val liveData: MutableLiveData<OnBoardingVerifyPhoneNumberUiModel> = MutableLiveData()

    // UiState
    private val stateFlow = MutableStateFlow<OnBoardingVerifyPhoneNumberState>(
        OnBoardingVerifyPhoneNumberState.Editing(""),
    )
    val uiState: StateFlow<OnBoardingVerifyPhoneNumberState> = stateFlow.asStateFlow()

    fun getLiveData(): LiveData<OnBoardingVerifyPhoneNumberUiModel> = liveData

    /**
     * Actions other than delete and digit are ignored, and both handlers also ignore keys unless
     * the state is Editing.
     */
    fun onPinPadAction(pinPadAction: PinPadAction) {
        when (pinPadAction) {
            is PinPadAction.PinPadDelete -> deleteDigit()
            is PinPadAction.PinPadDigit -> appendDigit(pinPadAction.number)
            else -> {}
        }
    }

    /**
     * The user update runs only after the code is accepted, because it is called from inside this
     * coroutine on success.
     */
    private fun confirmPhoneNumber(pin: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = confirmPhoneNumberUseCase.confirmPhoneNumber(pin)) {
            is Result.Success -> updateUser()
            is Result.Error -> onError(result.errors)
        }
    }

    private fun deleteDigit() {
        val state = stateFlow.value
        if (state is OnBoardingVerifyPhoneNumberState.Editing) {
            if (state.value.isNotEmpty()) {
                // removeRange(lastIndex, length) drops only the last character, so "123" becomes
                // "12"; the check above leaves an empty value unchanged.
                stateFlow.update { state.copy(value = state.value.removeRange(state.value.lastIndex, state.value.length)) }
            }
        }
    }

    private fun appendDigit(number: String) {
        val state = stateFlow.value
        if (state is OnBoardingVerifyPhoneNumberState.Editing) {
            // A digit is taken only while fewer than PIN_LENGTH are entered; with 4, a value "123"
            // accepts one more digit and reaches submission.
            if (state.value.length <= PIN_LENGTH - 1) {
                val input = state.value + number
                stateFlow.update { state.copy(input) }
                if (input.length == PIN_LENGTH) {
                    // Switching to Loading before the request is launched makes appendDigit and
                    // deleteDigit ignore keys at once, so a full code is submitted only once.
                    stateFlow.update { OnBoardingVerifyPhoneNumberState.Loading }
                    confirmPhoneNumber(input)
                }
            }
        }
    }

    private suspend fun onError(errors: List<ServerError>) {
        updateUi(errors)
        // Error is shown for 1500 ms, then the entry resets to an empty Editing so the user can
        // type the code again.
        stateFlow.update { OnBoardingVerifyPhoneNumberState.Error }
        delay(1500)
        stateFlow.update { OnBoardingVerifyPhoneNumberState.Editing("") }
    }

    private suspend fun onSuccess() {
        sender.send(event = OnBoardingEvent.TrackUserTappedVerifyPhone)
        stateFlow.update { OnBoardingVerifyPhoneNumberState.Success }
        delay(1500)
        // A NullModel in onPinVerified, with showErrors null, tells the view that verification
        // finished.
        updateUi(nullableModel = NullModel())
    }

    private suspend fun updateUser() {
        when (val result = updateUserUseCase.update()) {
            is Result.Success -> onSuccess()
            is Result.Error -> onError(result.errors)
        }
    }

    suspend fun updateUi(
        bsErrors: List<ServerError>? = null,
        nullableModel: NullModel? = null,
    ) {
        // LiveData.value has to be set on the main thread, and the callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            liveData.value = OnBoardingVerifyPhoneNumberUiModel(
                showErrors = Event(bsErrors),
                onPinVerified = Event(nullableModel),
            )
        }
    }

    fun trackScreenName() {
        sender.send(event = OnBoardingEvent.TrackOnboardingTrackScreenName(screenName = SCREEN_NAME))
    }

    internal companion object {
        private const val SCREEN_NAME = "OB_VERIFY_PHONE_NUMBER"
        const val PIN_LENGTH = 4
    }
}
