/*
 * Fetches an expenses-group explanation from the repository and publishes loading, success or
 * error states to observers through one LiveData. The fetch starts on the computation dispatcher,
 * and each state change hops to the main dispatcher, because the LiveData value is assigned
 * directly.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrusplitFaqViewModel(private val brusplitRepository: BrusplitRepository,
                           private val dispatcherProvider: CoroutinesDispatcherProvider) :
    ViewModel() {
    private val uiState = MutableLiveData<FaqUiModel>()

    val uiModel: LiveData<FaqUiModel>
        get() = uiState

    /**
     * Each call replaces the whole model, so any argument left out falls back to its default:
     * loading off, no error, no success. Callers must be on the main thread, since setting value
     * directly requires it.
     */
    fun postUiState(showLoading: Boolean = false, showError: Event<List<ServerError>>? = null, showSuccess: Event<String>? = null) {
        uiState.value = FaqUiModel(showLoading, showError, showSuccess)
    }

    private fun showLoadingState() {
        postUiState(showLoading = true)
    }

    fun getExpensesGroupExplanation() = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is published before the repository call begins.
        withContext(dispatcherProvider.main) { showLoadingState() }
        val result = brusplitRepository.getExpensesGroupExplanation()
        // Only one of success or error is set per result, and loading is cleared in both branches.
        when (result) {
            is Result.Success -> withContext(dispatcherProvider.main){postUiState(showLoading = false, showSuccess = Event(result.data))}
            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    postUiState(
                        showLoading = false,
                        showError = Event(result.errors)
                    )
                }
            }
        }
    }

    /**
     * Null events mean there is nothing to show for that outcome.
     */
    data class FaqUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showSuccess: Event<String>?
    )

}
