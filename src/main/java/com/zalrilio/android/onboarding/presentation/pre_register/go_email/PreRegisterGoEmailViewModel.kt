/*
 * Resends the sign-up email off the main thread and reports the outcome to the screen.
 * onResendEmail sets uiState to true, calls signUpUseCase.signUp on the computation dispatcher,
 * clears the flag on either result, and then calls updateEvent. updateEvent posts one
 * PreRegisterGoEmailEvent on the main dispatcher.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.usecase.signup.SignUpUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreRegisterGoEmailViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val signUpUseCase: SignUpUseCase,
) : ViewModel() {

    /**
     * True only while a signUp call started by onResendEmail is in progress.
     */
    private val mutableUiState = MutableStateFlow(false)
    val uiState: StateFlow<Boolean> = mutableUiState.asStateFlow()

    private val mutableEvents = MutableLiveData<PreRegisterGoEmailEvent>()
    val events: LiveData<PreRegisterGoEmailEvent>
        get() = mutableEvents

    private suspend fun updateEvent(resendSuccess: NullModel? = null, serverErrors: List<ServerError>? = null) {
        // The coroutine runs on the computation dispatcher, but LiveData.value may only be set on
        // the main thread, so this switch is required.
        withContext(dispatcherProvider.main) {
            // Each call replaces the previous event as a whole. One Event holds the result and the
            // other wraps null, so observers must check which one is non-null.
            mutableEvents.value = PreRegisterGoEmailEvent(
                showResendSuccess = Event(resendSuccess),
                showServerErrors = Event(serverErrors)
            )
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope. That coroutine is cancelled when the
     * ViewModel is cleared, and the returned Job can be ignored.
     */
    fun onResendEmail(email: String) = viewModelScope.launch(dispatcherProvider.computation) {
        mutableUiState.update { true }
        when (val validated = signUpUseCase.signUp(email)) {
            is Result.Success -> {
                // The loading flag is cleared before the success event is posted, so the spinner
                // is gone when the result appears.
                mutableUiState.update { false }
                updateEvent(
                    resendSuccess = NullModel()
                )
            }

            is Result.Error -> {
                mutableUiState.update { false }
                updateEvent(
                    serverErrors = validated.errors
                )
            }
        }
    }
}
