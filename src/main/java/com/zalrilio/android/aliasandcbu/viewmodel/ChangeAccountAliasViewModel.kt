/*
 * Runs an alias change for one account on the computation dispatcher and reports each stage
 * through LiveData. changeAlias first posts a loading state, then calls the use case and posts
 * either a success or the error list. updateUi switches to the main dispatcher before every write,
 * and each write replaces the whole state.
 */
package com.zalrilio.android.aliasandcbu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.aliasandcbu.domain.SetAccountAliasUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeAccountAliasViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val setAccountAliasUseCase: SetAccountAliasUseCase
) : ViewModel() {
    private val uiState = MutableLiveData<ChangeAliasUiModel>()

    fun getUiState(): LiveData<ChangeAliasUiModel> {
        return uiState
    }

    /**
     * Null input stays null, so any field not passed to updateUi carries no Event.
     */
    private fun <T> wrapInEvent(item: T?): Event<T>? {
        return item?.let { Event(it) }
    }

    /**
     * Fields left out are reset; showLoading defaults to false, so the success and error states
     * also wrap false rather than null.
     */
    private suspend fun updateUi(
        showLoading: Boolean? = false,
        showSuccess: NullModel? = null,
        showError: List<ServerError>? = null
    ) {
        // Assigning LiveData.value requires the main thread, while the caller runs on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiState.value = ChangeAliasUiModel(
                showLoading = wrapInEvent(showLoading),
                showSuccess = wrapInEvent(showSuccess),
                showError = wrapInEvent(showError)
            )
        }
    }

    fun changeAlias(accountId: String, newAlias: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        val result = setAccountAliasUseCase(accountId, newAlias)
        when (result) {
            is Result.Success -> {
                updateUi(showSuccess = NullModel())
            }
            is Result.Error -> {
                updateUi(showError = result.errors)
            }
        }
    }

    data class ChangeAliasUiModel(
        val showLoading: Event<Boolean>?,
        val showSuccess: Event<NullModel>?,
        val showError: Event<List<ServerError>>?
    )
}
