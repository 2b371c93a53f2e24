/*
 * Drives the onboarding waiting screen. fetchAccountState sends a screen-name tracking event, then
 * waits on the use case for the account to be ready. On success it posts the result as a string
 * through eventLiveData; on error it replaces uiState with texts built by the mapper. Screen texts
 * go through a StateFlow, so a collector always sees the latest state, while each success string
 * goes through LiveData.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.extension.requireByCode
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.onboarding.domain.mapper.AccountNotReadyMapper
import com.zalrilio.android.onboarding.domain.usecase.onboarding.waiting.IsAccountReadyUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnBoardingWaitingViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isAccountReadyUseCase: IsAccountReadyUseCase,
    private val accountNotReadyMapper: AccountNotReadyMapper,
    private val sender: OnBoardingSender
) : ViewModel() {

    /**
     * Starts as the empty default, whose isIncomplete is true, until an error replaces it.
     */
    private val mutableState = MutableStateFlow(OnBoardingWaitingState())
    val uiState: StateFlow<OnBoardingWaitingState> = mutableState.asStateFlow()

    private val eventLiveData = MutableLiveData<String>()
    fun getEventLiveData(): LiveData<String> = eventLiveData

    /**
     * Sets value on the main dispatcher, since LiveData.value must be set on the main thread.
     */
    private suspend fun emitEvent(state: String) {
        withContext(dispatcherProvider.main) {
            eventLiveData.value = state
        }
    }

    /**
     * Uses the mapped AccountNotReady error when the list holds one. A null list, or one with only
     * other codes, falls back to the default waiting state. Both update lambdas ignore the old
     * state.
     */
    private fun handleErrors(errors: List<ServerError>?) {
        if (errors != null && errors.containsAnyCode(ServerErrorCode.AccountNotReady)) {
            mutableState.update {
                accountNotReadyMapper.mapServerError(
                    errors.requireByCode(ServerErrorCode.AccountNotReady)
                )
            }
        } else {
            mutableState.update { accountNotReadyMapper.defaultWaitingState() }
        }
    }

    /**
     * Each call launches a new coroutine and returns its Job. The key may be null and is passed on
     * as is.
     */
    fun fetchAccountState(key: String?) = viewModelScope.launch(dispatcherProvider.main) {
        sender.send(OnBoardingEvent.TrackOnboardingTrackScreenName("OB_WAITING"))
        // Success data is cast to String, so data of another type throws here.
        when (val result = isAccountReadyUseCase.waitUntilReady(key)) {
            is Result.Error -> handleErrors(result.errors)
            is Result.Success -> emitEvent(result.data as String)
        }
    }

    companion object
}
