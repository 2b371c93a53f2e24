/*
 * Runs the resend of the startup email. resendEmail sets the Boolean state to true and calls
 * StartUpUseCase on the computation dispatcher. Either result sets the state back to false and
 * then sends a SentEmailEvent through a buffered channel exposed as a Flow.
 */
package com.zalrilio.android.landing.ui.startup.email_sent.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.landing.domain.usecase.StartUpUseCase
import com.zalrilio.android.landing.ui.startup.email_sent.state.SentEmailEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SentEmailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val startUpUseCase: StartUpUseCase,
) : ViewModel() {
    /**
     * The buffer keeps events sent while nothing collects. receiveAsFlow hands each event to one
     * collector only. trySend never suspends and drops the event if the buffer is full.
     */
    private val eventChannel = Channel<SentEmailEvent>(Channel.BUFFERED)
    val events: Flow<SentEmailEvent> = eventChannel.receiveAsFlow()

    /**
     * True while a resend request is in flight.
     */
    private val mutableState = MutableStateFlow(false)
    val state: StateFlow<Boolean> = mutableState.asStateFlow()

    private fun emitError(errors: List<ServerError>) {
        // The loading flag is cleared before the event is queued, so a collector handling the
        // error already sees loading as ended.
        mutableState.update {
            false
        }
        eventChannel.trySend(SentEmailEvent.Error(errors = errors))
    }

    private fun emitResendSuccess() {
        mutableState.update {
            false
        }
        eventChannel.trySend(SentEmailEvent.ResendSuccess)
    }

    fun resendEmail(email: String) {
        mutableState.update {
            true
        }
        viewModelScope.launch(dispatcherProvider.computation) {
            when (val result = startUpUseCase.sendStartupEmail(email)) {
                is Result.Success -> {
                    emitResendSuccess()
                }
                is Result.Error -> {
                    emitError(result.errors)
                }
            }
        }
    }
}
