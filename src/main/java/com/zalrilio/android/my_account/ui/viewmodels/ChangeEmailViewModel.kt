/*
 * Drives the change-email screen. setEmailAddress and showWarningModalIfAlreadyNotShown each
 * launch on the computation dispatcher, and every outcome goes through emitUiModel. emitUiModel
 * switches to the main dispatcher and publishes a brand-new ChangeEmailUiState on a LiveData that
 * the screen observes. Because each emission builds a whole new state, any field that is not
 * passed comes out null.
 */
package com.zalrilio.android.my_account.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.user.domain.usecase.person.SetUserEmailUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChangeEmailViewModel(
    private val setUserEmailUseCase: SetUserEmailUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val uiStateLiveData: MutableLiveData<ChangeEmailUiState> = MutableLiveData()
    val uiState: LiveData<ChangeEmailUiState>
        get() = uiStateLiveData

    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showErrors: Event<List<ServerError>>? = null,
        showInitialSecurityWarningDialog: Event<NullModel>? = null,
    ) {
        // LiveData.value may only be set on the main thread, so the write is moved there from the
        // computation dispatcher the callers run on.
        withContext(dispatcherProvider.main) {
            uiStateLiveData.value = ChangeEmailUiState(
                showLoading = showLoading,
                showErrors = showErrors,
                showInitialSecurityWarningDialog = showInitialSecurityWarningDialog
            )
        }
    }

    /**
     * On success it emits showLoading false with no errors; on an error it emits the server errors
     * wrapped in an Event and leaves showLoading null.
     */
    fun setEmailAddress(email: String) = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = setUserEmailUseCase.setUserEmail(email)) {
            is Result.Success -> emitUiModel(showLoading = false)
            is Result.Error -> emitUiModel(showErrors = Event(result.errors))
        }
    }

    fun showWarningModalIfAlreadyNotShown() = viewModelScope.launch(dispatcherProvider.computation) {
        // Only the latest state is checked, so the dialog event is emitted again if the last state
        // was built without it.
        if (uiStateLiveData.value?.showInitialSecurityWarningDialog == null) {
            emitUiModel(showInitialSecurityWarningDialog = Event(NullModel()))
        }
    }

    data class ChangeEmailUiState(
        val showLoading: Boolean? = false,
        val showErrors: Event<List<ServerError>>? = null,
        val showInitialSecurityWarningDialog: Event<NullModel>?
    )
}
