/*
 * Loads the debt list from the repository and reports loading, errors, the list and a clicked item
 * through one LiveData model. Every update builds a new model, so any field not passed is cleared.
 * fetchDebts first publishes a loading state and then publishes either the data or the errors.
 * Each update is set on the main dispatcher.
 */
package com.zalrilio.android.patear.ui.debts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.data.dto.PatearDebtsDto
import com.zalrilio.android.patear.data.repository.PatearRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatearDebtViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: PatearRepository
) : ViewModel() {

    private val _uiState = MutableLiveData<PatearDebtUiModel>()
    val uiState: LiveData<PatearDebtUiModel>
        get() = _uiState

    /**
     * showLoading is true while fetchDebts waits, false once the repository answers, and null for
     * item clicks.
     */
    data class PatearDebtUiModel(
        val showLoading: Boolean?,
        val showErrors: Event<List<ServerError>?>,
        val showDebts: List<PatearDebtsDto>?,
        val showDetail: Event<PatearDebtsDto?>
    )

    fun fetchDebts() = viewModelScope.launch(dispatcherProvider.computation) {
        /**
         * Publishing the loading state also clears any earlier list or errors until the response
         * arrives.
         */
        updateUi(showLoading = true, showErrors = null, showDebts = null, showDetail = null)
        when (val response = repository.fetchHistory()) {
            is Result.Success -> {
                updateUi(
                    showLoading = false,
                    showErrors = null,
                    showDebts = response.data,
                    showDetail = null
                )
            }

            is Result.Error -> {
                // On failure the list is set to null, so a list loaded earlier is dropped from the
                // model.
                updateUi(
                    showLoading = false,
                    showErrors = response.errors,
                    showDebts = null,
                    showDetail = null
                )
            }
        }
    }

    fun onItemClick(patearDebt: PatearDebtsDto) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // This update also sets showDebts to null, so the list appears only in the model built
            // from a Success.
            updateUi(showLoading = null, showErrors = null, showDebts = null, showDetail = patearDebt)
        }

    private suspend fun updateUi(
        showLoading: Boolean?, showErrors: List<ServerError>?, showDebts: List<PatearDebtsDto>?,
        showDetail: PatearDebtsDto?
    ) = withContext(dispatcherProvider.main) {

        // Null arguments are still wrapped, so showErrors and showDetail are never null
        // themselves, only their contents.
        _uiState.value = PatearDebtUiModel(
            showLoading = showLoading,
            showErrors = Event(showErrors),
            showDebts = showDebts,
            showDetail = Event(showDetail)
        )

    }
}
