/*
 * Fetches the ATM recovery steps through a use case, publishes them in a state flow, and sends
 * failures as one-time events over a buffered channel. load keeps the data and starts the fetch.
 * showLoading raises the loading flag, and only the error path lowers it.
 */
package com.zalrilio.android.recover_selfie.v2.ui.atm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverData
import com.zalrilio.android.recover_selfie.v2.domain.usecase.GetAtmRecoverStepsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AtmRecoverViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAtmRecoverStepsUseCase: GetAtmRecoverStepsUseCase,
    private val getString: GetStringUtil,
) : ViewModel() {
    /**
     * Buffered, so events sent before the screen starts collecting are held rather than lost.
     */
    private val eventChannel = Channel<AtmRecoverEvent>(Channel.BUFFERED)
    /**
     * Each event reaches only one collector.
     */
    val events: Flow<AtmRecoverEvent> = eventChannel.receiveAsFlow()
    private val mutableState = MutableStateFlow(AtmRecoverState())
    val state: StateFlow<AtmRecoverState> = mutableState.asStateFlow()

    /**
     * Because it is lateinit, reading it before load throws.
     */
    private lateinit var pendingData: AtmRecoverData

    /**
     * Runs in viewModelScope, so clearing the view model cancels it, and repeated calls start
     * fetches that run in parallel.
     */
    private fun fetchSteps(): Job = viewModelScope.launch {
        when (val response = getAtmRecoverStepsUseCase()) {
            is Result.Success -> mutableState.update { oldState ->
                oldState.copy(steps = response.data)
            }
            is Result.Error -> postErrors(response.errors)
        }

    }

    private fun postErrors(errors: List<ServerError>) {
        mutableState.update { oldState ->
            oldState.copy(isLoading = false)
        }
        // trySend never suspends, and its failure result is ignored.
        eventChannel.trySend(AtmRecoverEvent.Error(errors))
    }

    fun load(data: AtmRecoverData) {
        pendingData = data
        fetchSteps()
    }

    fun showLoading() {
        mutableState.update { oldState ->
            oldState.copy(isLoading = true)
        }
    }
}
