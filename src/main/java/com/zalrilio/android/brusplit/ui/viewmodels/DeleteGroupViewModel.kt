/*
 * Runs a group deletion for a screen: deleteGroup starts a coroutine on the computation
 * dispatcher, switches to main to publish a loading state, calls the repository, then switches to
 * main again to publish success or error. Every state replaces the whole UI model, so any flag not
 * passed falls back to its default.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteGroupViewModel(
    private val repository: BrusplitRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Only one of the two events is set by any update made in this class.
     */
    data class DeleteGroupUiModel(val showLoading: Boolean,
                                  val showError: Event<List<ServerError>>?,
                                  val showSuccess: Event<NullModel>?)


    private val mutableUiState = MutableLiveData<DeleteGroupUiModel>()
    val uiState: LiveData<DeleteGroupUiModel> get() = mutableUiState

    private fun updateState(showLoading: Boolean = false,
                            showError: Event<List<ServerError>>? = null,
                            showSuccess: Event<NullModel>? = null) {
        // LiveData's value setter must run on the main thread, which is why each call below is
        // wrapped in withContext(main).
        mutableUiState.value = DeleteGroupUiModel(showLoading, showError, showSuccess)
    }

    private fun showLoading() = updateState(showLoading = true)

    fun deleteGroup(groupId: String) = viewModelScope.launch (dispatcherProvider.computation) {

        // show loading
        withContext(dispatcherProvider.main) { showLoading() }

        // A Result that is neither Success nor Error leaves the loading state in place.
        val result = repository.deleteGroup(groupId)
        if (result is Result.Success) {
            withContext(dispatcherProvider.main) {
                updateState(showLoading = false, showSuccess = Event(NullModel()))
            }
        } else if (result is Result.Error) {
            withContext(dispatcherProvider.main) {
                updateState(showLoading = false, showError = Event(result.errors))
            }
        }
    }

}
