/*
 * Drives the revoke-linked-account screen through one StateFlow of RevokeLinkedAccountUiModel,
 * whose dialog, loading, success and error signals are each wrapped in an Event. showDialog and
 * dismissDialog open and close the confirmation dialog. revokeLinkedAccount closes the dialog,
 * flags loading, calls the use case on the computation dispatcher, and then records either success
 * or the returned errors.
 */
package com.zalrilio.android.linkaccounts.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.linkaccounts.domain.model.RevokeLinkedAccountUiModel
import com.zalrilio.android.linkaccounts.domain.usecase.RevokeLinkedAccountUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RevokeLinkedAccountViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val revokeLinkedAccountUseCase: RevokeLinkedAccountUseCase
) : ViewModel() {

    /**
     * Starts from the model's default values, and every change goes through update, which applies
     * each copy against the current value.
     */
    private val mutableState: MutableStateFlow<RevokeLinkedAccountUiModel> = MutableStateFlow(
        RevokeLinkedAccountUiModel()
    )
    val state: StateFlow<RevokeLinkedAccountUiModel> = mutableState.asStateFlow()

    fun dismissDialog() {
        mutableState.update {
            it.copy(openDialog = null)
        }
    }

    fun showDialog() {
        mutableState.update { it.copy(openDialog = Event(NullModel())) }
    }

    fun revokeLinkedAccount(id: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Clears the dialog and sets loading in one update before the suspend call, so observers
        // see both changes together.
        mutableState.update {
            it.copy(
                openDialog = null,
                showLoading = Event(NullModel())
            )
        }
        val response = revokeLinkedAccountUseCase.revokeLinkedAccount(id)
        // Only the success or error event is added here, and the other fields keep their current
        // values.
        when (response) {
            is Result.Success -> mutableState.update { it.copy(accountRevoked = Event(NullModel())) }
            is Result.Error -> mutableState.update { it.copy(showErrors = Event(response.errors)) }
        }
    }
}
