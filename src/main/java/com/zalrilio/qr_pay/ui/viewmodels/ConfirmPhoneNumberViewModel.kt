/*
 * Runs a phone-number confirmation and exposes its progress as one UI state. confirmPhoneNumber
 * calls the use case on the computation dispatcher and publishes a loading state, then either a
 * success or an error state. Each publish goes through updateUi, which switches to the main
 * dispatcher and builds a whole new model.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.domain.usecase.ConfirmPhoneNumberUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmPhoneNumberViewModel constructor(
    private val confirmPhoneNumberUseCase: ConfirmPhoneNumberUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {
    private val mutableUiState: MutableLiveData<ConfirmPhoneNumberUiModel> = MutableLiveData()

    val uiState: LiveData<ConfirmPhoneNumberUiModel> = mutableUiState

    fun confirmPhoneNumber(code: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is published before the use case is awaited, so the screen shows it while the
        // call is pending.
        updateUi(showLoading = true)
        when (val result = confirmPhoneNumberUseCase.confirmPhoneNumber(code)) {
            is Result.Success -> {
                // Success is marked only by a non-null NullModel inside a new Event; the error
                // state carries an Event holding null.
                updateUi(showLoading = false, confirmNumber = NullModel())
            }
            is Result.Error -> {
                updateUi(showLoading = false, showErrors = result.errors)
            }
        }
    }

    data class ConfirmPhoneNumberUiModel(
        val showLoading: Boolean?,
        val showErrors: List<ServerError>?,
        val confirmNumber: Event<NullModel?>
    )

    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showErrors: List<ServerError>? = null,
        confirmNumber: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        /**
         * The value is assigned directly, which is why updateUi first switches to the main
         * dispatcher.
         */
        mutableUiState.value =
            ConfirmPhoneNumberUiModel(
                showLoading,
                showErrors,
                Event(confirmNumber)
            )
    }
}
