/*
 * Loads and saves forms through the repository and publishes each stage as one FormsUIModel
 * snapshot. getFormById and saveForm each launch on the computation dispatcher, switch to main to
 * emit a loading snapshot, call the repository, then switch to main again to emit either the
 * result or the server errors. Each snapshot replaces the previous one, so only one of loading,
 * error, form or saved is set at a time, and one-shot payloads are wrapped in Event.
 */
package com.zalrilio.android.forms.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.models.FormModel
import com.zalrilio.android.forms.models.FormsTypes
import com.zalrilio.android.forms.services.repository.FormsRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FormDataViewModel(val formsRepository: FormsRepository, val dispatcherProvider: CoroutinesDispatcherProvider) :
    ViewModel() {

    /**
     * Kept private and mutable, and exposed to observers as read-only LiveData by getUiState.
     */
    private val uiState = MutableLiveData<FormsUIModel>()

    fun getUiState(): LiveData<FormsUIModel> = uiState

    data class FormsUIModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showFormModel: Event<FormModel>?,
        val formSaved: Event<NullModel>?,
    )

    /**
     * The defaults reset every field that is not passed, so callers name only the state they want
     * to show.
     */
    private fun emitState(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showFormModel: Event<FormModel>? = null,
        formSaved: Event<NullModel>? = null,
    ) {
        /**
         * Assigning value must happen on the main thread, which is why every caller wraps this in
         * withContext(main).
         */
        uiState.value = FormsUIModel(showLoading, showError, showFormModel, formSaved)
    }


    fun getFormById(formId: FormsTypes) = viewModelScope.launch(dispatcherProvider.computation) {
        withContext(dispatcherProvider.main) { showLoading() }
        // The repository call runs on the computation dispatcher, not on the main thread.
        val deferred = formsRepository.getFormById(formId)
        if (deferred is Result.Success) {
            withContext(dispatcherProvider.main) {
                emitState(
                    showFormModel = Event(deferred.data)
                )
            }
        } else if (deferred is Result.Error) {
            withContext(dispatcherProvider.main) {
                emitState(showError = Event(deferred.errors))
            }
        }
    }

    fun saveForm(formId: FormsTypes, formModel: FormModel) =
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) { showLoading() }
            val deferred = formsRepository.save(formId, formModel)
            if (deferred is Result.Success) {
                withContext(dispatcherProvider.main) {
                    emitState(
                        formSaved = Event(NullModel())
                    )
                }
            } else if (deferred is Result.Error) {
                withContext(dispatcherProvider.main) {
                    emitState(showError = Event(deferred.errors))
                }
            }
        }

    private fun showLoading() {
        emitState(showLoading = true)
    }


}
