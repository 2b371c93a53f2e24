/*
 * Loads the linked accounts list and exposes the outcome in two ways: a StateFlow of
 * LinkedAccountsState and a LiveData of one-shot LinkedAccountUiModel events. getLinkedAccounts
 * runs the use case on the computation dispatcher, moves the state through Loading to Success or
 * Error, and also sends errors as an event. submitLinkedAccountItem stores the chosen account and
 * sends it as an event. Both event paths go through updateEvent, which switches to the main
 * dispatcher before setting the LiveData.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountModel
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountUiModel
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountsListModel
import com.zalrilio.android.linkaccounts.domain.model.LinkedAccountsState
import com.zalrilio.android.linkaccounts.domain.usecase.GetLinkedAccountsListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LinkedAccountsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getLinkedAccountsListUseCase: GetLinkedAccountsListUseCase
) : ViewModel() {

    /**
     * Reading this before submitLinkedAccountItem has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var linkedAccountItem: LinkedAccountModel
        private set

    /**
     * The state starts as Loading, so collectors see Loading before the first fetch finishes.
     */
    private val _uiState: MutableStateFlow<LinkedAccountsState> =
        MutableStateFlow(LinkedAccountsState.Loading)

    val uiState = _uiState.asStateFlow()

    private val _event = MutableLiveData<LinkedAccountUiModel>()
    val event: LiveData<LinkedAccountUiModel>
        get() = _event

    fun getLinkedAccounts() {
        viewModelScope.launch(dispatcherProvider.computation) {
            // The state is reset on every call, so a repeat fetch shows Loading again.
            _uiState.update { LinkedAccountsState.Loading }

            when (val response = getLinkedAccountsListUseCase.fetchLinkedAccountsList()) {
                is Result.Success -> {
                    _uiState.update {
                        LinkedAccountsState.Success(
                            LinkedAccountsListModel(
                                response.data.accounts
                            )
                        )
                    }
                }
                is Result.Error -> {
                    // The errors go both into the persistent state and into a one-shot event.
                    _uiState.update { LinkedAccountsState.Error(response.errors) }
                    updateEvent(list = response.errors)
                }
            }
        }
    }

    suspend fun submitLinkedAccountItem(item: LinkedAccountModel) {
        // The item is stored before the event is sent, so observers that read linkedAccountItem
        // see the new value.
        linkedAccountItem = item
        updateEvent(item = item)
    }

    private suspend fun updateEvent(
        list: List<ServerError>? = null,
        item: LinkedAccountModel? = null,
    ) {
        // MutableLiveData.value must be set on the main thread, and both callers can run on other
        // dispatchers.
        withContext(dispatcherProvider.main) {

            // Each event replaces the whole model. An item event carries Event(null) for
            // showErrors, and an error event has a null itemClicked.
            _event.value = LinkedAccountUiModel(
                showErrors = Event(list),
                itemClicked = item?.let { Event(it) }
            )
        }
    }
}
