/*
 * Drives the terms-and-conditions step of onboarding: it loads the terms text into a state flow
 * and, on acceptance, finishes onboarding, tracks the outcome and tells the screen what to do
 * next. Screen state flows through uiState, while one-off outcomes (next step, error list,
 * missing-phone error) go out as events on a LiveData. acceptTermsAndConditions runs
 * finishOnBoarding, then hands a success to trackFinish or a failure to handleErrors. Both of
 * those end by calling emitEvent.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.tyc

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
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config.IsNewOnBoardingOnUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc.FetchTermsAndConditionsUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc.FinishOnBoardingUseCase
import com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc.OldSetPersonalInformationUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The remote-config use case picks which of the two finishing use cases runs, and sender receives
 * every tracking event.
 */
class OnBoardingTyCViewModel(
    // Dispatcher provider
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    // On boarding use cases
    private val fetchTermsAndConditionsUseCase: FetchTermsAndConditionsUseCase,
    private val finishOnBoardingUseCase: FinishOnBoardingUseCase,
    private val sender: OnBoardingSender,
    private val isNewOnBoardingOnUseCase: IsNewOnBoardingOnUseCase,
    private val oldSetPersonalInformationUseCase: OldSetPersonalInformationUseCase,
) : ViewModel() {

    // UI states
    private val mutableUiState: MutableStateFlow<OnBoardingTyCState> = MutableStateFlow(OnBoardingTyCState())
    /**
     * This is a read-only view of mutableUiState, so only this view model can replace the state.
     */
    val uiState: StateFlow<OnBoardingTyCState> = mutableUiState.asStateFlow()

    // Live data for events
    private val eventLiveData: MutableLiveData<OnBoardingTyCEvent> = MutableLiveData()

    /**
     * Emit the given success, error and invalid phone events to the event live data
     */
    private suspend fun emitEvent(
        successEvent: NullModel? = null,
        errorEvent: List<ServerError>? = null,
        invalidPhoneEvent: NullModel? = null,
    ) {
        // LiveData.value may only be set on the main thread, so the event is posted there even
        // when the caller runs on another dispatcher.
        withContext(dispatcherProvider.main) {
            // Each call builds a fresh event holding all three Event wrappers. The kinds not
            // passed in wrap null, so an observer finds exactly the content this call supplied.
            eventLiveData.value = OnBoardingTyCEvent(
                showErrors = Event(errorEvent),
                showNextStep = Event(successEvent),
                showNeedPhoneNumberError = Event(invalidPhoneEvent),
            )
        }
    }

    /**
     * Finish on boarding
     */
    private suspend fun finishOnBoarding(): Result<String> = when {
        // Both branches return Result<String>. On success, acceptTermsAndConditions treats the
        // string as the user id for tracking.
        isNewOnBoardingOnUseCase.isNewOnBoardingOn() -> finishOnBoardingUseCase.finishOnBoarding()
        else -> oldSetPersonalInformationUseCase.submitPersonalInformation()
    }

    /**
     * Handle errors
     */
    private suspend fun handleErrors(errors: List<ServerError>) {
        // This check and the next one are independent. An error list holding both codes sends two
        // tracking events before any UI event.
        if (errors.containsAnyCode(ServerErrorCode.InternalServerError)) {
            sender.send(
                event = OnBoardingEvent.TrackUnexpectedErrorOnFinish(
                    code = ServerErrorCode.InternalServerError.value,
                ),
            )
        }
        if (errors.containsAnyCode(ServerErrorCode.InvalidGeneric)) {
            sender.send(
                event = OnBoardingEvent.TrackUnexpectedErrorOnFinish(
                    code = ServerErrorCode.InvalidGeneric.value,
                ),
            )
        }
        when {
            // An invalid-phone code takes precedence: the screen gets only the phone error and
            // never sees the rest of the list. Otherwise the whole list is shown.
            errors.containsAnyCode(ServerErrorCode.InvalidPhoneNumber) -> emitEvent(invalidPhoneEvent = NullModel())
            else -> emitEvent(errorEvent = errors)
        }
    }

    /**
     * Track finish
     */
    private suspend fun trackFinish(
        userId: String,
        registerStartTime: Long,
    ) {
        // The start time is taken just before the finish call, so this measures that call. For
        // example, a start of 1_000 and a now of 4_500 give 3_500 ms.
        val registerTotalTime = System.currentTimeMillis() - registerStartTime
        sender.send(
            event = OnBoardingEvent.TrackUserId(
                trackingId = userId,
            ),
        )
        // Integer division drops the remainder, so 3_500 ms is reported as a duration of 3.
        sender.send(
            event = OnBoardingEvent.TrackUserTappedCompleteOnboarding(
                duration = registerTotalTime / 1000,
            ),
        )
        // The success event goes to the screen only after all three tracking sends have returned.
        sender.send(
            event = OnBoardingEvent.TrackOnboardingFinish,
        )
        // Emit success event
        emitEvent(successEvent = NullModel())
    }

    /**
     * Get event live data
     */
    fun getEventLiveData(): LiveData<OnBoardingTyCEvent> = eventLiveData

    /**
     * Fetch terms and conditions
     */
    fun fetchTermsAndConditions(): Job = viewModelScope.launch(dispatcherProvider.main) {
        // A success replaces only termsAndConditions, through an atomic copy of the current state.
        // An error leaves the state untouched and sends the server errors as an event.
        when (val result = fetchTermsAndConditionsUseCase.fetchTermsAndConditions()) {
            is Result.Success -> mutableUiState.update { it.copy(termsAndConditions = result.data as String?) }
            is Result.Error -> emitEvent(errorEvent = result.errors)
        }
    }

    /**
     * Accept terms and conditions
     */
    fun acceptTermsAndConditions(): Job = viewModelScope.launch(dispatcherProvider.main) {
        // Show loading while finishing
        mutableUiState.value.loading = true
        // Set register start time
        val registerStartTime = System.currentTimeMillis()
        // Complete on boarding
        val finishOnBoardingResult = finishOnBoarding()
        // Handle result
        when (finishOnBoardingResult) {
            is Result.Success -> trackFinish(
                userId = finishOnBoardingResult.data,
                registerStartTime = registerStartTime,
            )
            is Result.Error -> handleErrors(finishOnBoardingResult.errors)
        }
        // Hide loading
        mutableUiState.value.loading = false
    }
}
