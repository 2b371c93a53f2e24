/*
 * Turns the server's recovery status into a screen state, and sends errors and navigation requests
 * as one-off events. init stores the email, sets Loading, then either maps a successful status
 * through applyStatus or sends an Error event. Lasting outcomes go through the StateFlow, while
 * errors and navigation go through a buffered channel. onInvalidStatus and onRetry both clear the
 * stored email and choose their event by whether the user is paired.
 */
package com.zalrilio.android.recover_selfie.v2.ui.waiting

import com.zalrilio.android.core.models.ServerError
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.startup.StartupKeychain
import com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository
import com.zalrilio.android.recover_atm.data.repository.RecoverFlagsRepository
import com.zalrilio.android.recover_selfie.domain.model.RecoverStatusModel
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverStateDto
import com.zalrilio.android.recover_selfie.v2.data.repository.RecoverRepository
import com.zalrilio.android.recover_selfie.v2.ui.waiting.state.RecoverWaitingEvent
import com.zalrilio.android.recover_selfie.v2.ui.waiting.state.RecoverWaitingState
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecoverWaitingViewModel @Inject constructor(
    private val keychain: StartupKeychain,
    private val repository: RecoverRepository,
    private val recoverFlagsRepository: RecoverFlagsRepository,
    private val localRecoverRepository: LocalRecoverRepository,
    private val isUserPairedUseCase: IsUserPairedUseCase,
) : ViewModel() {

    /**
     * The buffer lets trySend succeed while no collector is active, up to the channel's default
     * capacity. receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<RecoverWaitingEvent>(Channel.BUFFERED)
    val eventFlow: Flow<RecoverWaitingEvent> = eventChannel.receiveAsFlow()

    private val mutableState =
        MutableStateFlow<RecoverWaitingState>(RecoverWaitingState.Loading)
    val state: StateFlow<RecoverWaitingState> = mutableState.asStateFlow()
    /**
     * Each call starts a new coroutine, so every call saves the email and fetches the status
     * again. The email is saved before the fetch, whatever its outcome.
     */
    fun init(email: String) = viewModelScope.launch {
        keychain.saveRecoverEmail(email = email)
        mutableState.update { RecoverWaitingState.Loading }
        when (val result = repository.getRecoverStatus()) {
            is Result.Success -> applyStatus(status = result.data, email = email)
            is Result.Error -> emitErrors(result.errors)
        }
    }

    private fun applyStatus(status: RecoverStatusModel, email: String) {
        when (status.state) {
            RecoverStateDto.PENDING,
            RecoverStateDto.IN_REVIEW,
                -> mutableState.update { RecoverWaitingState.Waiting }

            RecoverStateDto.APPROVED -> {
                // A missing token is stored as an empty string.
                localRecoverRepository.recoverId = status.token.orEmpty()
                mutableState.update { RecoverWaitingState.Approved(email = email) }
            }

            RecoverStateDto.REJECTED -> mutableState.update { RecoverWaitingState.Rejected }
            RecoverStateDto.EXPIRED -> mutableState.update { RecoverWaitingState.Expired }
            // DELETED and INVALID both map to Invalid, so the screen cannot tell them apart.
            RecoverStateDto.DELETED,
            RecoverStateDto.INVALID,
                -> mutableState.update { RecoverWaitingState.Invalid }
        }
    }

    /**
     * Errors are passed on as they are.
     */
    private fun emitErrors(errors: List<ServerError>) {
        // trySend does not suspend, and its result is not checked.
        eventChannel.trySend(RecoverWaitingEvent.Error(errors))
    }

    fun flushData() = viewModelScope.launch {
        keychain.clearEmail()
    }
    /**
     * Clears the recover data first. flushData then clears the email in its own coroutine, which
     * is not awaited before the event is sent.
     */
    fun onInvalidStatus() = viewModelScope.launch {
        recoverFlagsRepository.clearRecoverData()
        flushData()
        eventChannel.trySend(
            if (isUserPairedUseCase.isUserPaired()) RecoverWaitingEvent.EnterPin
            else RecoverWaitingEvent.Landing,
        )
    }

    /**
     * Unlike onInvalidStatus, this keeps the recover flags data. A paired user gets Retry, and any
     * other user gets Landing.
     */
    fun onRetry() = viewModelScope.launch {
        flushData()
        eventChannel.trySend(
            if (isUserPairedUseCase.isUserPaired()) RecoverWaitingEvent.Retry
            else RecoverWaitingEvent.Landing,
        )
    }
}
