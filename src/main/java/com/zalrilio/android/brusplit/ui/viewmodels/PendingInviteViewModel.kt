/*
 * Drives a screen that removes a pending group invite. removeInvite first posts a loading state,
 * then calls the repository off the main thread. It then publishes either a success or an error
 * state through a single LiveData, and on success it also deletes the matching local member. Each
 * new state replaces the previous one whole.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.brusplit.models.RemoveInviteModel
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PendingInviteViewModel(
    private val repository: BrusplitRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {
    /**
     * Written only on the main dispatcher, since LiveData.setValue must be called on the main
     * thread; observers read it through getUiState.
     */
    private val uiState = MutableLiveData<PendingInviteUiModel>()

    /**
     * Arguments left out default to "not shown", so showLoading() yields (true, null, null).
     */
    private fun postUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: Event<Boolean>? = null
    ) {
        uiState.value = PendingInviteUiModel(showLoading, showError, showSuccess)
    }

    private fun showLoading() {
        postUiModel(showLoading = true)
    }

    fun getUiState(): LiveData<PendingInviteUiModel> = uiState

    /**
     * Returns the launched Job so callers can join or cancel it; the repository request runs on
     * the computation dispatcher.
     */
    fun removeInvite(removeInviteModel: RemoveInviteModel): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                showLoading()
            }

            val response = repository.removeInviteGroup(removeInviteModel)

            when (response) {
                is Result.Success -> {
                    withContext(dispatcherProvider.main) {
                        uiState.value = PendingInviteUiModel(false, null, Event(true))
                        val groupDbId = removeInviteModel.groupId.orEmpty()
                        val memberDbId = removeInviteModel.memberId.orEmpty()
                        // A null groupId or memberId becomes "" and skips the local delete, while
                        // the success state has already been posted.
                        if (groupDbId.isNotEmpty() && memberDbId.isNotEmpty()) {
                            repository.deleteMember(groupDbId, memberDbId)
                        }
                    }
                }
                is Result.Error -> {
                    withContext(dispatcherProvider.main) {
                        uiState.value =
                            PendingInviteUiModel(false, Event(response.errors), null)
                    }
                }
            }
        }

    /**
     * Across the shown code, exactly one of the three fields is set in each posted state.
     */
    data class PendingInviteUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showSuccess: Event<Boolean>?,
    )
}
