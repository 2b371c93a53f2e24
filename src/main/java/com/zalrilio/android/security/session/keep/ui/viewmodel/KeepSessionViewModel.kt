/*
 * Drives a screen where the user picks how long the session is kept, with a PIN step in between.
 * bind publishes the option list, onOptionAccepted records the chosen id and asks the view for the
 * PIN, and onAuthenticationSuccess saves that id through the repository. Work runs on the
 * computation dispatcher, and each state change is posted as a new KeepSessionUiModel on the main
 * dispatcher.
 */
package com.zalrilio.android.security.session.keep.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.security.R
import com.zalrilio.android.security.pin.usecase.IsAValidPinUseCase
import com.zalrilio.android.security.session.keep.domain.KeepSessionOptionProvider
import com.zalrilio.android.security.session.keep.domain.KeepSessionRepository
import com.zalrilio.android.security.session.keep.ui.model.KeepSessionOptionModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KeepSessionViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isAValidPinUseCase: IsAValidPinUseCase,
    private val keepSessionRepository: KeepSessionRepository,
    private val optionProvider: KeepSessionOptionProvider,
    private val stringUtil: GetStringUtil
) : ViewModel() {

    companion object {}

    data class KeepSessionUiModel(
        val showLoading: Boolean?,
        val bindOptions: List<KeepSessionOptionModel>?,
        val showError: String?,
        val hideError: NullModel?,
        val showPin: Event<NullModel?>,
        val onOptionSaved: Event<NullModel?>
    )

    private val uiState: MutableLiveData<KeepSessionUiModel> = MutableLiveData()
    /**
     * Starts at 0, so if onAuthenticationSuccess runs before any option is accepted, id 0 is what
     * gets saved.
     */
    private var selectedOptionId: Int = 0

    val state: LiveData<KeepSessionUiModel>
        get() = uiState

    /**
     * Each call builds a whole new model, so any argument left out is null; for example,
     * updateUi(showLoading = true) also sends bindOptions as null.
     */
    private suspend fun updateUi(
        showLoading: Boolean? = null,
        bindOptions: List<KeepSessionOptionModel>? = null,
        showError: String? = null,
        hideError: NullModel? = null,
        showPin: NullModel? = null,
        onOptionSaved: NullModel? = null
    ) {
        // LiveData.value may only be set on the main thread, and the callers run on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiState.value = KeepSessionUiModel(
                showLoading, bindOptions, showError, hideError, Event(showPin), Event(onOptionSaved)
            )
        }
    }

    // Shows the error for three seconds, then hides it again.
    private suspend fun showError(errorMessage: String) {
        // The options are sent again because this model replaces the one that carried them.
        val options = optionProvider.provide()
        updateUi(showLoading = false, bindOptions = options, showError = errorMessage)
        delay(3000)
        updateUi(hideError = NullModel())
    }

    fun bind(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            val options = optionProvider.provide()
            updateUi(bindOptions = options)
        }
    }

    fun onOptionAccepted(optionId: Int): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            selectedOptionId = optionId
            updateUi(showPin = NullModel())
        }
    }

    fun onAuthenticationSuccess(): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            updateUi(showLoading = true)

            // Success stops the loading state and fires the saved event. Error goes through
            // showError, which also turns loading off.
            when (keepSessionRepository.updateTimeInSeconds(selectedOptionId)) {
                is Result.Success -> updateUi(showLoading = false, onOptionSaved = NullModel())
                is Result.Error -> showError(stringUtil.getStringWithOptionalParam(R.string.E))
            }
        }
    }
}
