/*
 * Loads one group from the repository and exposes loading, error or success through a single
 * LiveData for a group detail screen. getGroup starts on the computation dispatcher, switches to
 * main to post the loading state, then calls the repository and switches back to main to post the
 * outcome. Each update replaces the whole model, so a flag not passed goes back to false or null.
 * The success payload is a LiveData mapped from the repository's data, not a snapshot.
 */
package com.zalrilio.android.brusplit.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.brusplit.repository.BrusplitRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupDetailPagerViewModel(
    private val brusplitRepository: BrusplitRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val uiState = MutableLiveData<GroupDetailUiModel>()

    fun getUiState(): LiveData<GroupDetailUiModel> = uiState

    data class GroupDetailUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showSuccess: Event<LiveData<GroupDetailSuccessUiModel>>?
    )

    data class GroupDetailSuccessUiModel(
        val name: String,
    )

    private fun updateUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showSuccess: Event<LiveData<GroupDetailSuccessUiModel>>? = null,
    ) {
        /**
         * Assigning value must happen on the main thread, which is why getGroup wraps every call
         * to this in withContext(main).
         */
        uiState.value = GroupDetailUiModel(
            showLoading = showLoading,
            showError = showError,
            showSuccess = showSuccess
        )
    }

    private fun setLoadingState() {
        updateUiModel(showLoading = true)
    }

    /**
     * The returned Job lets a caller cancel or join the load; results of other types leave the
     * loading state in place.
     */
    fun getGroup(groupId: String): Job = viewModelScope.launch(dispatcherProvider.computation) {

        withContext(dispatcherProvider.main) {
            setLoadingState()
        }

        when (val result = brusplitRepository.getGroup(groupId)) {
            is Result.Success -> withContext(dispatcherProvider.main) {
                updateUiModel(
                    showSuccess = Event(
                        result.data.map {
                            GroupDetailSuccessUiModel(
                                name = it?.name ?: ""
                            )
                        }
                    )
                )
            }

            is Result.Error -> withContext(dispatcherProvider.main) {
                updateUiModel(showError = Event(result.errors))
            }
            else -> {}
        }
    }
}
