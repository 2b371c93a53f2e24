/*
 * Loads the first page of support tickets from the repository and publishes each state as a
 * TicketsUiModel through LiveData. getIssues runs on the IO dispatcher. It first emits a loading
 * state, then one final model that holds either the ticket page or the server errors. Every
 * emission switches to the main dispatcher before the LiveData value is set.
 */
package com.zalrilio.android.support.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.support.data.repository.SupportRepository
import com.zalrilio.android.support.domain.TicketPage
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketsViewModel(
    private val repository: SupportRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private val uiModel = MutableLiveData<TicketsUiModel>()
    private val pendingUiModel = MutableLiveData<TicketsUiModel>()
    val getUiModel: LiveData<TicketsUiModel> get() = uiModel

    /**
     * Builds a new model on each call, so any argument left out becomes null and does not keep its
     * earlier value. Errors are wrapped in an Event.
     */
    private suspend fun emitUiModel(showLoading: Boolean? = null, errors: List<ServerError>? = null, tickets: TicketPage? = null) {
        withContext(dispatcherProvider.main) {
            uiModel.value = TicketsUiModel(
                showLoading,
                tickets,
                errors?.let { Event(it) }
            )
        }
    }

    fun getIssues() = viewModelScope.launch(dispatcherProvider.io) {
        emitUiModel(showLoading = true)
        // Always asks for page 1, and both Success and Error end loading with exactly one more
        // emission.
        when (val currentQuestion = repository.loadTicketPage(1)) {
            is Result.Success -> {
                emitUiModel(showLoading = false, tickets = currentQuestion.data)
            }
            is Result.Error -> {
                emitUiModel(showLoading = false, errors = currentQuestion.errors)
            }
        }
    }

    data class TicketsUiModel(
        val showLoading: Boolean? = null,
        val showTickets: TicketPage? = null,
        val showError: Event<List<ServerError>>? = null
    )

}
