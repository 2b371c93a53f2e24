/*
 * Loads the current user's debts and exposes the outcome as one LiveData UI model that the screen
 * observes through getUiState. getDebts starts on the computation dispatcher and first posts a
 * loading state. It then resolves the user id and, only if that succeeds, fetches the debts. Every
 * branch switches to the main dispatcher before writing state. Each posted model replaces the
 * previous one whole.
 */
package com.zalrilio.android.closeaccount.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.closeaccount.domain.model.ClientDebtModel
import com.zalrilio.android.closeaccount.domain.usecase.GetClientDebtsUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.user.domain.usecase.user.GetUserIdUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloseAccountWithDebtsViewModel(
    private val getClientDebtsUseCase: GetClientDebtsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val uiState = MutableLiveData<CloseAccountUiModel>()
    /**
     * Sets the LiveData value synchronously, so it must run on the main thread. Arguments left out
     * fall back to their defaults, so for example an error model also clears loading and success.
     */
    internal fun postUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: Event<List<ClientDebtModel>>? = null,
        canCancelDebtAutomatically: Boolean? = null,
    ) {
        uiState.value = CloseAccountUiModel(showLoading, showError, showSuccess, canCancelDebtAutomatically)
    }

    private fun showLoading() {
        postUiModel(showLoading = true)
    }

    /**
     * For example, debts flagged automatic true and false give false. An empty list gives true,
     * because all() holds for no elements.
     */
    private suspend fun showSuccess(list: List<ClientDebtModel>) {
        withContext(dispatcherProvider.main) {
            // Debts can only be cancelled automatically when every one of them allows it
            postUiModel(showSuccess = Event(list), canCancelDebtAutomatically = list.all { it.automatic })
        }
    }

    /**
     * Returns the launched Job. Calling it again starts a second independent load, and whichever
     * finishes last decides the final state.
     */
    fun getDebts() = viewModelScope.launch(dispatcherProvider.computation) {
        withContext(dispatcherProvider.main) {
            showLoading()
        }
        when (val userIdResponse = getUserIdUseCase()) {
            is Result.Success -> {
                // Debts are requested only with a successfully resolved user id. A failed id
                // lookup posts that lookup's errors instead.
                when (val clientDebtsResponse = getClientDebtsUseCase.getClientDebts(userIdResponse.data)) {
                    is Result.Success -> {
                        showSuccess(clientDebtsResponse.data)
                    }
                    is Result.Error -> {
                        withContext(dispatcherProvider.main) {
                            postUiModel(showError = Event(clientDebtsResponse.errors))
                        }
                    }
                }
            }
            is Result.Error -> {
                withContext(dispatcherProvider.main) {
                    postUiModel(showError = Event(userIdResponse.errors))
                }
            }
        }
    }

    fun getUiState(): LiveData<CloseAccountUiModel> {
        return uiState
    }

    /**
     * canCancelDebtAutomatically stays null except in a success model.
     */
    data class CloseAccountUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showSuccess: Event<List<ClientDebtModel>>?,
        val canCancelDebtAutomatically: Boolean?
    )
}
